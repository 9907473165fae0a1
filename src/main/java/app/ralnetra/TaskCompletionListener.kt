/*
 * Bridges a Task's completion to a suspended coroutine by resuming its continuation with the
 * task's success, failure or cancellation, as await expects.
 */
package app.ralnetra

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult>(
    @JvmField val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                // Canceling with a null cause makes the awaiting coroutine throw
                // CancellationException, the same as await's early path for a canceled task.
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            // The task's exception is rethrown from await in the coroutine that was waiting.
            continuation.resumeWith(Result.failure(exception))
        }
    }
}
