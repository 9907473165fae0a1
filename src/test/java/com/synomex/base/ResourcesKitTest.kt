/*
 * Checks the kit's resources and bindings in three ways. First, it inflates the toolbar binding
 * directly and sets a string and a colour from R. Second, it renders a Compose banner and reads
 * its text from the semantics tree. Third, it launches ToolBarActivity, whose base class supplies
 * the binding named in its type parameter. That last test first sets up logging and the app info,
 * because the base activity reads the app's locale.
 */
package com.synomex.base

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.ContextCompat
import com.synomex.base.databinding.LayoutCommonToolBarBinding
import com.synomex.base.widget.compose.ComposeWidgets
import app.ad.ViewBindingActivity
import com.lanvalix.corelib.CoreLibWrapper
import com.synomex.base.app.AppInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen on the kit's base: its layout comes from the binding class named in its type. */
class ToolBarActivity : ViewBindingActivity<LayoutCommonToolBarBinding>() {
    override fun onCreate(bundle: Bundle?) {
        // The theme is set before super.onCreate, so it applies to whatever the base class builds
        // there.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(bundle)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesKitTest {

    @Test
    fun toolBarBindingShowsStringAndColourFromR() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = LayoutCommonToolBarBinding.inflate(activity.layoutInflater)

        binding.tvTitle.setText(R.string.mini_style)
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF3D3D))

        assertEquals("Mini style", binding.tvTitle.text.toString())
        // 0xFFFF3D3D is a Long literal; toInt() gives the signed ARGB Int that currentTextColor
        // returns.
        assertEquals(0xFFFF3D3D.toInt(), binding.tvTitle.currentTextColor)
    }

    @Test
    fun composeLabelBannerShowsItsStringResource() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeWidgets.LabelBanner(Modifier) }
        // Lets the composition run before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The ComposeView's first child is its compose root, which exposes the semantics owner.
        val root = view.getChildAt(0) as ViewRootForTest
        // Walks the semantics tree one level at a time: each level is all the children of the
        // previous one, and ifEmpty returning null ends the sequence. Every Text property is
        // gathered from the nodes, and since each one is a list of annotated strings, the lists
        // are flattened into plain strings.
        val texts = root.semanticsOwner.rootSemanticsNode.let { node ->
            generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }.toList()
        }
        // Exactly one text is expected in the whole tree: the banner's string.
        assertEquals(listOf(activity.getString(R.string.mini_style)), texts)
    }

    @Test
    fun viewBindingActivityInflatesItsBindingAndFindsTheTitle() {
        // What the app does first (logging, then its info); the base activity reads the app's locale.
        val app = RuntimeEnvironment.getApplication()
        CoreLibWrapper.setupLogging(app, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false))
        AppInfoData.initAppInfo(app, false, false, 31210, "3.12.1", "com.synomex")
        val activity = Robolectric.buildActivity(ToolBarActivity::class.java).setup().get()
        val binding = activity.binding!!

        // The content view's child and the title view must be the very objects held by the
        // binding.
        assertSame(binding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertSame(binding.tvTitle, activity.titleView)
    }
}
