/*
 * Opens another user's full profile from a row of the fans list and checks that its follow button
 * reaches the backend. Before any screen opens, the backend state makes user 10001 follow the
 * signed-in uid, which gives the fans page a row to press. Each step waits on rendered text
 * through settleUntil. The test ends by asking the backend for the signed-in user's friends.
 */
package com.synomex.feature.profile

import android.content.Intent
import android.os.Bundle
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.RelationListActivity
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
 * A user's full profile, opened from a fans row (the registry's MainNavigator, ProfileNavigator):
 * it shows the user the backend answers for that uid, and its follow button follows the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.profile"],
)
class ProfileActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("8b71c2d3e4f50617")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aFanRowOpensTheFansProfileWhoseFollowButtonFollows() {
        // This is read after setup signed in, so it is the account whose fans page is opened.
        val uid = AccountManager.getUid()
        val state = MeMethods.state(backend)
        // Seeds the backend so that user 10001 is among this uid's fans and the fans list has
        // their row.
        state.follow(10001, uid)
        val host = AppHost()
        // The Builder under the "info" key picks which relation page the activity shows, here the
        // fans page.
        host.open(Intent(host.app, RelationListActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("info", RelationListActivity.Builder(PageType.FansPage)) }))
        // Passing the screen text as the message shows what was rendered when the wait fails.
        assertTrue(host.text().toString(), host.settleUntil { "Mira Vale" in host.text() })
        host.press("Mira Vale")
        assertTrue(host.settleUntil { host.current is ProfileActivity })
        // the other user's profile: the name, ID and the follow/message bar
        assertTrue(host.text().toString(), host.settleUntil { "Profile action friends" in host.text() })
        // The ID is checked without waiting because the wait above already saw the profile's
        // action bar.
        assertTrue(host.text().toString(), "ID:10001" in host.text())
        host.press("Profile action friends")
        // The test expects following back a fan to leave 10001 as the uid's only friend at the
        // backend.
        assertTrue(host.settleUntil { state.friends(uid) == listOf(10001L) })
    }
}
