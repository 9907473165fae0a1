/*
 * Drives a red packet popup from a room notification. onRedPacketChanged stores the notification
 * and maps its status to a page: a running countdown, an ended countdown, or closed. grabPacket
 * sends a grab request built from that stored notification and moves the page to opened or closed
 * based on the reply. All output goes through one UiState flow, and countDownGeneration makes sure
 * only the newest countdown timer can write to it. grabPacket relies on onRedPacketChanged having
 * stored a notification first; until then it sends zero defaults.
 */
package com.obronix.av.room.presentation.screen.packet

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.BizResponseChecker
import com.obronix.av.room.RoomManager
import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.obronix.grpc.model.redpacket.RedPacketStatusBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GrabPacketEmptyEvent
import com.synomex.base.ext.api.onSuccess
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastUtils
import com.synomex.base.utils.orDefault
import com.synomex.base.utils.timer.Timer
import app.log.LogHub
import com.synomex.protobuf.ClickInfo
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType
import com.synomex.protobuf.RedPacketGrabRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import stat.RoomStatEvents

class GrabPacketViewModel : ViewModel() {

    /**
     * Single immutable snapshot for the UI; every change goes through copy so fields not named in
     * an update keep their values.
     */
    data class UiState(
        val grabPacketState: GrabRedPacketRspBinding = GrabRedPacketRspBinding(),
        val redPacketNtyBinding: RedPacketNtyBinding = RedPacketNtyBinding(),
        val grabPacketErrorState: String = "",
        val page: PayWallType = PayWallType.Countdown(false, 0L)
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Timers are never cancelled, so each one captures the value this held when it started and
     * drops its callbacks once the value has moved on.
     */
    private var countDownGeneration = 0

    private fun startCountDown(time: Long) {
        val generation = ++countDownGeneration
        // Repeats once per second of time; onStart shows the full value, onTick shows time minus
        // tick, and completion shows an ended countdown with zero left.
        Timer(viewModelScope).apply { setRepeatTimes(time.toInt()) }.apply { onStart = {
            if (generation == countDownGeneration) _uiState.update { it.copy(page = PayWallType.Countdown(false, time)) }
        } }.apply { onTick = { tick ->
            if (generation == countDownGeneration) _uiState.update { it.copy(page = PayWallType.Countdown(false, time - tick)) }
        } }.apply { onCompleted = {
            if (generation == countDownGeneration) _uiState.update { it.copy(page = PayWallType.Countdown(true, 0L)) }
        } }.start()
    }

    fun onRedPacketChanged(redPacketNtyBinding: RedPacketNtyBinding) {
        // Bumped for every status, not just kNoStarted, so a timer from an earlier packet stops
        // updating the page even when the new packet is finished or invalid.
        countDownGeneration++
        _uiState.update { it.copy(redPacketNtyBinding = redPacketNtyBinding) }
        // Reads the state after the update above, so the uid reported comes from the new
        // notification.
        StatMtdClickUtils.reportClick(
            _uiState.value.redPacketNtyBinding.roomSession?.uid.orDefault(),
            RoomStatEvents.RedPacket.SHOW
        )
        LogHub.countDownLog().i("红包倒计时开启 changeRedPeck: ${redPacketNtyBinding.statusValue}")
        when (redPacketNtyBinding.statusValue) {
            RedPacketStatusBinding.kNoStarted -> {
                // Shows the raw timeLeft at once, before the elapsed-time correction below.
                _uiState.update { it.copy(page = PayWallType.Countdown(false, redPacketNtyBinding.timeLeft)) }
                // Subtract the seconds that passed since the notification data was received
                val realTimeLeft =
                    redPacketNtyBinding.timeLeft - (SystemClock.elapsedRealtime() / 1000 - redPacketNtyBinding.getDataTimestamp / 1000)
                LogHub.timeLog().d("changeRedPeck:扣除的机器时间" + SystemClock.elapsedRealtime() + " ")

                LogHub.countDownLog()
                    .i("GrabPacketViewModel countDown $realTimeLeft 倒计时现在时间${System.currentTimeMillis()} changeRedPeck: $redPacketNtyBinding ")
                // Zero or less means the start already passed while the data waited; for example,
                // timeLeft 3 with 5 seconds gone gives -2. The page skips straight to an ended
                // countdown, and no timer starts.
                if (realTimeLeft <= 0) {
                    _uiState.update { it.copy(page = PayWallType.Countdown(true, 0L)) }
                } else {
                    startCountDown(realTimeLeft)
                }
            }

            // An ongoing packet uses the same ended-countdown page, so the user can grab at once.
            RedPacketStatusBinding.kProgressing -> {
                LogHub.countDownLog().i("changeRedPeck: $redPacketNtyBinding ")
                _uiState.update { it.copy(page = PayWallType.Countdown(true, 0L)) }
            }

            RedPacketStatusBinding.kFinished -> {
                _uiState.update { it.copy(page = PayWallType.Closed) }
            }

            // Only status that sets an error string; kFinished closes without one.
            RedPacketStatusBinding.kInvalid -> {
                _uiState.update {
                    it.copy(
                        grabPacketErrorState = "Invalid",
                        page = PayWallType.Closed
                    )
                }
            }

            else -> {}
        }

    }


    /**
     * All request fields come from the stored notification. Missing sender, session or type values
     * become 0.
     */
    fun grabPacket() {
        LogHub.grabPacketLog().i("grabPacket: 抢红包->抢的这个红包" + _uiState.value.redPacketNtyBinding)
        // Runs in its own coroutine, so the grab request below neither waits for this room event
        // nor depends on its outcome.
        viewModelScope.launch {
            RoomManager.currentRoom()?.seatUserPager?.sendRoomEvent(
                _uiState.value.redPacketNtyBinding.sendInfo?.uid ?: 0,
                true
            )
        }
        val roomSession = RedPacketGrabRequest.newBuilder().setUid(
            _uiState.value.redPacketNtyBinding.roomSession?.uid ?: 0
        ).setRoomId(
            _uiState.value.redPacketNtyBinding.roomSession?.roomId ?: 0
        ).build()
        val seqId = _uiState.value.redPacketNtyBinding.seqId
        val type =
            RedPacketType.forNumber(_uiState.value.redPacketNtyBinding.typeValue?.value ?: 0)
        val clickInfo = ClickInfo.newBuilder().build()

        viewModelScope.launch {
            GrpcManager.apiRedPacketService.grabRedPacket(
                redPacketGrabRequest = roomSession,
                seqId = seqId,
                type = type,
                clickInfo = clickInfo
            ).await().onSuccess { result ->
                LogHub.grabPacketLog().i("grabPacket:抢红包结果$result ")
                // Only a successful reply changes the page. If it has no rewards, the popup closes
                // and GrabPacketEmptyEvent is posted; otherwise, the reply is kept for display.
                if (BizResponseChecker.isSuccess(result.data.rspHead)) {
                    if (result.data.rewardListList.isEmpty()) {
                        _uiState.update { state -> state.copy(page = PayWallType.Closed) }
                        EventBus.post(GrabPacketEmptyEvent())
                    } else {
                        _uiState.update { state ->
                            state.copy(
                                grabPacketState = result.data,
                                page = PayWallType.Opened
                            )
                        }
                    }
                } else {
                    // A failed reply leaves the page as it was and only shows the reply's
                    // description.
                    ToastUtils.showToast(result.data.rspHead?.desc)
                }
            }
        }

    }

}
