/*
 * Opens user 10003's profile from its link, taps its photo wall, and checks the extras the picture
 * viewer was started with: the wall's photo list in order and an even start index.
 */
package com.synomex.feature.profile

import com.synomex.base.picture.PictureShowActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A user's profile from its link (videoweb://profile?uid=): a tap on its photo wall opens the picture viewer on the wall. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.profile.photowall.sandbox"])
class ProfilePhotoWallTest {
    private val host = AppHost()

    /**
     * The host is closed before the backend it talked to.
     */
    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aPhotoOfTheWallOpensTheViewer() {
        host.openLink("videoweb://profile?uid=10003")
        assertTrue(host.text().toString(), host.settleUntil { host.current is ProfileActivity && "Aiko Sato" in host.text() })
        // These fixed coordinates depend on the layout that the qualifiers in Config produce. If
        // the wall moves, the tap misses and the cast below fails.
        host.tap(187f, 120f)
        // The cast fails if the tap opened no picture viewer. The Builder comes from the same
        // "info" extra key the viewer is started with.
        val info = (host.current as PictureShowActivity).intent.extras!!.getParcelable<PictureShowActivity.Builder>("info")!!
        assertEquals(listOf("https://media.stub.invalid/photo/10003_1.jpg", "https://media.stub.invalid/photo/10003_2.jpg"), info.pictureList)
        // With two photos, this accepts only index 0: a start on the first photo passes, and a
        // start on the second (1 % 2 = 1) fails.
        assertEquals(0, info.startIndex % 2)
    }
}
