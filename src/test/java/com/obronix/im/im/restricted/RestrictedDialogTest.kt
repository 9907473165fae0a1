package com.obronix.im.im.restricted

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestrictedDialogTest {

    @Test
    fun aRoomRestrictionShowsTheDialogAndItsDismissLetsTheNextOneOpen() {
        val context = RuntimeEnvironment.getApplication()
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(
            context,
            CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setLevel(2).setRootDir(LogHub.logRootDir)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = RestrictedDialog.Launcher.open(activity, RestrictedType.TypeRoom)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(dialog)
        assertTrue(dialog!!.isAdded)
        // The shared flag, not the fragment's own isShowing(), is what the ban events read.
        assertTrue(RestrictedDialog.isShowing)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(RestrictedDialog.isShowing)
    }
}
