/*
 * Stand-in for the liveness SDK (libx.liveness: the camera screen that runs the face challenges and
 * hands back the captured frames), which no registry serves. It has no camera frames to check: its
 * screen shows the app's layout and style, and when the option's total time has passed with no
 * challenge passed it reports TotalTimeout to the listener and shows the app's fail dialog (cancel
 * closes the screen, retry starts the time again), as the SDK does when no face is seen.
 */
package libx.liveness

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import livenessdebug.LivenessDebugLog

enum class LivenessFailReason { FaceDetectionFail, SingleTimeout, TotalTimeout, Unknown }

enum class LivenessTaskType { Blink, TurnLeft, TurnRight, Nod, Smile, HoldStill }

abstract class LivenessResultListener {
    abstract fun onLivenessFailed(taskType: LivenessTaskType, failReason: LivenessFailReason, livenessDebugLog: LivenessDebugLog)

    abstract fun onLivenessResult(fileList: ArrayList<String>)
}

class LivenessOptionInput(
    val taskNum: Int,
    val singleDuration: Long,
    val totalDuration: Long,
    val listener: LivenessResultListener,
)

/** The option the next liveness screen runs with (set before it starts). */
object LivenessUtils {
    var optionInput: LivenessOptionInput? = null
}

object LivenessLog {
    fun d(msg: String) {
        Log.d("Liveness", msg)
    }
}

/** The screen's colours, icons and fail dialog, as the app supplies them. */
abstract class LivenessUiStyle(activity: LivenessBaseActivity) {
    abstract fun getTitleColor(): Int
    abstract fun getIconDrawable(): Drawable?
    abstract fun getStatusColor(): Int
    abstract fun getGradientColors(): IntArray
    abstract fun getBackgroundDrawable(): Drawable?
    abstract fun getProgressColor(): Int
    abstract fun getHintColor(): Int
    abstract fun showFailDialog(failReason: LivenessFailReason, cancel: () -> Unit, retry: () -> Unit)
}

abstract class LivenessBaseActivity : FragmentActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val totalTimeout = Runnable { onTotalTimeout() }

    abstract fun getLayoutId(): Int

    /** The screen's views come from its own layout (getLayoutId): the SDK's callers take them as there. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    abstract fun createUiConfig(): LivenessUiStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        startTotalTime()
    }

    override fun onDestroy() {
        handler.removeCallbacks(totalTimeout)
        super.onDestroy()
    }

    private fun startTotalTime() {
        handler.postDelayed(totalTimeout, LivenessUtils.optionInput?.totalDuration ?: 60000L)
    }

    private fun onTotalTimeout() {
        val reason = LivenessFailReason.TotalTimeout
        LivenessUtils.optionInput?.listener?.onLivenessFailed(LivenessTaskType.HoldStill, reason, LivenessDebugLog(""))
        createUiConfig().showFailDialog(reason, { finish() }, { startTotalTime() })
    }
}
