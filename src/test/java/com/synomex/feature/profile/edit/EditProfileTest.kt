package com.synomex.feature.profile.edit

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The edit page from the Me page (job 2): the Me page's edit button opens it with the account's
 * nickname (its view model is the activity's). Saving needs a birthday (isSubmitEnabled), which the
 * date wheel sets: EditUserInfoViewModelTest saves through the view model.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.profile.edit.sandbox"])
class EditProfileTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theMePagesEditButtonOpensTheEditPageWithTheAccount() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val uid = AccountManager.getUid()
        host.press("Drm personal me")
        assertTrue(host.text().toString(), host.settleUntil { "Me widgets kt text" in host.text() })
        host.press("Me widgets kt text")
        assertTrue(host.text().toString(), host.settleUntil {
            host.current is EditUserInfoActivity && "Guest$uid" in host.text() && "Done cap" in host.text()
        })
    }
}
