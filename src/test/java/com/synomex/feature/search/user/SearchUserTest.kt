package com.synomex.feature.search.user

import android.content.Intent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.square.waitFor
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user search (SearchActivity, the live square's "search room"): a typed nickname searched with
 * the keyboard's search key lists the backend's user; a keyword that matches no one shows the empty
 * view; each keyword joins the local history, which the clear dialog's confirm empties.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the extra instrumented package, which holds no class, sets it apart), as the
// other square tests.
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi", instrumentedPackages = ["com.synomex.feature.search.user.sandbox"])
class SearchUserTest {

    @Test
    fun aNicknameListsTheUserAndJoinsTheHistory() {
        val backend = SignedIn.start("5a6b7c8d9e0f1a2b")
        try {
            val host = AppHost()
            host.open(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
            val activity = host.current as SearchActivity
            host.type("Input nickname search", "aiko")
            host.enter() // the keyboard's search key
            host.waitFor { "Aiko Sato" in host.text() }

            activity.viewModel.clearInput()
            host.settle()
            host.type("Input nickname search", "nobody")
            host.enter() // the keyboard's search key
            host.waitFor { activity.viewModel.searchEmpty.value && "Aiko Sato" !in host.text() }
            assertEquals(listOf("nobody", "aiko"), AccountManager.getSession().searchHistoryBean.searchHistoryIdList)

            activity.viewModel.clearInput()
            activity.viewModel.onClearHistoryClick()
            host.settle()
            host.press(activity.getString(com.synomex.feature.search.R.string.confirm))
            assertEquals(emptyList<String>(), activity.viewModel.historyList.value)
            assertEquals(emptyList<String>(), AccountManager.getSession().searchHistoryBean.searchHistoryIdList)
            host.close()
        } finally {
            backend.stop()
        }
    }
}
