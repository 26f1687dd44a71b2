/*
 * Decrypts a single string that packs a salt, an IV and the ciphertext together, using AES in CBC
 * mode with a key derived from a passphrase by PBKDF2 with HMAC-SHA256. decrypt splits the input,
 * generateKey turns the hex salt and the passphrase into the key, and hexStringToByteArray
 * converts both hex parts to bytes. Any exception along the way is logged and ends in null.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object AesDecryption {

    private const val ITERATION_COUNT = 1989
    private const val KEY_SIZE = 256
    private const val IV_SIZE = 128


    @OptIn(ExperimentalEncodingApi::class)
    fun decrypt(passphrase: String, cipherText: String): String? {
        try {
            // The layout is 64 hex chars of salt (32 bytes), then 32 hex chars of IV (16 bytes),
            // then Base64 ciphertext. Input shorter than 96 chars throws here, so decrypt returns
            // null.
            val header = cipherText.substring(0, 64)
            val iv = cipherText.substring(64, 96)
            val cipherTextBase64 = cipherText.substring(96)

            val secretKey = generateKey(header, passphrase)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(hexStringToByteArray(iv)))

            val cipherBytes = Base64.decode(cipherTextBase64)
            val decryptedText = cipher.doFinal(cipherBytes)

            return String(decryptedText, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.print("Decryption failed: ${e.message}")
            return null
        }
    }

    /**
     * Derives a 256-bit key using ITERATION_COUNT rounds. The same passphrase and salt always give
     * the same key.
     */
    private fun generateKey(salt: String, passphrase: String): SecretKey {
        val saltBytes = hexStringToByteArray(salt)
        val passphraseChars = passphrase.toCharArray()

        val keySpec = PBEKeySpec(
            passphraseChars,
            saltBytes,
            ITERATION_COUNT,
            KEY_SIZE
        )

        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val keyBytes = factory.generateSecret(keySpec).encoded

        return SecretKeySpec(keyBytes, "AES")
    }


    /**
     * Reads two hex digits per byte, high nibble first. For example, "1f" gives (1 shl 4) + 15 =
     * 31.
     */
    private fun hexStringToByteArray(hexString: String): ByteArray {
        val len = hexString.length
        val data = ByteArray(len / 2)
        for (i in 0 until len step 2) {
            data[i / 2] = ((Character.digit(hexString[i], 16) shl 4)
                    + Character.digit(hexString[i + 1], 16)).toByte()
        }
        return data
    }
}
