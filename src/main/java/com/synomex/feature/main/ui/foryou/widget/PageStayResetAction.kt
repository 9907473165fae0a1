/*
 * Callback that restarts stay tracking for an item: it clears the view duration and progress,
 * makes the item current in ForYouStateHolder, and stops the stay timer.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouStateHolder
import com.synomex.util.Timer
import kotlin.jvm.internal.Ref

class PageStayResetAction(
    private val viewDuration: MutableLongState,
    private val item: VideoInfoBinding,
    private val pageStayFlow: Ref.ObjectRef<MutableState<Timer?>>
) : () -> Unit {
    override fun invoke() {
        viewDuration.longValue = 0L
        // The holder's getTimestamp value becomes its start timestamp for the new stay.
        ForYouStateHolder.setStartTimestamp(ForYouStateHolder.getTimestamp())
        ForYouStateHolder.setCurrentItem(item)
        ForYouStateHolder.setProgress(0)
        pageStayFlow.element.value?.stop()
    }
}
