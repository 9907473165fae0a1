package com.synomex.feature.main.ui.setting

import android.app.NotificationManager
import android.content.Context
import com.synomex.base.db.mkv.AccountManager
import app.web2.H5UrlProvider
import com.synomex.feature.main.MainActivity
import com.synomex.feature.web.WebViewActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings screen from the Me page's menu: its rows, the notification row telling the system's
 * state of the app's notifications, no log-out for a guest with no login account bound, and a row
 * pressed by its text opening its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.setting"])
class SettingActivityTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theMePagesSettingsShowTheNotificationStateAndNoLogOutForAGuest() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val notifications = host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        host.press("Drm personal me")
        assertTrue(host.text().toString(), host.settleUntil { "Me privacy settings" in host.text() })
        host.press("Me privacy settings")
        assertTrue(host.settleUntil { host.current is SettingActivity })
        assertTrue(host.text().toString(), "Notification off" in host.text())
        // a guest with no login account bound is offered no log-out (LogOutTest: one with a bound phone is)
        assertTrue(host.text().toString(), "About us" in host.text() && "Log out" !in host.text())
        // each row takes its own press: the last one, About us, opens the terms page
        host.press("About us")
        assertTrue(host.settleUntil { host.current is WebViewActivity })
        assertEquals(H5UrlProvider.TERM_URL, host.current.intent.getStringExtra("URL"))
    }
}
