/*
 * Hosts WebViewFragment in Robolectric and checks how it handles a page. It should load the URL
 * from its arguments, with a user agent that carries a language code. It should hand a gallery
 * pick or a camera shot to the page's file callback, and WebLinkOpener should start the web screen
 * for a link. openPage adds the fragment with URL and TYPE arguments and idles the main looper so
 * its view and WebView exist. The file tests call onShowFileChooser first, which keeps the
 * callback, then onActivityResult with REQUEST_FILE_CHOOSER, which delivers the result to it.
 */
package com.synomex.feature.web

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.os.Bundle
import android.os.Looper
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import com.synomex.start.AppSetup
import com.synomex.util.WebLinkOpener
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewFragmentTest {

    /**
     * Robolectric's WebView fetches nothing, so this address only has to be recorded as
     * lastLoadedUrl; port 1 on the loopback is never reached.
     */
    private val pageUrl = "http://127.0.0.1:1/feedback/index.html"

    @Before
    fun setUp() {
        AppSetup.ifNoAppOfItsOwn()
    }

    // Hosted as the more panel hosts it: the page's URL and type in its arguments.
    private fun openPage(): WebViewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("URL", pageUrl)
                putString("TYPE", "2")
            }
        }
        // commitNow attaches the fragment at once, so its view and webView exist when openPage
        // returns; the idle that follows runs whatever it posted.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "webViewKey").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theUrlInItsArgumentsIsLoadedIntoItsWebView() {
        val fragment = openPage()
        val webView = fragment.webView!!

        // lastLoadedUrl records the WebView's last loadUrl call, which shows that the URL argument
        // reached it.
        assertEquals(pageUrl, shadowOf(webView).lastLoadedUrl)
        // The page learns the app and its language from the user agent.
        assertTrue(webView.settings.userAgentString.contains("LangCode/"))
    }

    @Test
    fun aFilePickedForThePageIsHandedToThePagesCallback() {
        val fragment = openPage()
        val webView = fragment.webView!!
        var received: Array<Uri>? = null
        val callback = ValueCallback<Array<Uri>> { received = it }

        // The page's file input asks the chrome client, which keeps the callback and opens the chooser.
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, null))
        val picked = Uri.parse("content://media/external/images/media/7")
        // A RESULT_OK intent whose data is the picked content URI; the page's callback should get
        // it as a one-element array.
        fragment.onActivityResult(WebViewFragment.REQUEST_FILE_CHOOSER, Activity.RESULT_OK, Intent().setData(picked))

        // assertArrayEquals compares element by element, so the same Uri in a new array passes.
        assertArrayEquals(arrayOf(picked), received)
    }

    @Test
    fun aCameraShotForThePageIsWrittenThroughTheFileProviderAndHandedToThePage() {
        val fragment = openPage()
        val activity = fragment.requireActivity()
        // A camera app is installed, so the chooser offers a shot besides the gallery.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } }
        )
        val webView = fragment.webView!!
        var received: Array<Uri>? = null

        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { received = it }, null)
        // The fragment starts the chooser for result; its initial intents must hold exactly one
        // capture intent, or single() throws.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val capture = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // The capture intent must say where the camera writes the shot, as a content URI under the
        // app's FileProvider authority.
        assertNotNull(output)
        assertEquals("com.synomex.fileProvider", output!!.authority)

        // The camera returns no data: the shot's own URI goes to the page.
        fragment.onActivityResult(WebViewFragment.REQUEST_FILE_CHOOSER, Activity.RESULT_OK, null)

        // With no result data, the fragment falls back to the output URI it gave the camera and
        // hands that to the page.
        assertArrayEquals(arrayOf(output), received)
    }

    @Test
    fun aLinkTheAppOpensShowsItsPageInTheWebScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The link is opened from the application context, so the started intent is taken from the
        // application's shadow.
        WebLinkOpener.openUrl(app, pageUrl)

        // The started intent builds the real WebViewActivity, so its extras reach the fragment as
        // they would on a real launch.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the activity hosts any fragment besides the one web page.
        val fragment = activity.supportFragmentManager.fragments.single() as WebViewFragment
        assertEquals(pageUrl, shadowOf(fragment.webView!!).lastLoadedUrl)
    }
}
