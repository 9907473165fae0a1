package app.deeplink

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obronix.av.room.music.widget.DeferredInitAction
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.app.ActivityStack
import com.synomex.start.AppSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A deep link as a push hands it over: DeeplinkRouter passes it to SchemeRouter, which finds the
 * handler the ServiceRegistry registered for its scheme (here "open_browser", OtherWebUrlSchemeHandler)
 * and opens the link on the top activity; the route stays remembered for a push when the app comes
 * to the front (DeferredInitAction(2)), and is dropped for any other source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkRouterTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        AppSetup.ifNoAppOfItsOwn()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        ActivityStack.getInstance().onActivityCreated(activity, null)
    }

    @Test
    fun pushDeepLinkOpensTheLinkAndIsKeptUntilAnotherSourceComes() {
        val url = "videoweb://open_browser?link=https%3A%2F%2Fexample.com%2Fpage%3Fid%3D7"

        DeeplinkRouter.dispatch(url, DeeplinkSource.PushApiDeepLink)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/page?id=7", opened.dataString)
        DeferredInitAction(2).invoke()
        assertEquals(url, DeeplinkRouter.currentRoute)

        DeeplinkRouter.dispatch("videoweb://open_browser?link=ftp%3A%2F%2Fexample.com", DeeplinkSource.Other())
        assertNull(shadowOf(activity).nextStartedActivity)
        DeferredInitAction(2).invoke()
        assertEquals("", DeeplinkRouter.currentRoute)
    }
}
