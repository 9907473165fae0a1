package com.synomex.start

import android.content.Intent
import android.os.Looper
import com.synomex.ShortVideoApp
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's own start: the process comes up as ShortVideoApp (the manifest's Application, no
 * override here), the launcher opens SplashActivity, and after its short wait the splash starts
 * MainActivity with the extras the shell reads and finishes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class StartBootTest {

    @Test
    fun theSplashHandsOnToTheMainShell() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("the process runs ${app.javaClass.name}", app is ShortVideoApp)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(-1, next.getIntExtra("livet_tab_index", 0))
        assertTrue(next.hasExtra("tab_id") && next.hasExtra("create_chat_room_dialog_state"))
        assertTrue(splash.get().isFinishing)
    }
}
