/*
 * Packs nine numbered deferred actions and a fallback into one Runnable, so a single class can be
 * posted to executors. [kind] chooses the action, and [target] and [argument] are cast to the
 * types that action needs. Most kinds forward both values to one method call. Kinds 4 and 7 wrap
 * another Runnable, kind 8 opens shared preferences once, and any other kind logs and throws a
 * fragment strict-mode violation. Only the constructor values are stored, so each run repeats its
 * action.
 */
package androidx.camera.video.internal.audio

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.util.Log
import android.view.Surface
import androidx.camera.video.x_2
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.room.TransactionExecutor
import com.applovin.impl.sdk.q_2
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.google.common.util.concurrent.u_2
import com.google.firebase.concurrent.`i$a`
import com.google.firebase.perf.config.v_2

/**
 * Runs one of several small tasks; [kind] selects the task, [target] and [argument] are its inputs.
 */
class c_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val target = target as AudioSource
                val callback = argument as AudioSource.AudioSourceCallback
                // target.j is read when the task runs, not when it is built, so the callback gets
                // the value the source holds at execution time.
                callback.b(target.j)
            }

            1 -> {
                (target as x_2).a((argument as Surface))
            }

            2 -> {
                SimpleBasePlayer.p((target as SimpleBasePlayer), (argument as u_2))
            }

            3 -> {
                AudioRendererEventListener.EventDispatcher.f(
                    (target as AudioRendererEventListener.EventDispatcher),
                    (argument as AudioSink.AudioTrackConfig)
                )
            }

            4 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                // The finally block calls executor.a even when the command throws; the exception
                // still leaves run after that call.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }

            5 -> {
                q_2.a((target as q_2), (argument as GetTopicsRequest))
            }

            6 -> {
                AppEventQueue.b((target as AccessTokenAppIdPair), (argument as AppEvent))
            }

            7 -> {
                val target = target as Runnable
                // On success future.j receives null. An Exception thrown by the runnable goes to
                // future.k instead of leaving run, while an Error is not caught.
                val future = (argument as `i$a`).`this$0`
                try {
                    target.run()
                    future.j(null)
                } catch (e: Exception) {
                    future.k(e)
                }
            }

            8 -> {
                val config = target as v_2
                val context = argument as Context?
                // Opens the preferences only once, and only when a context is available
                if (config.a == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the
                    // calling app.
                    config.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            else -> {
                // Logs at error level with the violation attached, naming the string held in
                // target, then throws the violation out of run.
                run {
                    val violation = argument as Violation
                    val message = "Policy violation with PENALTY_DEATH in " + (target as String)
                    Log.e("FragmentStrictMode", message, violation)
                    throw violation
                }
            }
        }
    }
}
