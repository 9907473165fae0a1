package com.synomex.feature.profile.edit

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The edit page from the Me page: the Me page's edit button opens it with the account's
 * nickname (its view model is the activity's); a birthday from the date wheel (saving needs one:
 * isSubmitEnabled) and a changed nickname are saved at the backend, the page closes and the Me
 * page shows them.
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
    fun theMePagesEditButtonOpensTheEditPageAndSavesANameAndBirthday() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        val uid = AccountManager.getUid()
        host.press("Drm personal me")
        assertTrue(host.text().toString(), host.settleUntil { "Me widgets kt text" in host.text() })
        host.press("Me widgets kt text")
        assertTrue(host.text().toString(), host.settleUntil {
            host.current is EditUserInfoActivity && "Guest$uid" in host.text() && "Done cap" in host.text()
        })
        host.press("Birthday")
        host.press("Common confirmation")
        host.type("Guest$uid", "Mira")
        host.press("Done cap")
        assertTrue(host.text().toString(), host.settleUntil { host.current is MainActivity && "MiraGuest$uid" in host.text() })
        val saved = runBlocking { (GrpcManager.getUserService().getUserInfo(0L).execute() as ApiResource.Success).data.userInfo!! }
        assertEquals("MiraGuest$uid", saved.nickname)
        assertEquals(LocalDate.of(1990, 1, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), saved.birthday)
    }
}
