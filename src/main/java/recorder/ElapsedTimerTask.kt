/*
 * Timer tick that reports elapsed recording time to the listener, then adds one second.
 */
package recorder

import java.util.TimerTask

class ElapsedTimerTask : TimerTask() {
    override fun run() {
        AudioRecorder.listener?.onProgress(AudioRecorder.elapsedMillis)
        AudioRecorder.elapsedMillis += 1000L
    }
}
