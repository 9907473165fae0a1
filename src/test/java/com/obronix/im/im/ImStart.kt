package com.obronix.im.im

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.group.FileContent
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.model.message.ElementType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.SignedIn
import com.synomex.start.settleUntil
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * The IM tests' run: the app started from the launcher on a device signed in before
 * (-Dstart.signedIn, set by the test class before its Application is made: [signedIn]), its IM
 * session up on the long-connection stand-in; a message from another user is the server's own
 * (`state().im.sendMessage`), pushed over that connection.
 */
class ImStart {
    val host = AppHost()
    val backend: BackendServer
    val uid: Long

    init {
        host.launch()
        backend = AppStartHost.backend!!.server as BackendServer
        uid = AccountManager.getUid()
        SignedIn.idleUntil { GimManagerImpl.isConnected() && backend.state().im.isOnline(uid) }
        check(backend.state().im.isOnline(uid)) { "uid $uid not online" }
    }

    companion object {
        private var before: String? = null

        /** Sets -Dstart.signedIn for the test class (on), and puts back what it was (off). */
        fun signedIn(on: Boolean) {
            if (on) before = System.setProperty("start.signedIn", "true")
            else if (before == null) System.clearProperty("start.signedIn") else System.setProperty("start.signedIn", before!!)
        }
    }

    /** A text message from [from] to the signed-in user, sent by the server. */
    fun receive(from: Long, text: String) =
        backend.state().im.sendMessage(from, uid, ElementType.Text.code, FileContent.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteArray(), text)

    fun settleUntil(done: () -> Boolean) = host.settleUntil(done = done)

    /** The home key: every started activity of the app (a finished one too) is stopped: the app is in the background. */
    fun home() {
        val controllers = AppHost::class.java.getDeclaredField("controllers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        for (c in (controllers.get(host) as List<ActivityController<out Activity>>).reversed()) {
            val state = (c.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) c.pause()
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop()
        }
        host.settle(200)
    }

    /** The Compose nodes of the activity on top that show [label] (their text). */
    private fun nodes(label: String): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        return nodes(host.current.window.decorView).filter {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label }
        }
    }

    /** A long press on the Compose node that shows [label]. */
    fun longPress(label: String) {
        val node = nodes(label).first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        node.config[SemanticsActions.OnLongClick].action?.invoke()
        host.settle()
    }

    /** A finger held on the Compose node that shows [label] for [millis] (the wall clock too), then lifted. */
    fun hold(label: String, millis: Long) {
        val at = nodes(label).first().boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            host.current.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            if (action == MotionEvent.ACTION_DOWN) host.waitFor(millis)
        }
        host.settle()
    }

    fun stop() {
        var done = false
        IMManager.logout { done = true }
        SignedIn.idleUntil { done || !backend.state().im.isOnline(uid) }
        host.close()
    }
}
