package com.synomex.feature.main

import android.app.NotificationManager
import android.provider.Settings
import app.action.NotifyPermissionDialog
import androidx.fragment.app.FragmentActivity
import com.synomex.R
import com.synomex.feature.main.ui.foryou.ForYouScreenHelp
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * (In this package, not app.action: the start host's no-internet proxy selector is process-wide, and the
 * alphabetical run must reach HttpClientProviderTest before the first app start.)
 * With notifications off, a minute after the For You page checked them and once the user is on
 * another tab, the prompt shows; its button opens the system's notification settings for the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["app.action"])
class NotifyPermissionPromptTest {
    @Test
    fun thePromptShowsOffTheForYouTabAndOpensTheSettings() {
        val host = AppHost()
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ForYouScreenHelp.openFeed(host)
        val main = host.current as FragmentActivity
        host.press(main.getString(com.synomex.feature.main.R.string.video_square_title))
        host.settle(61_000)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<NotifyPermissionDialog>().single()
        ForYouScreenHelp.tap(dialog.dialog!!.window!!.decorView, main.getString(R.string.str_100_recharge_now))
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        host.close()
    }
}
