/*
 * Callback with the same reset steps as PageStayResetAction; PageStayEffect passes this one to
 * recordPageStay as resetCallback.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouStateHolder
import com.synomex.util.Timer
import kotlin.jvm.internal.Ref

class PageStayResetAction2(
    private val viewDuration: MutableLongState,
    private val item: VideoInfoBinding,
    private val pageStayFlow: Ref.ObjectRef<MutableState<Timer?>>
) : () -> Unit {
    override fun invoke() {
        viewDuration.longValue = 0L
        ForYouStateHolder.setStartTimestamp(ForYouStateHolder.getTimestamp())
        ForYouStateHolder.setCurrentItem(item)
        ForYouStateHolder.setProgress(0)
        // The timer is read from the ref when invoked, and a null timer is skipped.
        pageStayFlow.element.value?.stop()
    }
}
