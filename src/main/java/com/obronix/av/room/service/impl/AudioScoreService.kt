/*
 * Tracks a room's score-board counter: whether it is open, the seconds on its display, the
 * selectable duration options and the mic users snapshot published when it ends. Open state and
 * timing come from the join-room response or from start and end broadcasts, and both paths feed
 * startCountdown, which swaps in a fresh Timer. Duration options are fetched over gRPC after
 * joining, and handleScoreOpen sends the start or end request. The scope is recreated in onInit
 * and cancelled in release.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.MicUsersSnapshot
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ScoreSettingState
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.grpc.model.room.broadcast.MicCounterEndNtyBinding
import com.obronix.grpc.model.room.broadcast.MicCounterStartNtyBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.StateFlowWrapper
import com.synomex.base.utils.timer.Timer
import com.synomex.protobuf.LiveRoomSession
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.room.msg.RoomNotifyMsg
import androidx.compose.runtime.mutableStateOf
import roomapi.ScoreEvents

class AudioScoreService(avRoom: AVRoom) : AbstractService(avRoom), ScoreEvents {
    /**
     * Replaced by startCountdown on every start; an end message cancels whichever instance is
     * current.
     */
    private var timer: Timer

    private val _scoreOpenState = MutableStateFlow<Boolean>(false)
    val scoreOpenFlow = _scoreOpenState.asStateFlow()

    private val _remainingSecondsState = MutableStateFlow<Int>(0)
    val remainingSecondsFlow = _remainingSecondsState.asStateFlow()

    private val _scoreListState = MutableStateFlow<List<ScoreSettingState>>(emptyList())
    val scoreListFlow = _scoreListState.asStateFlow()

    private val _statusTextState = MutableStateFlow<String>("")
    val statusTextFlow = _statusTextState

    /**
     * Recreated in onInit and cancelled in release; the end-notification emit, the config fetch
     * and each Timer built by startCountdown run in it.
     */
    private var scope = MainScope()

    init {
        timer = Timer(scope)
    }

    /**
     * Starts hidden with no users; only an end notification replaces it, with show = true and that
     * message's mic users.
     */
    val eventChannel: StateFlowWrapper<MicUsersSnapshot> = createHolder(MicUsersSnapshot(false, emptyList()))
    private val uiStateFlow = eventChannel.asStateFlow()

    override fun micUsersStateFlow(): StateFlow<MicUsersSnapshot> {
        return uiStateFlow
    }

    override fun remainingSecondsStateFlow(): StateFlow<Int> {
        return remainingSecondsFlow
    }

    override fun scoreListStateFlow(): StateFlow<List<ScoreSettingState>> {
        return scoreListFlow
    }

    override fun scoreOpenStateFlow(): StateFlow<Boolean> {
        return scoreOpenFlow
    }

    override fun statusTextStateFlow(): MutableStateFlow<String> {
        return statusTextFlow
    }


    /**
     * Cancels whatever was launched in the old scope before replacing it, so work from an earlier
     * session does not outlive re-initialisation.
     */
    override fun onInit() {
        scope.cancel()
        scope = MainScope()
    }

    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val payload = msg.payload
        when (msg.type) {
            ImNotifyMsgType.TYPE_MIC_COUNTER_START_NTY -> {
                if (payload is MicCounterStartNtyBinding) {
                    LogHub.mainLog.i("handleRoomMsg:score Open notify roomMsg  counterEnd:${payload.countdownTimer} counterStart:${payload.forwardTimer}")
                    _scoreOpenState.value = true
                    // A positive countdownTimer wins, e.g. countdownTimer 60 gives a display that
                    // runs down from 60; otherwise forwardTimer is the starting value of a count
                    // that runs up.
                    if(payload.countdownTimer>0){
                        startCountdown(payload.countdownTimer.toLong(),false)
                    }else{
                        startCountdown(payload.forwardTimer.toLong(),true)
                    }
                }
            }

            ImNotifyMsgType.TYPE_MIC_COUNTER_END_NTY -> {
                if (payload is MicCounterEndNtyBinding) {
                    _scoreOpenState.value = false
                    // Stops the running display and zeroes it before the final mic users list is
                    // published.
                    timer.cancel()
                    _remainingSecondsState.value = 0

                    scope.launch {
                        emitScoreState(
                            MicUsersSnapshot(
                                show = true,
                                micUsersList = (msg.payload as MicCounterEndNtyBinding).micUsersList
                            ),
                        )
                    }

                }
            }

            else -> {}
        }
    }


    /**
     * With isCountDecrease false the timer repeats second times and shows second minus the tick,
     * e.g. second 60 at tick 15 shows 45. With true the repeat count is Integer.MAX_VALUE,
     * tickCount is seeded with second and the tick itself is shown, so a counter already at 30
     * keeps counting up from 30. The display takes second at once, before any tick.
     */
    private fun startCountdown(second: Long, isCountDecrease: Boolean) {

        val dur = if (isCountDecrease) Integer.MAX_VALUE else second.toInt()
        val ticks = second.toInt()
        _remainingSecondsState.value = ticks
        // The previous timer is cancelled before its replacement is built, so it stops writing the
        // display.
        timer.cancel()
        if (timer.job?.isActive == true) return
        val newTimer = Timer(scope)
        newTimer.setRepeatTimes(dur)
        newTimer.onTick = { tick ->
            _remainingSecondsState.value = if (isCountDecrease) tick else (second - tick).toInt()
        }
        newTimer.onCompleted = { }
        newTimer.onCancel = { }
        if (isCountDecrease) {
            newTimer.tickCount = ticks
        }
        timer = newTimer
        newTimer.start(false)
    }

    private suspend fun emitScoreState(micUsersSnapshot: MicUsersSnapshot) {
        eventChannel.emit(micUsersSnapshot)
    }

    override fun onJoinRoomInfo(
        success: Boolean,
        joinRoomInfo: JoinRoomRspBinding
    ) {
        // Applies the same open flag and timing rules as the start broadcast, so someone joining
        // mid-count sees the running value; a null scoreBoard leaves all state as it was.
        super.onJoinRoomInfo(success, joinRoomInfo)
        val scoreBoard = joinRoomInfo.scoreBoard
        LogHub.mainLog.i("onJoinRoom: score scoreBoard.isOpenCounter${scoreBoard?.isOpenCounter} counterStart:${scoreBoard?.forwardTimer}  counterEnd:${scoreBoard?.countdownTimer}")
        scoreBoard?.let {
            _scoreOpenState.value = scoreBoard.isOpenCounter
            if(scoreBoard.isOpenCounter){
                if(scoreBoard.countdownTimer>0){
                    startCountdown(scoreBoard.countdownTimer.toLong(),false)
                }else{
                    startCountdown(scoreBoard.forwardTimer.toLong(),true)
                }
            }
        }

        // Options are loaded only when the response carries a room profile, converted to the
        // protobuf session the gRPC call takes.
        joinRoomInfo.roomProfile?.let {
            val sessionEntity = it.toRoomSessionEntity()
            scope.launch {
                fetchCounterConf(sessionEntity.toPbRoomSession())
            }
        }
    }

    /**
     * Each option becomes a "<n>秒" label (0 or less: no time limit, counted up), and a failed
     * call keeps the previous list.
     */
    suspend fun fetchCounterConf(counterConf: LiveRoomSession) {
        val response =
            GrpcManager.apiRoomCounterService.getCounterConf(counterConf).execute()
        response.handle(
            { data ->
                _scoreListState.value = data.data.ttlOptionsList.map {
                    // The option's val becomes both the id and the time value, and its default
                    // flag seeds the Compose selection state.
                    ScoreSettingState(it.`val`.toString(), "${it.`val`}秒", it.`val`.toLong(), it.`val` <= 0, mutableStateOf(it.default))
                }
            },
            { }
        )
    }


    /**
     * Returns code 0 on success and -1 with the error text on failure; with isScoreOpen false it
     * ends the counter, otherwise it starts one for item.time.
     */
    suspend fun handleScoreOpen(
        entity: RoomSessionEntity,
        isScoreOpen: Boolean,
        item: ScoreSettingState
    ): ApiResult {
        LogHub.roomLog.i("handleScoreOpen: 打开计分牌$isScoreOpen time:${item.time}")
        var outItem = ApiResult(-1, "")
        if (!isScoreOpen) {
            val response =
                GrpcManager.apiRoomCounterService.endCounter(entity.toPbRoomSession()).execute()
            response.handle(
                { outItem = ApiResult(0, "") },
                { error -> outItem = ApiResult(-1, "$error") }
            )
        } else {
            val response = GrpcManager.apiRoomCounterService.startCounter(
                entity.toPbRoomSession(),
                if (isScoreOpen) item.time.toInt() else -1
            ).execute()
            response.handle(
                { outItem = ApiResult(0, "") },
                { error -> outItem = ApiResult(-1, "$error") }
            )
        }
        return outItem
    }

    /**
     * Also stops coroutines still running in the scope, such as a pending emit or config fetch.
     */
    override fun release() {
        super.release()
        scope.cancel()
    }
}
