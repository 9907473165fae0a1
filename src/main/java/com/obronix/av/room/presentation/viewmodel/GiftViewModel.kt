package com.obronix.av.room.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.codes.GiftUiEvent
import app.deeplink.DeeplinkRouter
import app.gift.GiftUser
import app.gift.RoomSeatState
import app.log.LogHub
import app.resource.download.DownloadResource
import app.room.layout.GiftWinRoomComparator
import app.room.layout.RoomIdComparator
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.GameRewardParam
import com.obronix.av.room.model.GiftRewardParam
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
import com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.resolveUrl
import com.synomex.protobuf.PbAudioCommon
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.PriorityQueue

/**
 * The room's gift effects (animations, streamers); the room screen holds it beside its other view
 * models. Each gift the room's push announces (GiftService: a gift sent here or by another user) goes to
 * the streamer queue (GiftStreamerManager, shown by GiftStreamerScreen) and, where the gift has an effect
 * package (effectFid), to the effect screen (GiftEffectScreen) as a resource to play; the screen reports
 * back when its queue has played out.
 * The room's gift and game win notices (the world pushes 2086 and 2085, RoomService's giftWinWorldEvents and
 * gameWinWorldEvents) wait in a queue each, this room's wins first, and go one at a time to RewardStreamerScreen's
 * two streamers: the next one when the streamer reports itself idle.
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

    /** The gift win on the gift reward streamer; RewardStreamerScreen clears it once shown, so an equal next win shows again. */
    private val _giftRewardState = MutableStateFlow<GiftRewardParam?>(null)
    val giftRewardState: StateFlow<GiftRewardParam?> = _giftRewardState.asStateFlow()
    val giftRewardFlow = giftRewardState.filterNotNull()

    private val _gameRewardFlow = MutableSharedFlow<GameRewardParam>(extraBufferCapacity = 1)
    val gameRewardFlow: SharedFlow<GameRewardParam> = _gameRewardFlow.asSharedFlow()

    private var giftRewardQueue = PriorityQueue<GiftWinWorldNotifyBinding>()
    private var gameRewardQueue = PriorityQueue<GameWinWorldNotifyBinding>()
    private var giftRewardStreamerIdle = true
    private var gameRewardStreamerIdle = true

    override fun onSwitchRoom(room: RoomAccessor) {
        streamerManager = GiftStreamerManager(room, viewModelScope)
        giftRewardQueue = PriorityQueue(11, GiftWinRoomComparator(room.getRoomId()))
        gameRewardQueue = PriorityQueue(11, RoomIdComparator(room.getRoomId()))
        addJob(viewModelScope.launch {
            requireAVRoom().getGiftService().observeGiftFlow().collect { onGift(it) }
        })
        addJob(viewModelScope.launch {
            room.getScope().giftWinWorldEvents().collect {
                giftRewardQueue.add(it as GiftWinWorldNotifyBinding)
                nextGiftReward()
            }
        })
        addJob(viewModelScope.launch {
            room.getScope().gameWinWorldEvents().collect {
                gameRewardQueue.add(it as GameWinWorldNotifyBinding)
                nextGameReward()
            }
        })
    }

    private fun nextGiftReward() {
        if (!giftRewardStreamerIdle || _giftRewardState.value != null) return
        val next = giftRewardQueue.poll() ?: return
        giftRewardStreamerIdle = false
        _giftRewardState.value = GiftRewardParam(next)
    }

    private fun nextGameReward() {
        if (!gameRewardStreamerIdle) return
        val next = gameRewardQueue.poll() ?: return
        gameRewardStreamerIdle = false
        _gameRewardFlow.tryEmit(GameRewardParam(next))
    }

    fun clearGiftReward() {
        _giftRewardState.value = null
        nextGiftReward()
    }

    /** The gift reward streamer's report: [idle] once its banner has gone (both streamers pass false second, which nothing reads). */
    fun updateGiftRewardStreamerState(idle: Boolean, @Suppress("UNUSED_PARAMETER") unused: Boolean) {
        giftRewardStreamerIdle = idle
        if (idle) nextGiftReward()
    }

    fun updateGameRewardStreamerState(idle: Boolean, @Suppress("UNUSED_PARAMETER") unused: Boolean) {
        gameRewardStreamerIdle = idle
        if (idle) nextGameReward()
    }

    /** A game win's banner pressed: its game opens (the notice's action link). */
    fun onGameRewardClick(param: GameRewardParam) {
        val request = DeeplinkRouter.route(param.gameWinWorldNotify.action)
        request.addStringParam("showTitle", "false")
        DeeplinkRouter.dispatch(request.build(), DeeplinkSource.Other())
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
