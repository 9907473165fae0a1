package com.obronix.av.room.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.codes.GiftUiEvent
import app.gift.GiftUser
import app.gift.RoomSeatState
import app.log.LogHub
import app.resource.download.DownloadResource
import com.obronix.av.room.RoomAccessor
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.resolveUrl
import com.synomex.protobuf.PbAudioCommon
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The room's gift effects (animations, streamers); the room screen holds it beside its other view
 * models. Each gift the room's push announces (GiftService: a gift sent here or by another user) goes to
 * the streamer queue (GiftStreamerManager, shown by GiftStreamerScreen) and, where the gift has an effect
 * package (effectFid), to the effect screen (GiftEffectScreen) as a resource to play; the screen reports
 * back when its queue has played out.
 */
class GiftViewModel : BaseChatRoomViewModel() {
    private val _soundOn = MutableStateFlow(true)
    val soundOn: StateFlow<Boolean> = _soundOn.asStateFlow()

    private val _effectOn = MutableStateFlow(true)
    val effectOn: StateFlow<Boolean> = _effectOn.asStateFlow()

    private val _effectResources = MutableSharedFlow<List<DownloadResource>>(extraBufferCapacity = 16)
    val effectResources: SharedFlow<List<DownloadResource>> = _effectResources.asSharedFlow()

    /** False from a gift's effect handed to the screen until the screen has played everything it holds. */
    private val _effectFinished = MutableStateFlow(true)
    val effectFinished: StateFlow<Boolean> = _effectFinished.asStateFlow()

    private val _giftMsgFlow = MutableStateFlow<SendGiftNtyBinding?>(null)
    /** The room's latest gift message (LuckyGiftGoldenRain rains on a lucky gift's win). */
    val giftMsgFlow: StateFlow<SendGiftNtyBinding?> = _giftMsgFlow.asStateFlow()

    /** The streamer queue (GiftStreamerManager) of the room switched to; GiftStreamerScreen shows its two sides. */
    var streamerManager by mutableStateOf<GiftStreamerManager?>(null)
        private set

    override fun onSwitchRoom(room: RoomAccessor) {
        streamerManager = GiftStreamerManager(room, viewModelScope)
        addJob(viewModelScope.launch {
            requireAVRoom().getGiftService().observeGiftFlow().collect { onGift(it) }
        })
    }

    private suspend fun onGift(nty: SendGiftNtyBinding) {
        _giftMsgFlow.value = nty
        streamerManager?.enqueueGift(nty)
        val gift = nty.gift ?: return
        if (gift.effectFid.isEmpty()) return
        LogHub.giftLog().d("GiftViewModel: effect of ${gift.id} from ${nty.sender?.uid}")
        _effectFinished.value = false
        _effectResources.emit(listOf(DownloadResource(gift.id, resolveUrl(gift.effectFid))))
    }

    /**
     * The gift panel's state for a panel opened from [source] (the gift button, the chat's gift guide):
     * the room's host and the users on its seats are the recipients, the host first.
     */
    fun buildGuideMessage(tabType: Long, source: GiftUiEvent): RoomSeatState.Shown {
        val room = requireAVRoom()
        val profile = room.getScope().roomProfileFlow.value
        val users = LinkedHashMap<Long, GiftUser>()
        if (profile.hostUid != 0L) {
            users[profile.hostUid] = GiftUser(
                AudioUserInfoBinding(uid = profile.hostUid, avatar = profile.hostAvatar, nickname = profile.hostNickname),
                isHost = true
            )
        }
        for (seat in room.getSeatService().seatManager.seatData.value.seats) {
            val user = seat.userInfo ?: continue
            users.getOrPut(user.uid) { GiftUser(user, seat.seatNo, user.uid == profile.hostUid) }
        }
        val liveType = if (profile.liveTypeValue == LiveTypeBinding.kVideo) PbAudioCommon.LiveType.kVideo else PbAudioCommon.LiveType.kAudioOnly
        return RoomSeatState.Shown.NoSeat(tabType, 0, 0, false, source, users.values.toList(), liveType, false)
    }

    fun setEffectFinished(finished: Boolean) {
        _effectFinished.value = finished
    }
}
