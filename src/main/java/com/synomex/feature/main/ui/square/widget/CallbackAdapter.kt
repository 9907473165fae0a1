/*
 * Adapts a two-argument callback to one of two targets chosen by mode: mode 0 forwards the pair to
 * a (VideoInfoBinding, Int) function, and any other mode writes it into a view model's collect
 * state.
 */
package com.synomex.feature.main.ui.square.widget

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel

class CallbackAdapter(
    private val mode: Int,
    private val delegate: Any
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (delegate as (VideoInfoBinding, Int) -> Unit).invoke(
                    first as VideoInfoBinding,
                    second as Int
                )
            }
            else -> {
                val collectState = (delegate as VideoActCollectViewModel).collectState
                // Any mode other than 0 needs a Boolean and a Long here; copy keeps every other
                // field of the current value.
                collectState.value = collectState.value.copy(
                    isCollect = first as Boolean,
                    collectCount = second as Long
                )
            }
        }
    }
}
