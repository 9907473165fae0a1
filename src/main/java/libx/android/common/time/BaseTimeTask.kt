/*
 * Base TimerTask whose id is its runtime class name; run logs and hands off to runTask, and cancel
 * logs before cancelling.
 */
package libx.android.common.time

import java.util.TimerTask
import libx.android.common.CommonLog

abstract class BaseTimeTask(private val timerName: String) : TimerTask() {

    abstract fun runTask()

    /**
     * javaClass is the concrete subclass, not BaseTimeTask, so each subclass gets its own id.
     */
    val timerTaskId = AppTimerService.getTimerTaskId(this.javaClass)

    override fun cancel(): Boolean {
        CommonLog.d("TimeTask cancel:${timerTaskId}-${timerName}")
        return super.cancel()
    }

    override fun run() {
        CommonLog.debug("TimeTask run:${timerTaskId}-${timerName}")
        runTask()
    }

    override fun toString(): String {
        return "BaseTimeTask{" +
                "timerTaskId='" + timerTaskId + '\'' +
                "timerName='" + timerName + '\'' +
                '}'
    }

}
