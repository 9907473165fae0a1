/*
 * Feeds the view model's toast event flow into a Compose-observed list, delegating filtering to
 * AddExpCollector.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.gift.widget.TimestampHolder

/**
 * 收集礼物加经验事件流，将大于 0 的经验值追加到 [addExpList]，直到协程取消。
 */
internal suspend fun collectToastEvents(
    model: GiftPanelViewModel,
    addExpList: SnapshotStateList<TimestampHolder>,
) {
    // The list is never cleared here, so earlier entries remain across collections.
    model.toastEventFlow.collect(AddExpCollector(addExpList))
}
