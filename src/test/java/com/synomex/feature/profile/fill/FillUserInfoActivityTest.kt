package com.synomex.feature.profile.fill

import android.content.Intent
import com.synomex.base.db.mkv.AccountFlowManager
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
 * lacks gender and age (extra_set_age): the gender page takes a gender and a birthday, Continue
 * saves them (SetUserInfo) and closes the page; the account then holds them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi")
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
    fun genderPageSavesGenderAndBirthdayAndCloses() {
        val host = AppHost()
        val page = host.open(Intent(host.app, FillUserInfoActivity::class.java)
            .putExtra("extra_set_age", true).putExtra("extra_set_name_avatar", false))
        host.press("Gender female")
        host.press("Profile select")
        host.press("Common confirmation")
        host.press("Common continue")
        host.settleUntil { page.isFinishing && AccountFlowManager.userInfoFlow.value?.gender == 2 }
        assertTrue(host.text(page).toString(), page.isFinishing)
        assertEquals(2, AccountFlowManager.userInfoFlow.value?.gender)
        assertTrue((AccountFlowManager.userInfoFlow.value?.birthday ?: 0L) > 0L)
    }
}
