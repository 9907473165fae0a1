package com.synomex.base.widget.dialog.simpleDialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.synomex.start.AppSetup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The two-button dialog: its buttons run the actions its caller gave, which only the shown instance holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NormalDialogTest {

    @Before
    fun start() {
        AppSetup.ifNoAppOfItsOwn()
    }

    @Test
    fun aDialogRebuiltForARotationCloses() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        NormalDialog.NormalDialogLauncher.show(
            screen.get(),
            NormalDialog.Builder(title = "Leave the room?", leftBtnString = "Stay", rightBtnString = "Leave"),
            rightBtnFunction = {}
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<NormalDialog>().size)

        // rebuilt from saved state (a rotation), it has lost its caller's actions: it closes
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<NormalDialog>(), screen.get().supportFragmentManager.fragments.filterIsInstance<NormalDialog>())
    }
}
