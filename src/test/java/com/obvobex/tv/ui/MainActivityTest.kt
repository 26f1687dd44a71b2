package com.obvobex.tv.ui

import android.os.Looper
import android.view.KeyEvent
import androidx.leanback.widget.VerticalGridView
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.trapExit
import com.obvobex.tv.ui.fragments.IMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's jobs that open no ObjectBox store: the launch of a box that is not signed in, and
 * clearing all data from the channel menu while the user is blocked.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun unblock() {
        Constants.userBlock = false
    }

    @Test
    fun launchWithoutLoginOpensTheLoginScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backInTheMenuWhileBlockedClearsAllDataAndExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Robolectric.buildActivity(LayoutHostActivity::class.java).setup().get()
        val channel = Live(0, "u1", "c1", null, "News", "OTT_LIVE", null, "Active", null, null, "2", null, null, null, 101, 10f, true)
        val menu = IMenuFragment(listOf(channel), main, "Channels", 0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        Preference().setToken("t1")
        val store = host.filesDir.resolve("objectbox").apply { mkdirs() }
        Constants.userBlock = true

        val item = menu.requireView().findViewById<VerticalGridView>(androidx.leanback.R.id.browse_grid)!!.getChildAt(0)
        assertEquals(0, trapExit { item.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) })
        assertNull(Preference().getToken())
        assertTrue(!store.exists())
    }
}
