/*
 * Drives the new-user free-gift popup: getFreeGiftPopUp asks the server whether a gift can be
 * shown for a scene and maps the reply onto popUpState, while shown and received track whether the
 * popup was displayed and the gift claimed. The scene from the last request is kept so
 * requestReceiveGift claims for the same scene. popUpState starts at Idle and moves to Pending,
 * then to Show or NotShow, or back to Idle on failure; setShown(false) moves it to Hide.
 */
package com.synomex.feature.user.new_user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.grpc.model.room.gift.FreeGiftPopSceneBinding
import com.obronix.grpc.model.room.gift.PopUpStatusBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.social.room.live.LiveRoomUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NewUserGiftViewModel : ViewModel() {
    private val shownState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val shown: StateFlow<Boolean> = shownState.asStateFlow()

    private val receivedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val received: StateFlow<Boolean> = receivedState.asStateFlow()

    val popUpState: MutableStateFlow<GiftPopState> =
        MutableStateFlow<GiftPopState>(GiftPopState.IdleState)
    val popUp: StateFlow<GiftPopState> = popUpState.asStateFlow()

    /**
     * Holds the same response as the latest ShowState, untyped, and is never cleared back to null
     * here.
     */
    val popUpRspState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Defaults to RoomScene, so calling requestReceiveGift before any getFreeGiftPopUp claims for
     * the room scene.
     */
    var scene: FreeGiftPopSceneBinding = FreeGiftPopSceneBinding.RoomScene

    fun getFreeGiftPopUp(scene: FreeGiftPopSceneBinding) {
        // Returns without touching any state, so observers keep whatever popUpState already held.
        if (LiveRoomUtil.isLinkToRoomByLiveTab) {
            LogHub.getMainLog().i("getFreeGiftPopUp isLinkToRoomByLiveTab")
            return
        }
        // The expired flag persisted in the Expired branch below lets later calls skip the network
        // request.
        if (AccountManager.getUserInfoMkv().isFreeGiftExpired) {
            LogHub.getMainLog().d("getFreeGiftPopUp isFreeGiftExpired")
            popUpState.value = GiftPopState.NotShowState
            return
        }
        LogHub.getMainLog().d("getFreeGiftPopUp: $scene")
        this.scene = scene
        popUpState.value = GiftPopState.PendingState
        viewModelScope.launch {
            GrpcManager.giftPanelService.freeGiftPopUp(scene.value).execute().handle(
                onSuccess = {
                    LogHub.getMainLog()
                        .i("getFreeGiftPopUp success ${it.data}")
                    when (it.data.statusValue?.value) {
                        PopUpStatusBinding.CanReceived.value -> {
                            if (it.data.recListList.isNotEmpty()) {
                                popUpState.value = GiftPopState.ShowState(it.data)
                                popUpRspState.value = it.data
                                // For example, popUp 1 sets shown to true and 3 sets received to
                                // true; any other value changes neither.
                                when (it.data.popUp) {
                                    1 -> setShown(true)
                                    3 -> setReceived(true)
                                }
                            } else {
                                popUpState.value = GiftPopState.NotShowState
                            }
                        }

                        // Guide replies show even with an empty recommendation list and mark the
                        // gift as already received.
                        PopUpStatusBinding.CanGuide.value -> {
                            popUpState.value = GiftPopState.ShowState(it.data)
                            popUpRspState.value = it.data
                            setReceived(true)
                        }

                        PopUpStatusBinding.Expired.value -> {
                            popUpState.value = GiftPopState.NotShowState
                            AccountManager.getUserInfoMkv().isFreeGiftExpired = true
                        }

                        PopUpStatusBinding.UnknownStatus.value -> {
                            popUpState.value = GiftPopState.NotShowState
                        }
                    }
                },
                onFailure = {
                    LogHub.getMainLog()
                        .i("getFreeGiftPopUp error code:${it.errorCode} msg:${it.msg}  ")
                    popUpState.value = GiftPopState.IdleState
                }
            )
        }
    }

    /**
     * The reply is only logged and no state flow changes, so callers must update received
     * themselves if needed.
     */
    fun requestReceiveGift() {
        viewModelScope.launch {
            GrpcManager.giftPanelService.receiveFreeGift(scene.value).execute()
                .handle(
                    {
                        LogHub.getMainLog()
                            .i("receiveFreeGift success ${it.data}")
                    },
                    {
                        LogHub.getMainLog()
                            .i("receiveFreeGift error code:${it.errorCode} msg:${it.msg}  ")
                    }
                )
        }
    }

    fun setReceived(isReceived: Boolean) {
        receivedState.value = isReceived
    }

    /**
     * Passing false also moves popUpState to HideState; passing true leaves popUpState unchanged.
     */
    fun setShown(isShowing: Boolean) {
        shownState.value = isShowing
        if (!isShowing) {
            popUpState.value = GiftPopState.HideState
        }
    }
}
