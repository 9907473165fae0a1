/*
 * Starts a together-watch session for roomId at position through the For You like view model,
 * passing it a MsgStateAction over stateHolder. It then switches the together-watch view model to
 * the ForYou view mode.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.screen.widget.msg.MsgStateAction
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.main.ui.foryou.ForYouLikeViewModel
import watchmode.ViewMode

/**
 * Starts watching together from the For You page and sets the view mode.
 */
class TogetherWatchSetupAction(
    val videoSource: ForYouLikeViewModel,
    val roomId: String,
    val position: Int,
    val viewModel: TogetherWatchViewModel,
    val stateHolder: MutableState<Any>
):Function0<Unit>{
        override fun invoke() {
            videoSource.startTogetherWatch(roomId, position, MsgStateAction(stateHolder,1))

            viewModel.viewMode = ViewMode.ForYou
        }
    }
