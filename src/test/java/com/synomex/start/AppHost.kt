package com.synomex.start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part of a run under Robolectric, for the start command (StartApp) and the start test:
 * the process is the app's own (its Application from the manifest), an activity is opened by its
 * intent, a deep link or the launcher; activities the app starts are brought up in turn; the
 * screen is drawn to a PNG and its text read out; a control is pressed by its text. It knows no
 * app class by name beyond what it is handed.
 */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        // a device has an Android id (the app sends it as its device id); Robolectric's has none
        deviceId(app)
    }

    companion object {
        /** The device's Android id, given one as a device has (the app sends it as its device id). */
        fun deviceId(app: Application): String {
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)?.let { return it }
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a7e0d3c9b1f4e26")
            return "5a7e0d3c9b1f4e26"
        }
    }

    /** The activity on top, the one the user sees. */
    val current: Activity
        get() = controllers.last { !it.get().isFinishing }.get()

    /** Opens the launcher activity, as tapping the app icon does. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        return open(intent)
    }

    /** Opens a deep link (ACTION_VIEW) with the activity whose intent filter takes it. */
    fun openLink(link: String): Activity =
        open(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))

    /** Opens the activity with this class name, with string extras. */
    fun openActivity(className: String, extras: Map<String, String> = emptyMap()): Activity {
        val intent = Intent().setComponent(ComponentName(app.packageName, className))
        extras.forEach { (k, v) -> intent.putExtra(k, v.toIntOrNull() ?: v) }
        return open(intent)
    }

    fun open(intent: Intent): Activity {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: error("no activity takes $intent")
        intent.component = component
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className, true, app.classLoader) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        settle()
        return current
    }

    /** Lets time pass on the main thread and brings up every activity the app starts meanwhile. */
    fun settle(millis: Long = 1500) {
        val step = 100L
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                open(next)
            }
        }
    }

    /** The text on the screen, top to bottom as the views and Compose nodes hold it. */
    fun text(activity: Activity = current): List<String> {
        val out = mutableListOf<String>()
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
            node.children.forEach { semantics(it) }
        }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when {
                view is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
                view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { out += it }
                view is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(activity.window.decorView)
        return out.filter { it.isNotBlank() }
    }

    /** Presses the control that shows this text (a Compose node with a click action, or a view). */
    fun press(label: String) {
        val activity = current
        if (!pressNode(activity.window.decorView, label) && !pressView(activity.window.decorView, label)) {
            error("nothing on ${activity.javaClass.simpleName} shows \"$label\"; the screen has ${text(activity)}")
        }
        settle()
    }

    private fun pressNode(view: View, label: String): Boolean {
        if (view is ViewRootForTest) {
            fun find(node: SemanticsNode): SemanticsNode? {
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                if (label in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
                return node.children.firstNotNullOfOrNull { find(it) }
            }
            val node = find(view.semanticsOwner.rootSemanticsNode) ?: return false
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        return view is ViewGroup && (0 until view.childCount).any { pressNode(view.getChildAt(it), label) }
    }

    private fun pressView(view: View, label: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text?.toString() == label) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            return (v ?: view).performClick()
        }
        return view is ViewGroup && (0 until view.childCount).any { pressView(view.getChildAt(it), label) }
    }

    /** Draws the screen (the decor view) into a PNG. */
    fun screenshot(file: File, activity: Activity = current) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}
