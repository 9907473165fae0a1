/*
 * Callback that writes into a Compose state: kind 0 stores a focus flag, and any other kind stores
 * a like-count response.
 */
package com.synomex.feature.main.ui.email

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.obronix.grpc.model.video.GetLikeCountRspBinding

class StateUpdater(val state: MutableState<Any>,val kind:Int) :  (Any) -> Unit {
    override fun invoke(value: Any) {
        // A value of the wrong type throws ClassCastException.
        when(kind){
            0 -> {
                value as FocusState
                state.value = value.isFocused
            }
            else -> state.value = value as GetLikeCountRspBinding
        }
    }
}
