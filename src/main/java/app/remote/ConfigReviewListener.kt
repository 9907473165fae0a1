/*
 * Completion listener whose mode picks the handling: mode 0 treats the task as a remote config
 * fetch and, on success, activates the fetched values and hands activation to
 * DecodeNameTaskListener; any other mode only logs a review flow outcome.
 */
package app.remote

import app.log.LogHub
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ConfigReviewListener<T>(private val mode: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (mode) {
            0 -> {
                if (task.isSuccessful) {
                    LogHub.getMainLog().i("FirebaseConfigUtils get success")
                    FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(
                        DecodeNameTaskListener()
                    )
                } else {
                    LogHub.getMainLog().i("FirebaseConfigUtils get failed")
                    task.exception?.printStackTrace()
                }
            }

            else -> {
                if (task.isSuccessful) {
                    LogHub.getMainLog().i("innerReview: launchReviewFlow success")
                } else if (task.isComplete) {
                    LogHub.getMainLog().i("innerReview: launchReviewFlow completed")
                } else {
                    LogHub.getMainLog().i("innerReview: launchReviewFlow failed")
                }
            }
        }
    }
}
