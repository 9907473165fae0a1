/*
 * Queues pending main-page dialogs and shows them one at a time, ordered by priority.
 * processDialogs collects pendingDataFlow, adds each value to the shared pendingDialogs list, and
 * shows it right away only when the list was empty. toGetDialog shows the dialog for an entry. The
 * dismiss listener then removes that entry and shows whichever entry is at index 0, so each
 * dismissal triggers the next dialog.
 */
package com.synomex.common.dialog

import android.content.DialogInterface
import com.synomex.feature.dialog.review.ReviewDialog
import app.log.LogHub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

object MainPageDialogHelpe {

    /**
     * The collector receives this initial EmptyPendingData first, and a StateFlow skips a value
     * equal to the current one.
     */
    private val pendingDataFlow = MutableStateFlow<PendingDialogData>(PendingDialogData.EmptyPendingData)

    /**
     * Shared queue, where the dialog currently shown stays in the list until it is dismissed.
     */
    val pendingDialogs = mutableListOf<PendingDialogData>()

    /**
     * 按优先级升序排列的比较器
     */
    private class PriorityComparatorFirst : Comparator<PendingDialogData> {
        override fun compare(o1: PendingDialogData, o2: PendingDialogData): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }
    private class PriorityComparatorSecond : Comparator<PendingDialogData> {
        override fun compare(o1: PendingDialogData, o2: PendingDialogData): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }


    /**
     * 分发请求队列消息
     */
    fun toGetDialog(pendingData: PendingDialogData) {
        // 根据类型dispatch
        when (pendingData) {
            // No dialog is shown here, so no dismissal follows to start the next queued entry.
            PendingDialogData.EmptyPendingData -> {
                pendingDialogs.remove(pendingData)
            }

            PendingDialogData.ReviewPendingData -> {
                // The listener captures this entry so that dismissal removes exactly it before
                // advancing.
                val dismissListener: DialogInterface.OnDismissListener =
                    DialogInterface.OnDismissListener { di: DialogInterface ->
                        onReviewDialogDismissed(
                            pendingData,
                            di
                        )
                    }
                // The show callback does nothing; moving through the queue depends only on the
                // dismiss listener.
                ReviewDialog.show("0", ToGetDialogNoop)
                    .setOnDismissListener(dismissListener)
            }
        }
    }

    /**
     * 处理后续逻辑
     */
    private fun onReviewDialogDismissed(pendingData: PendingDialogData, di: DialogInterface) {
        pendingDialogs.remove(pendingData)
        // Index 0 holds the lowest priority value left after the sorts done in processDialogs.
        val nextRemindData = pendingDialogs.getOrNull(0)
        // 有新的提醒内容需要展示
        if (nextRemindData != null) {
            toGetDialog(nextRemindData)
        }
    }

    private class ToGetDialogRemoval(private val pendingData: PendingDialogData) : () -> Unit {
        override fun invoke() {
            pendingDialogs.remove(pendingData)
            val nextRemindData = pendingDialogs.getOrNull(0)
            // 有新的提醒内容需要展示
            if (nextRemindData != null) {
                toGetDialog(nextRemindData)
            }
        }
    }

    private object ToGetDialogNoop : () -> Unit {
        override fun invoke(): Unit {
            //no op
        }
    }

    /**
     * 处理队列内容
     */
    suspend fun processDialogs() {
        // Collecting a StateFlow never completes, so this call suspends for as long as its
        // coroutine lives.
        pendingDataFlow.collect { pendingData ->
            if (pendingDialogs.isEmpty()){
                LogHub.dialogLog().d("processDialogs: ${pendingData}")
                // 留存这个展示
                pendingDialogs.add(pendingData)
                //看下长度
                if (pendingDialogs.size > 1) {
                    // 需要切换排序
                    pendingDialogs.sortWith(PriorityComparatorFirst())
                }
                toGetDialog(pendingData)

            }else{
                // 留存这个展示
                pendingDialogs.add(pendingData)
                //看下长度
                if (pendingDialogs.size > 1) {
                    // 需要切换排序
                    pendingDialogs.sortWith(PriorityComparatorSecond())
                }
                // This entry is only queued here; it is shown later, when the current dialog is
                // dismissed.
                LogHub.dialogLog().d("processDialogs:TYTYTYTYTY ${pendingData}")
            }
        }
    }


}
