package com.synomex.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a run under Robolectric, for the start command (StartApp) and the start test:
 * the process is the app's own (its Application from the manifest), an activity is opened by its
 * intent, a deep link or the launcher; activities the app starts are brought up in turn; the
 * screen is drawn to a PNG and its text read out; a control is pressed by its text, a field typed
 * into, the screen swiped, the back key given and time let pass (step). A dialog the activity shows
 * is a window over it: its text is read, it is drawn, and it takes the user's actions while it shows.
 * It knows no app class by name beyond what it is handed.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        // a device has an Android id (the app sends it as its device id); Robolectric's has none
        deviceId(app)
        // An endless frame loop that a device runs too (a Compose Popup polls its place on the screen
        // every frame; an indeterminate progress's InfiniteTransition) kept the main looper's idleFor from
        // returning (Robolectric's clock moves on with each frame asked for): the host's windows hold
        // their infinite animations, as Compose's own test rule does.
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(InfiniteAnimationsHeld) }
    }

    private object InfiniteAnimationsHeld : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    companion object {
        /**
         * Compose's main dispatcher (process-static) marks that it has posted its run to the main looper
         * and queues what comes after; Robolectric empties the looper between tests, so a post left at the
         * end of a test was dropped and no later composition in this JVM recomposed. A new process starts
         * with it idle: marked idle, its queue runs again.
         */
        fun composeMainDispatcherIdle() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            synchronized(field("lock").get(dispatcher)!!) {
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            }
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }

        /**
         * AccountFlowManager's VIP (process-static) is read from the account's store when it is first used;
         * a start after another test in this JVM still held that test's user's VIP. A new process reads it
         * from the store, as here.
         */
        fun accountVipAsNew() {
            @Suppress("UNCHECKED_CAST")
            val vip = com.synomex.base.db.mkv.AccountFlowManager::class.java.getDeclaredField("vipInfoFlow")
                .apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            vip.value = com.synomex.base.db.mkv.AccountManager.vipInfo
        }

        /**
         * The app's ActivityLifecycleHelper (process-static) registers with the Application once: a later
         * test's Application in this JVM got none of its activities' callbacks, so the app never came to
         * the front (AppFlags.isInForeground stayed false) and a video room's own stream was not pushed.
         * A new process has none registered, as here.
         */
        fun lifecycleHelperAsNew() {
            val helper = com.zalrimex.utils.ActivityLifecycleHelper.get()
            fun field(name: String) = helper.javaClass.getDeclaredField(name).apply { isAccessible = true }
            field("initialized").setBoolean(helper, false)
            field("startedCount").setInt(helper, 0)
            field("changingConfigurations").setBoolean(helper, false)
            (field("callbacks").get(helper) as MutableList<*>).clear()
        }

        /**
         * What the app's start leaves running, that the end of its process stops: ZegoInitializer's
         * collector of the account's user, launched in the process-static IO scope at each start (a later
         * sign-in started the engine once for every earlier start), and the long connection, which went on
         * dialling the closed backend of its start.
         */
        fun startEnded() {
            fun Job.runs(name: String): Boolean = children.any { child ->
                generateSequence(child as? CoroutineStackFrame) { it.callerFrame }.any { it.javaClass.name.startsWith(name) } || child.runs(name)
            }
            val io = com.synomex.base.utils.AppDispatchers.ioScope.coroutineContext[Job]!!
            io.children.filter { it.runs("com.obronix.av.zego.ZegoInitializer$") }.forEach { it.cancel() }
            com.lanvalix.corelib.mnet.ConnectionsManager.getInstance().pauseNetwork()
        }

        /**
         * The IM SDK's listener lists (process-static) get IMManager.initGim's listeners at each start: a
         * later test's app in this JVM had every earlier start's too, each holding its Application (an
         * FCM push showed its notification once per start). A new process has none, nor an earlier
         * start's IM session (its connection, its user's database), as here.
         */
        fun imListenersAsNew() {
            if (com.lanvalix.gim.sdk.im.GimManagerImpl.isInitialized) com.lanvalix.gim.sdk.im.GimManagerImpl.resetAccount()
            listOf(com.lanvalix.gim.sdk.im.message.MessageManager.listeners, com.lanvalix.gim.sdk.im.notify.NotifyManager.listeners,
                com.lanvalix.gim.sdk.im.GimManagerImpl.listeners, com.lanvalix.gim.sdk.im.GimOfflinePushManagerImpl.listeners,
                com.synomex.base.utils.LanguageUtil.languageChangeListeners).forEach { it.clear() }
            (com.lanvalix.gim.sdk.sso.SsoConnectorImpl::class.java.getDeclaredField("listeners").apply { isAccessible = true }
                .get(null) as MutableList<*>).clear()
        }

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

    /** The activity that was on top at the last settle step. */
    private var onTop: Activity? = null

    /**
     * An activity on top that finished itself (not through back()): a device then resumes the one
     * below it, as back() does (a room minimized to its float: the shell resumes and shows the float).
     */
    private fun resumeBelowFinishedTop() {
        val top = onTop
        if (running && top != null && top.isFinishing &&
            controllers.indexOfFirst { it.get() === current } < controllers.indexOfFirst { it.get() === top }) {
            controllers.last { !it.get().isFinishing }.pause().resume()
        }
        onTop = if (running) current else null
    }

    /** Whether an activity is left on the screen (back on the last one closes the app). */
    val running: Boolean
        get() = controllers.any { !it.get().isFinishing }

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
        // a singleTask activity on top that starts itself gets the intent (onNewIntent), as on a device
        val top = controllers.lastOrNull()
        if (top != null && !top.get().isFinishing && top.get().javaClass.name == component.className &&
            intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 &&
            app.packageManager.getActivityInfo(component, 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            top.newIntent(intent)
            settle()
            return current
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className, true, app.classLoader) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        settle()
        return current
    }

    /**
     * Lets time pass on the main thread and brings up every activity the app starts meanwhile. While the
     * Choreographer is paused (its frames come as the clock passes their vsync) the time passes a frame at a
     * time, and each frame's changes are measured before the next one, as a device's frame measures and draws
     * them (an AnimatedVisibility's slide joins its transition only when it is measured).
     */
    fun settle(millis: Long = 1500) {
        var left = millis
        while (left > 0) {
            val step = minOf(if (ShadowChoreographer.isPaused()) ShadowChoreographer.getFrameDelay().toMillis() else 100L, left)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            resumeBelowFinishedTop()
            layout()
            drawAnimationFrame()
            left -= step
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // an intent that no activity of the app takes (system settings, the store) goes to another app
                if (next.component == null && next.resolveActivity(app.packageManager) == null) println("handed to another app: ${next.toUri(0)}")
                else open(next)
            }
        }
    }

    /**
     * What a device's next frame does with the app's changes: each Compose window is measured and
     * laid out (a lazy list composes its rows then). A change that keeps the root's size waits for
     * the draw, and Robolectric draws nothing by itself.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layout() {
        if (!running) return
        windows().flatMap { views(it) }.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Set by the start command: a window with a view animation that has not ended is drawn after each
     * settling step, as a device's next frame draws it (a view animation starts and moves on only when
     * its view draws, so a picture taken later would show its first frame: a fade-in's alpha 0).
     */
    var drawsFrames = false

    private fun drawAnimationFrame() {
        if (!drawsFrames || !running) return
        windows().filter { w -> views(w).any { it.animation?.hasEnded() == false } }.forEach { w ->
            drawingTimeNow(w)
            w.draw(Canvas(Bitmap.createBitmap(w.width.coerceAtLeast(1), w.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
    }

    /** A window's drawing time is the frame's (ViewRootImpl sets it only when it draws to its surface, which it never does here). */
    private fun drawingTimeNow(window: View) {
        val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(window) ?: return
        info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, SystemClock.uptimeMillis())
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
                view is ViewRootForTest -> {
                    semantics(view.semanticsOwner.unmergedRootSemanticsNode)
                    // views that Compose hosts (AndroidView: e.g. a TextView label) after its nodes
                    (view as? ViewGroup)?.let { g -> for (i in 0 until g.childCount) walk(g.getChildAt(i)) }
                }
                view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { out += it }
                view is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        windows(activity).forEach { walk(it) }
        return out.filter { it.isNotBlank() }
    }

    /**
     * One step of a user's, as the start command names it: `type:HINT=TEXT` (or `type:TEXT` into
     * the focused field), `enter` (the keyboard's action key on the focused field), `swipe:up|down|left|right`,
     * `tap:XxY` (a finger's tap at X, Y dp of the window on top: a control with no text), `back`, `wait:MS`, else a press by text.
     */
    fun step(step: String) {
        val arg = step.substringAfter(':')
        when {
            step == "back" -> back()
            step == "enter" -> enter()
            step.startsWith("wait:") -> waitFor(arg.toLong())
            step.startsWith("swipe:") -> swipe(arg)
            step.startsWith("tap:") -> tap(arg.substringBefore('x').toFloat(), arg.substringAfter('x').toFloat())
            step.startsWith("type:") -> if ('=' in arg) type(arg.substringBefore('='), arg.substringAfter('=')) else type(null, arg)
            else -> press(step)
        }
    }

    /** The user waits: the main looper and its clock move on by this much, and so does the wall clock for the app's other threads. */
    fun waitFor(millis: Long) {
        var left = millis
        while (left > 0) {
            val step = minOf(100L, left)
            Thread.sleep(step)
            settle(step)
            left -= step
        }
    }

    /** The windows of an activity, bottom to top: its own, the dialogs it shows, then its Compose popups. */
    private fun windows(activity: Activity = current): List<View> =
        listOf(activity.window.decorView) + dialogs(activity).map { it.window!!.decorView } + popups(activity)

    /** A Compose Popup (a menu) is a window of its own that the window manager holds, not a dialog. */
    private fun popups(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val all = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return all.filterIsInstance<View>().filter {
            it.javaClass.name == "androidx.compose.ui.window.PopupLayout" && it.isAttachedToWindow &&
                generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === activity }
        }
    }

    private fun dialogs(activity: Activity): List<Dialog> {
        fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
        return ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.activity() == activity }
    }

    /** Presses the control that shows this text (a Compose node with a click action, or a view). */
    fun press(label: String) {
        val top = windows().last()
        if (!pressNode(top, label) && !pressView(top, label)) {
            error("nothing on ${current.javaClass.simpleName} shows \"$label\"; the screen has ${text()}")
        }
        settle()
    }

    /**
     * The back key: the dialog on top takes it if one shows, else the activity's back dispatch. With no
     * callback there, a device finishes an activity opened over another through its own finish();
     * Robolectric's Activity.onBackPressed finishes it past that override, so the host calls finish().
     */
    @Suppress("DEPRECATION")
    fun back() {
        val top = current
        // A dialog gets the back key as a device sends it (down, up): its key listener sees it first
        // (a not-cancelable BaseDialog keeps it there); a key the dialog's window did not track goes to its onBackPressed.
        dialogs(top).lastOrNull()?.let { dialog ->
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            if (!dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) dialog.onBackPressed()
        }
            ?: if ((top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.hasEnabledCallbacks() == true || controllers.count { !it.get().isFinishing } < 2) top.onBackPressed()
            else top.finish()
        if (top.isFinishing && running) {
            shadowOf(Looper.getMainLooper()).idle()
            // A device then resumes the activity below (it paused it when the top one opened; the
            // host left it resumed meanwhile), so it gets its pause and resume now.
            controllers.last { !it.get().isFinishing }.pause().resume()
            onTop = current
        }
        settle()
    }

    /** A finger's tap at a point of the window on top, in dp from its top-left corner (a control with no text). */
    fun tap(xDp: Float, yDp: Float) {
        val top = windows().last()
        val density = top.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            touch(top, down, action, xDp * density, yDp * density)
            if (action == MotionEvent.ACTION_DOWN) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        settle()
    }

    /** A finger's tap on the centre of a Compose node of the window on top (a control with no text). */
    fun tap(node: SemanticsNode) {
        val density = windows().last().resources.displayMetrics.density
        tap(node.boundsInWindow.center.x / density, node.boundsInWindow.center.y / density)
    }

    /**
     * The room's bottom bar, whose icons have no text: its clickable Compose nodes along the bottom edge
     * (the lowest 64 dp) of the window on top, left to right.
     */
    fun bottomBar(): List<SemanticsNode> {
        val top = windows().last()
        val edge = top.height - 64 * top.resources.displayMetrics.density
        return nodes(top).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y > edge }
            .sortedBy { it.boundsInWindow.left }
    }

    /**
     * A finger's swipe over the screen's centre, or a place [centreY] of its height down (touch events through the
     * window on top, in time); up and down go [length] of its height; with [rest] the finger stops before it lifts,
     * so nothing flings.
     */
    fun swipe(direction: String, centreY: Float = 0.5f, length: Float = 0.4f, rest: Boolean = false) {
        val (dx, dy) = when (direction) {
            "up" -> 0f to -length
            "down" -> 0f to length
            "left" -> -0.6f to 0f
            "right" -> 0.6f to 0f
            else -> error("swipe:$direction: up, down, left or right")
        }
        val top = windows().last()
        val down = SystemClock.uptimeMillis()
        val moves = 10
        for (i in 0..moves + 1) {
            val f = minOf(i, moves) / moves.toFloat() - 0.5f
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            touch(top, down, action, top.width * (0.5f + dx * f), top.height * (centreY + dy * f))
            if (i < moves || rest && i == moves) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (i < moves) 16 else 100))
        }
        settle()
    }

    /** One finger's touch event at (x, y) px of this window, sent through it as the screen sends it. */
    private fun touch(window: View, downTime: Long, action: Int, x: Float, y: Float) {
        val pointer = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
        val at = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 1, arrayOf(pointer), arrayOf(at),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Types as a keyboard would into the field that shows this text or hint ([label] null: the
     * focused one): a Compose text field gets focus and the text at its cursor through its text
     * input; an EditText gets focus and the text through its own input connection.
     */
    fun type(label: String?, text: String) {
        val top = windows().last()
        if (!typeNode(top, label, text) && !typeView(top, label, text)) {
            error("no field on ${current.javaClass.simpleName} ${label?.let { "shows \"$it\"" } ?: "has focus"}; the screen has ${this.text()}")
        }
        settle()
    }

    /** The keyboard's action key (search, send, done) on the focused field: its IME action runs, as the keyboard sends it. */
    fun enter() {
        val top = windows().last()
        val node = nodes(top).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        val field = top.findFocus() as? EditText
        when {
            node != null -> node.config[SemanticsActions.OnImeAction].action?.invoke()
            field != null -> field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
            else -> error("no field on ${current.javaClass.simpleName} has focus; the screen has ${text()}")
        }
        settle()
    }

    private fun typeNode(view: View, label: String?, text: String): Boolean {
        val node = nodes(view).firstOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null &&
                if (label == null) it.config.getOrNull(SemanticsProperties.Focused) == true else label in it.texts()
        } ?: return false
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val insert = node.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action
        if (insert != null) insert(AnnotatedString(text))
        else node.config[SemanticsActions.SetText].action
            ?.invoke(AnnotatedString(node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() + text))
        return true
    }

    private fun typeView(view: View, label: String?, text: String): Boolean {
        val field = if (label == null) view.findFocus() as? EditText
            else views(view).filterIsInstance<EditText>().firstOrNull { label == it.text.toString() || label == it.hint?.toString() }
        field ?: return false
        field.requestFocus()
        val input = field.onCreateInputConnection(EditorInfo()) ?: return false
        input.commitText(text, 1)
        return true
    }

    /** The Compose nodes under a view, merged as a user sees them (or unmerged: each one drawn), in order. */
    fun nodes(view: View, merged: Boolean = true): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return when (view) {
            is ViewRootForTest -> all(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
            else -> emptyList()
        }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Presses the Compose node under this view that shows the text and takes a click; false if none does. */
    fun pressNode(view: View, label: String): Boolean {
        val node = nodes(view).firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun pressView(view: View, label: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text?.toString() == label) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            return v?.performClick() ?: pressComposeUnder(view) ?: view.performClick()
        }
        return view is ViewGroup && (0 until view.childCount).any { pressView(view.getChildAt(it), label) }
    }

    /** A view that Compose hosts (AndroidView) and that takes no click: the Compose node with a click action under its centre takes it. */
    private fun pressComposeUnder(view: View): Boolean? {
        val root = generateSequence(view.parent) { it.parent }.filterIsInstance<ViewRootForTest>().firstOrNull() ?: return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val centre = androidx.compose.ui.geometry.Offset(at[0] + view.width / 2f, at[1] + view.height / 2f)
        val node = nodes(root as View).lastOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(centre)
        } ?: return null
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Draws the screen (the decor view, then each dialog over it, dimmed behind if it asks) into a PNG. */
    fun screenshot(file: File, activity: Activity = current) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows(activity).forEach { drawingTimeNow(it) }
        // A TextureView shows the frames a GPU layer gets (none here); drawn in software it clears its area, where a
        // device with no frame draws nothing: it is left out of the picture.
        val textures = views(decor).filterIsInstance<TextureView>().onEach { it.visibility = View.INVISIBLE }
        decor.draw(canvas)
        textures.forEach { it.visibility = View.VISIBLE }
        dialogs(activity).forEach { dialog ->
            val window = dialog.window!!
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            // placed on the screen by its gravity, as the window manager places it
            val at = Rect()
            Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height,
                Rect(0, 0, decor.width, decor.height), window.attributes.x, window.attributes.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.decorView.draw(canvas)
            canvas.restore()
        }
        popups(activity).forEach { popup ->
            // placed where the popup put itself (its window's x and y from the top-left)
            val at = popup.layoutParams as WindowManager.LayoutParams
            canvas.save()
            canvas.translate(at.x.toFloat(), at.y.toFloat())
            popup.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        startEnded()
        AppStartHost.closeBackend()
    }
}
