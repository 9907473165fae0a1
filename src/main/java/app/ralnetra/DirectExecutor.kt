/*
 * Runs each submitted Runnable at once on the calling thread, with no queuing.
 */
package app.ralnetra

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
