/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or throws its
 * failure.
 */
package app.ralnetra

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    // If the task has already completed, the result or failure is returned at once without
    // suspending, and a canceled task throws CancellationException.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            else result
        } else {
            throw e
        }
    }
    // Otherwise a completion listener resumes the coroutine on whichever thread completes the
    // task.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, TaskCompletionListener(cont))
    }
}
