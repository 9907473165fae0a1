/*
 * Completion listener with two modes: mode 0 expects an installation token result and only logs
 * whether a token arrived, while any other mode stores a successful task's ReviewInfo in
 * ReviewHolder and logs the outcome.
 */
package app.remote

import app.log.LogHub
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.installations.InstallationTokenResult
import com.synomex.util.ReviewHolder

class InitTaskListener<T>(private val mode: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (mode) {
            0 -> {
                if (task.isSuccessful && task.result != null) {
                    // Mode 0 expects an InstallationTokenResult; the cast throws if another result type
                    // arrives.
                    val token = (task.result as InstallationTokenResult?)?.token
                    // The token itself is a credential and is not written to the log
                    LogHub.getMainLog()
                        .i("Firebase token: ${if (token != null) "<redacted>" else null}")
                }
            }

            else -> {
                if (task.isSuccessful) {
                    // The cast accepts null; a failed task leaves any earlier
                    // ReviewHolder.reviewInfo in place.
                    val reviewInfo = task.result as ReviewInfo?
                    ReviewHolder.reviewInfo = reviewInfo
                    LogHub.getMainLog().i("init: get reviewInfo success")
                } else {
                    LogHub.getMainLog().i("init: get reviewInfo failed")
                }

            }
        }
    }
}
