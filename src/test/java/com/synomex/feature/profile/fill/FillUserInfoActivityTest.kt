package com.synomex.feature.profile.fill

import android.content.Intent
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.UserInfo
import kotlinx.coroutines.runBlocking
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * First-login onboarding, opened as the login navigator opens it for a new account that still
 * lacks a gender (extra_set_age): the gender page shows the account's birthday, takes a gender,
 * and Continue saves it (SetUserInfo) and closes the page; the account then holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the account flows are process-wide, and an earlier test's account stays in them.
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.profile.fill"],
)
class FillUserInfoActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5e6f708192a3b4c5")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun genderPageSavesTheGenderAndCloses() {
        // the account already has a birthday (946684800 s = 2000-01-01), so the page shows it
        runBlocking {
            GrpcManager.getUserService().setUserInfo(listOf("birthday"), UserInfo.newBuilder().apply { birthday = 946684800L }.build(), mutableListOf()).execute()
        }
        val host = AppHost()
        val page = host.open(Intent(host.app, FillUserInfoActivity::class.java)
            .putExtra("extra_set_age", true).putExtra("extra_set_name_avatar", false))
        host.press("Gender female")
        host.settleUntil { "2000-01-01" in host.text() }
        host.press("Common continue")
        host.settleUntil { page.isFinishing && AccountFlowManager.userInfoFlow.value?.gender == 2 }
        assertTrue(host.text(page).toString(), page.isFinishing)
        assertEquals(2, AccountFlowManager.userInfoFlow.value?.gender)
        assertEquals(946684800L, AccountFlowManager.userInfoFlow.value?.birthday)
    }
}
