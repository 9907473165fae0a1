/*
 * One adapter object implements several unrelated callback interfaces and forwards each call to a
 * cast target. That lets the same instance be handed to a future chain, a dialog, a video surface,
 * an accessibility command or a work guard. Only apply_2 reads kind: it either builds a player
 * step from an analytics collector and a clock, or encodes a session event to UTF-8 bytes. Each
 * method assumes target has the type its interface needs; a mismatched target throws
 * ClassCastException at call time.
 */
package androidx.camera.core.streamsharing

import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.camera.core.imagecapture.CameraCapturePipeline
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsCollector

import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.f_2
import com.google.common.util.concurrent.u_2
import com.google.firebase.sessions.C_2
import com.google.firebase.sessions.D_2
import com.google.firebase.sessions.k
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.TTVideoEngineImpl

import scheduling.WorkItem

import java.util.concurrent.ExecutionException

import kotlin.text.Charsets

import sync.Guard
import transform.Transform
import work.WorkScheduler

class c_2(
    val target: Any,
    val kind: Int
) : AsyncFunction<Any?, Any?>,
    f_2,
    WebDialog.OnCompleteListener,
    Transform,
    VideoSurface.OnSetSurfaceListener,
    Guard.Section,
    AccessibilityViewCommand {

    override fun a(view: View): Boolean {
        val j1 = BottomSheetDragHandleView.j
        return (target as BottomSheetDragHandleView).c()
    }

    override fun apply_2(o: Any?): Any? =
        when (kind) {
            1 -> {
                val collector = target as AnalyticsCollector
                val clock = o as Clock
                ExoPlayer.Builder.o(collector, clock)
            }

            else -> {
                val sessionEvent = o as C_2
                // This cast only checks the type of target, throwing ClassCastException before any
                // encoding when it does not match.
                target as k
                val encodedEvent = D_2.b.a(sessionEvent)
                Log.d("EventGDTLogger", "Session Event Type: " + sessionEvent.a.name)
                encodedEvent.toByteArray(Charsets.UTF_8)
            }
        }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun apply(o: Any?): u_2 {
        val d1 = VirtualCameraControl.d
        val wrapper = target as u_2
        val tracked = wrapper.get()
        return (tracked as CameraCapturePipeline).b()
    }

    override fun execute(): Any? {
        val control = target as WorkScheduler
        val iterator = control.store.loadItems().iterator()
        // Each loaded item is scheduled with the value 1; an empty store schedules nothing and the
        // method still returns null.
        while (iterator.hasNext()) {
            val item = iterator.next() as WorkItem
            control.scheduler.schedule(item, 1)
        }
        return null
    }

    override fun onComplete(bundle: Bundle?, e: FacebookException?) {
        FacebookDialogFragment.j(target as FacebookDialogFragment, bundle, e)
    }

    override fun onSetSurface(surface: VideoSurface, obj: Surface): Int {
        return TTVideoEngineImpl.f(target as TTVideoEngineImpl, surface, obj)
    }
}
