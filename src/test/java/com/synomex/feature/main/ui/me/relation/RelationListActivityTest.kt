package com.synomex.feature.main.ui.me.relation

import android.content.Intent
import android.os.Bundle
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.MeMethods

/**
 * The fans list (RelationListActivity on the fans page, as the Me page's fans count opens it):
 * it lists the account that follows me from the backend (FansList), and following it back
 * (Follow) makes it a friend: the backend then lists it among my friends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (as MeScreenTest): it failed in the whole suite after the start tests before it
// (process-wide state of the host's JVM), and passes alone and after them in its own.
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.main.ui.me.relation"],
)
class RelationListActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("6f708192a3b4c5d6")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun fansPageListsFansAndFollowingBackMakesAFriend() {
        val uid = AccountManager.getUid()
        val state = MeMethods.state(backend)
        state.follow(10001, uid)
        val host = AppHost()
        host.open(Intent(host.app, RelationListActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("info", RelationListActivity.Builder(PageType.FansPage)) }))
        // the fan's row (its name is an Android TextView the host doesn't read) with its follow button
        assertTrue(host.text().toString(), host.settleUntil { "Relation follow" in host.text() })
        host.press("Relation follow")
        assertTrue(host.settleUntil { state.friends(uid) == listOf(10001L) })
        assertTrue(host.text().toString(), host.settleUntil { "Message txt" in host.text() })
    }

    @Test
    fun followPageOfAnAccountThatFollowsNobodyShowsItsEmptyText() {
        // the signed-in account follows nobody: the backend's FollowList answers no one and no next page
        val host = AppHost()
        host.open(Intent(host.app, RelationListActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("info", RelationListActivity.Builder(PageType.FollowerPage)) }))
        assertTrue("no empty-list text on the empty follow page: ${host.text()}",
            host.settleUntil { "Audio room flower emppty room" in host.text() })
    }
}
