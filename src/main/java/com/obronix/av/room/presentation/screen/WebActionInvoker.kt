/*
 * Turns a target and integer kind into a callback returning Any?. Most kinds reset some UI state
 * and return Unit, while kinds 2, 3 and 6 return a follow-list paging source, a Boolean strength
 * flag and the current video id as a String. Kind 7 handles back presses for a WebViewFragment: a
 * pending action takes priority, and otherwise the page URL, the load state and the back history
 * decide between finishing the activity and going back in the web view.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.ui.text.input.TextFieldValue
import app.beauty.model.BeautyUiModel
import beauty.StrengthBeautyUiModel
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.source.RoomFollowListPagingSource
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.synomex.feature.search.user.SearchViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.web.WebViewFragment
import com.synomex.video_sdk.exo.player.ExoPlayerController

// Runs one of several callbacks on [target], selected by [kind]; some branches return a value.
class WebActionInvoker(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind other than 0 to 7 asks the player's listener to retry, which does nothing when
        // playbackStateListener is null.
        when (kind) {
            0 -> {
                (target as CylaRaViewModels).owner.packetViewModel.loading.value = false
                return Unit
            }
            1 -> {
                (target as AudioScoreViewModel).showScoreResultDialog(false)
                return Unit
            }
            2 -> {
                // The paging source is keyed by the room id that currentRoomId2() reports at
                // invocation time.
                return RoomFollowListPagingSource((target as UserViewModel).currentRoomId2())
            }
            3 -> {
                val model = target as BeautyUiModel
                // Only StrengthBeautyUiModel carries supportedNegativeStrength, so every other
                // BeautyUiModel yields false.
                return if (model is StrengthBeautyUiModel) model.supportedNegativeStrength else false
            }
            4 -> {
                (target as (Boolean) -> Unit).invoke(false)
                return Unit
            }
            // Clears the search by setting an empty text field, a null keyword and a hidden state.
            5 -> {
                (target as SearchViewModel).editValue.value = TextFieldValue("")
                (target as SearchViewModel).keyword.value = null
                (target as SearchViewModel).isVisible.value = false
                return Unit
            }
            6 -> {
                return (target as VideoDetailActivity).getMainViewModel().getCurrentId().toString()
            }
            7 -> {
                val wrapper = target as WebViewFragment
                // A non-null pendingAction runs instead of any navigation.
                val action = wrapper.pendingAction
                // For example, a finished page whose URL matches none of the listed patterns
                // finishes the activity when getHandlePageBack() is false. With
                // getHandlePageBack() true and canGoBack() true, the web view goes back instead. A
                // null webView passes every URL check and fails canGoBack, so the activity
                // finishes once getFinished() is true.
                if (action == null) {
                    // On these pages, back navigates inside the web view instead of closing the screen.
                    if (wrapper.webView?.url?.startsWith("https://payouts.sandbox.payoneer.com/") != true &&
                        wrapper.webView?.url?.contains("synomex-mobile/GC/records/index.html") != true &&
                        wrapper.webView?.url?.contains("synomex-mobile/ranking/index.html#/rankingRules") != true &&
                        wrapper.webView?.url?.contains("synomex-mobile/202310/distribution/index.html") != true &&
                        wrapper.webView?.url?.contains("withdrawAgreement.html") != true &&
                        wrapper.getFinished() &&
                        (!wrapper.getHandlePageBack() || wrapper.webView?.canGoBack() != true)
                    ) {
                        wrapper.requireActivity().finish()
                    } else {
                        // This is also reached while the page hasn't finished loading; the safe
                        // call skips goBack when webView is null.
                        wrapper.webView?.goBack()
                    }
                } else {
                    action.invoke()
                }
                return Unit
            }
            else -> {
                (target as ExoPlayerController).playbackStateListener?.onRetry()
                return Unit
            }
        }
    }
}
