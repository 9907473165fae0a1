/*
 * Packs several unrelated click handlers into one no-argument callback. The kind field picks the
 * branch, and first and second carry that branch's captured values. Each value is cast back to the
 * type its branch expects only when invoke runs. A wrong pairing of kind and arguments is
 * therefore not caught at construction; it surfaces as a ClassCastException at click time.
 * Branches range from resetting state holders and mic bot actions to wallet recharge, picture
 * picking and room navigation.
 */
package com.obronix.av.room.presentation.screen.micsticker

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.analytics.J_2
import androidx.media3.extractor.text.a_2
import app.ClickTypeInfo
import app.reportGiftAction
import app.chat.Conversation
import com.api.MeModuleService
import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.LiveMultiMicBotActParam
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.matisse.CoilImageEngine
import com.synomex.base.widget.matisse.PictureSelectActivity
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.feature.wallet.WalletViewModelRefactored
import app.gift.RoomSeatState
import app.log.LogHub
import app.navigation.ChatroomEnterNavigator
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import social.openPreviewRoom
import tracking.GiftAction

/**
 * invoke matches kind against 0 to 7, and any other value falls into the final branch. An unknown
 * kind therefore still runs and casts first to a wallet UI state.
 */
class MicStickerAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    /**
     * Fixes kind to 1 and stores the state holder first and the view model second, the order
     * branch 1 casts them in.
     */
    constructor(model: LiveMultiMicViewModel, actState: MutableState<LiveMultiMicBotActParam>) : this(1, actState, model)

    override fun invoke() {
        when (this.kind) {
            // first may be a state holder of any type and is set to null, then second must hold a
            // Boolean and is set to true.
            0 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<Boolean>).value = true
            }
            1 -> {
                // Reads the holder's value when the click happens, not when the action was built,
                // so the branch follows the latest act state.
                val actState = (first as MutableState<LiveMultiMicBotActParam>).value.actState
                val model = second as LiveMultiMicViewModel
                // Loading shows the connecting dialog and Ready applies to sit on the mic. OnMic
                // and Idle do nothing, and any other ActState throws NoWhenBranchMatchedException.
                when (actState) {
                    ActState.LoadingState -> model.showLiveAudienceApplyConnectingDialog(true)
                    ActState.ReadyState -> model.audienceApplySitMic(true, ClickTypeInfo.Mic.ApplySit)
                    ActState.OnMicState, ActState.IdleState -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Calls the lambda held in first with second cast to RoomProfileBinding; kind 7 does
            // the same with a VideoSpeedItem.
            2 -> {
                (first as Function1<RoomProfileBinding, Unit>).invoke(second as RoomProfileBinding)
            }
            3 -> {
                val walletService = MeModuleService.get()
                // Both seat content times reach the recharge source as strings, and endTime is
                // reused as the first argument of the gift-action report.
                val content = second as RoomSeatState.SeatContent
                val startTime = content.startTime.toString()
                val endTime = content.endTime
                val balance = RechargeFrom.GiftAndRedPackBalance(startTime, endTime.toString())
                // Recharge is opened first, then the balance-not-enough click is reported; 3 is
                // passed through as given.
                walletService.navigateToRecharge(first as Context, balance, 3)
                reportGiftAction(endTime.toString(), GiftAction.ClickBalanceNotEnough)
            }
            4 -> {
                val model = first as ChatViewModel
                // The reload trigger is bumped before the picker launches, and the picker receives
                // 1 and a J_2 built from the same context and model.
                model.bumpReloadTrigger()
                val imageEngine: CoilImageEngine = PictureSelectActivity.imageEngine
                val context = second as Context
                PictureSelectActivity.launchPick(context, 1, J_2(context, model))
            }
            5 -> {
                val conversation = first as Conversation
                // The room snapshot picks the route. A non-null snapshot enters that chatroom, and
                // null falls back to opening a room by the conversation id.
                val roomInfo: RoomSessionBinding? = conversation.roomInfoSnap.value
                val context = second as Context
                if (roomInfo != null) {
                    var roomJumpService: ChatroomEnterNavigator? = null
                    // A lookup that throws is logged and leaves the navigator null, so the click
                    // then does nothing instead of crashing.
                    try {
                        roomJumpService = ServiceRegistry.getService(ChatroomEnterNavigator::class.java) as ChatroomEnterNavigator?
                    } catch (e: Exception) {
                        a_2.c(LogHub.getMainLog(), "AdsModuleService获取失败,没有该模块", arrayOf<Any>(), e)
                    }
                    if (roomJumpService != null) {
                        val uid = roomInfo.uid
                        val roomId = roomInfo.roomId
                        val liveSessionId = roomInfo.liveSessionId
                        val liveTypeValue = roomInfo.liveTypeValue
                        // Copies uid, room id, live type and live session id from the snapshot
                        // into the profile handed to enterChatroom.
                        val roomProfileBinding = RoomProfileBinding(
                            uid = uid,
                            roomId = roomId,
                            liveTypeValue = liveTypeValue,
                            liveSessionId = liveSessionId,
                        )
                        roomInfo.liveTypeValue
                        LiveTypeBinding.kAudioOnly
                        roomJumpService.enterChatroom(context, roomProfileBinding, LiveChatroomEnterSource.ChatConversationList)
                    }
                } else {
                    var mainNavigator: MainNavigator? = null
                    // Same guarded lookup for the main navigator: a failure is logged, its stack
                    // trace printed, and the click ignored.
                    try {
                        mainNavigator = ServiceRegistry.getService(MainNavigator::class.java) as MainNavigator?
                    } catch (e: Exception) {
                        LogHub.getMainLog().i("MainModuleService 获取失败")
                        e.printStackTrace()
                    }
                    if (mainNavigator != null) {
                        // The conversation id is passed as a Long, together with the message-list
                        // source value.
                        mainNavigator.openRoom(context, conversation.conversationId.toLong(), FullScreenProfileShowSource.MessageList.value)
                    }
                }
            }
            6 -> {
                // Hands the view model and context to openPreviewRoom unchanged.
                openPreviewRoom(first as SocialSquareViewModel, second as Context)
            }
            7 -> {
                (first as Function1<VideoSpeedItem, Unit>).invoke(second as VideoSpeedItem)
            }
            else -> {
                // Only when restoreCheckClick is true is the empty event sent to the wallet view
                // model; otherwise this branch has no effect.
                if ((first as WalletViewModelRefactored.UiState).restoreCheckClick) {
                    val emptyEvent = WalletViewModelRefactored.WalletEvent.EmptyEvent
                    (second as WalletViewModelRefactored).sendEvent(emptyEvent)
                }
            }
        }
    }
}
