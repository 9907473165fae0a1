/*
 * Resets per-page viewing state when the For You page resumes; every other page event is ignored.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.foryou.ForYouStateHolder
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.util.Timer
import kotlin.jvm.internal.Ref

suspend fun handlePageEvent(
    event: ForYouViewModel.PageEvent,
    viewDuration: MutableLongState,
    pageStayFlow: Ref.ObjectRef<MutableState<Timer?>>
) {
    if (event is ForYouViewModel.PageEvent.Resumed) {
        // Zeroes the view duration and the shared progress, then stops any running stay timer; a
        // null timer is skipped.
        viewDuration.longValue = 0L
        ForYouStateHolder.setProgress(0)
        pageStayFlow.element.value?.stop()
    }
}
