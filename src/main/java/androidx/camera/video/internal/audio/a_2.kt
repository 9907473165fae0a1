/*
 * Bundles four unrelated listener interfaces into one class, so that a single object can serve as
 * a future resolver, an activity-result callback, a touch-exploration listener or a log message
 * supplier. Each callback casts [target] to the type it needs, so a target of the wrong type fails
 * with a ClassCastException when that callback runs. Only the activity-result callback reads
 * [kind]. No state changes after construction, so one instance can answer each interface
 * independently.
 */
package androidx.camera.video.internal.audio

import android.app.Activity
import android.net.Uri
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.facebook.login.LoginFragment
import com.google.android.material.textfield.m_2
import com.google.android.material.textfield.n
import com.synomex.base.widget.matisse.PictureSelectActivity
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.mediakit.net.HTTPDNS
import kotlin.collections.x_2
import kotlin.jvm.functions.Function1

/** One callback object for several listener types; [kind] picks the activity result behaviour. */
class a_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CallbackToFutureAdapter.Resolver<Any>,
    ActivityResultCallback<Any>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AVMDLLog.LogMessageSupplier {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // The cast fails when this instance was built with a target that is not an AudioSource.
        val target = target as AudioSource
        target.javaClass
        e_2(target, completer)
        throw NullPointerException()
    }

    override fun onActivityResult(result: Any) {
        val target = target
        // Kind 1 passes the result to the function held in target; any other kind treats target as
        // the PictureSelectActivity that is waiting for the result.
        when (kind) {
            1 -> {
                LoginFragment.i(
                    target as Function1<ActivityResult, Unit>,
                    result as ActivityResult
                )
            }

            else -> {
                val result = result as ActivityResult
                val imageEngine = PictureSelectActivity.imageEngine
                // Every branch below finishes the activity, whether the result was cancelled, had
                // no intent or had one. Only an OK result that carries an output Uri reaches the
                // shared callback.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent == null) {
                        (target as PictureSelectActivity).finish()
                    } else {
                        val mResultUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                        if (mResultUri != null) {
                            // The callback comes from a static field and may be null; then the Uri
                            // is dropped, but the activity still finishes.
                            val callback = PictureSelectActivity.callback
                            callback?.onResult(x_2.c(mResultUri))
                        }
                        (target as PictureSelectActivity).finish()
                    }
                } else {
                    (target as PictureSelectActivity).finish()
                }
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val target = target as m_2
        val editText: AutoCompleteTextView? = target.h
        // Importance is changed only when an edit text is attached and n.a is false for it.
        // IMPORTANT_FOR_ACCESSIBILITY_NO (2) is passed while touch exploration is on, and YES (1)
        // when it is off.
        if (editText != null && !n.a(editText)) {
            target.d.setImportantForAccessibility(if (enabled) 2 else 1)
        }
    }

    /**
     * Builds the message from the Throwable held in target at the time get is called.
     */
    override fun get(): String {
        return HTTPDNS.e((target as Throwable))
    }
}
