package com.obvobex.tv

/**
 * Runs block and returns the status it passed to System.exit, or null when it did not exit; the
 * exit is stopped so the test JVM lives on.
 */
fun trapExit(block: () -> Unit): Int? {
    class ExitTrapped(val status: Int) : SecurityException()
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: java.security.Permission) {}
        /**
         * Throwing from checkExit makes System.exit throw back into block, so the status is caught
         * here and the JVM keeps running.
         */
        override fun checkExit(status: Int) = throw ExitTrapped(status)
    })
    return try {
        block()
        null
    } catch (e: ExitTrapped) {
        e.status
    } finally {
        // Restored even when block throws something else.
        System.setSecurityManager(previous)
    }
}
