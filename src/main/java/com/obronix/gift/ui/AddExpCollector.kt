/*
 * Turns level-info emissions into timestamp-wrapped experience gains appended to a Compose
 * snapshot list.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.room.gift.LevelInfoBinding
import com.obronix.gift.widget.TimestampHolder
import kotlinx.coroutines.flow.FlowCollector

class AddExpCollector(
    private val addExpList: SnapshotStateList<TimestampHolder>,
) : FlowCollector<LevelInfoBinding> {
    override suspend fun emit(value: LevelInfoBinding) {
        // Non-positive gains are dropped; addExp 30 appends one holder, 0 appends nothing.
        if (value.addExp > 0L) {
            addExpList.add(TimestampHolder(value.addExp))
        }
    }
}
