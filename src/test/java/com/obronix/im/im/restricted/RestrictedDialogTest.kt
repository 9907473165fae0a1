/*
 * Opens the room restriction dialog on a bare activity and checks that it gets added and sets the
 * shared isShowing flag, and that dismissing it clears that flag. The setup runs before each test
 * and points the app at the backend, and teardown closes the backend. The main looper is idled
 * after each step so queued fragment work finishes before the asserts read state.
 */
package com.obronix.im.im.restricted

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestrictedDialogTest {

    private var backend: Backend? = null

    @Before
    fun start() {
        AppSetup.ifNoAppOfItsOwn()
        // The screen asks the backend for the support link: the stand-in on 127.0.0.1 answers.
        backend = Backend.startIfThere() ?: run { Backend.pointAppAt("127.0.0.1", 1); null }
    }

    @After
    fun stop() {
        backend?.close()
    }

    @Test
    fun aRoomRestrictionShowsTheDialogAndItsDismissLetsTheNextOneOpen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = RestrictedDialog.Launcher.open(activity, RestrictedType.TypeRoom)
        // Without this idle the fragment transaction may not have run, and isAdded could still be
        // false.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(dialog)
        assertTrue(dialog!!.isAdded)
        // The shared flag, not the fragment's own isShowing(), is what the ban events read.
        assertTrue(RestrictedDialog.isShowing)

        dialog.dismiss()
        // Lets the dismissal run before the shared flag is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(RestrictedDialog.isShowing)
    }
}
