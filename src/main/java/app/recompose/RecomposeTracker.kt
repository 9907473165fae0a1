/*
 * Keeps, for each id, the last recomposition count and an elapsed-realtime stamp in a snapshot map
 * that Compose readers can observe, and logs only when an id is new or its count changes.
 */
package app.recompose

import android.os.SystemClock
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.log.LogHub
import com.synomex.base.perf.RecomposeEntry

class RecomposeTracker : RecomposeListener {

    val recomposeRecords = SnapshotStateMap<String, RecomposeEntry>()

    override fun onRecompose(count: Int, id: String) {
        val stamp = SystemClock.elapsedRealtime()
        recomposeRecords[id]?.let {
            // When the stored count matches, only the stamp changes, and the early return skips
            // the log line.
            if (it.count == count) {
                recomposeRecords[id] = RecomposeEntry(
                    id = it.id,
                    count = it.count,
                    after = stamp
                )
                return
            }
        }

        recomposeRecords[id] = RecomposeEntry(
            id = id,
            count = count,
            after = stamp
        )

        LogHub.getInstance().d("onRecompose: $id $count $stamp")
    }
}
