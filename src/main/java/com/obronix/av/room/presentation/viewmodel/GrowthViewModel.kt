/*
 * Runs the growth features shown in a room: the room free gift and its progress, a delayed
 * free-gift pop-up for new users, a first-recharge task and its reward, and live task state.
 * onSwitchRoom is the entry point. It cancels any earlier pop-up timer, then on each successful
 * room event queries the room free gift and, for non-hosts, the recharge task, and may start a 30
 * s timer whose completion calls getFreeGiftPopUp. Results go into flows and holders that the UI
 * observes. timerExpired, freeGiftEnabled and an account flag decide whether the pop-up is tried
 * again.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import com.obronix.av.room.R
import com.obronix.av.room.RoomAccessor
import roomext.LiveTaskEvents
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.grpc.model.recharge.QueryDiyTaskDetailsRspBinding
import com.obronix.grpc.model.room.gift.FreeGiftPopSceneBinding
import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding
import com.obronix.grpc.model.room.gift.PopUpStatusBinding
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding
import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.base.utils.timer.Timer
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbUserRewardTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.isRspHeadSuccess

class GrowthViewModel: BaseChatRoomViewModel() {

    /**
     * Cancelled and nulled on clear and on each room switch, so at most one pop-up timer is
     * pending.
     */
    var newUserGiftTimer: Timer? = null

    /**
     * Set when the timer completes and never reset here, so the timer can start at most once in
     * this view model.
     */
    var timerExpired: Boolean = false

    val liveTaskState = MutableStateFlow(SyncViewLiveTaskRspBinding())
    val liveTaskFlow: StateFlow<SyncViewLiveTaskRspBinding> = liveTaskState

    val freeGiftPopUp = MutableStateFlow<FreeGiftPopUpRspBinding?>(null)
    /**
     * Stays null until queryRoomFreeGift succeeds; score updates copy onto it, so scores that
     * arrive while it is null are dropped.
     */
    val roomFreeGift = MutableStateFlow<QueryRoomFreeGiftRspBinding?>(null)
    val freeGiftPopUpVisible = createHolder(false)
    val freeGiftPopUpVisibleFlow: StateFlow<Boolean> = freeGiftPopUpVisible.asStateFlow()

    val rechargeTaskVisible = createHolder(false)
    val diyTaskNotify = createHolder<DiyTaskNotifyBinding?>(null)
    val receiveRewardVisible = createHolder(false)
    val receiveRewardVisibleFlow: StateFlow<Boolean> = receiveRewardVisible.asStateFlow()
    val firstRechargeTask = MutableStateFlow<QueryDiyTaskDetailsRspBinding?>(null)
    /**
     * Zero means no active task; resetGrowthState puts it back to zero.
     */
    val taskEndTime = MutableStateFlow<Long?>(0)

    /**
     * Stops a pending timer so its onCompleted cannot call getFreeGiftPopUp after the view model
     * is cleared.
     */
    override fun onCleared() {
        newUserGiftTimer?.cancel()
        newUserGiftTimer = null
    }

    override fun onSwitchRoom(room: RoomAccessor) {
        super.onSwitchRoom(room)
        newUserGiftTimer?.cancel()
        newUserGiftTimer = null
        // Failed events are skipped; every successful one queries the room free gift again and
        // re-checks the recharge task and the timer.
        addJob(room.getScope().events().onEach { s ->
            if(!s.error.isSuccess()) {
                return@onEach
            }
            queryRoomFreeGift()
            if(!room.isHost()) {
                requestFirstRechargeTask()
                if(AccountManager.getUserInfoMkv().isFreeGiftExpired) {
                    LogHub.main.d("getFreeGiftPopUp isFreeGiftExpired")
                } else if(room.isConnected() && !timerExpired && freeGiftEnabled) {
                    LogHub.main.i("startNewUserGiftTimer")
                    newUserGiftTimer?.cancel()
                    newUserGiftTimer = null
                    // one-shot 30 s timer, then ask whether the free gift pop-up may be shown
                    newUserGiftTimer = Timer(viewModelScope).apply {
                        setRepeatTimes(1)
                        setInterval(30 * 1000)
                        onCompleted = {
                            timerExpired = true
                            getFreeGiftPopUp()
                        }
                    }.also {
                        it.start(true)
                    }
                }
            }
        }.launchIn(viewModelScope))
        // Keeps the last queried gift but replaces its counters, for example progress 3 and
        // required 10; a null update sets both to 0.
        room.getScope().freeGiftScore().let { freeGiftScoreChangeFlow ->
            addJob(freeGiftScoreChangeFlow.onEach { data ->
                roomFreeGift.value = roomFreeGift.value?.copy(
                    progress = data?.progress ?: 0,
                    required = data?.required ?: 0
                )
            }.launchIn(viewModelScope))
        }
        withService(LiveTaskEvents::class.java) {
            // No task synced yet (null) leaves the last one shown.
            addJob(liveTaskFlow.filterNotNull().onEach { data ->
                liveTaskState.emit(data)
            }.launchIn(viewModelScope))
        }
    }
    /**
     * Clears all first-recharge task state, which is what happens after a reward is received.
     */
    fun resetGrowthState() {
        firstRechargeTask.value = null

        receiveRewardVisible.value = false

        rechargeTaskVisible.value = false

        diyTaskNotify.value = null

        taskEndTime.value = 0

    }

    /**
     * The query uses the current room session; on failure it only logs, and roomFreeGift keeps its
     * last value.
     */
    private fun queryRoomFreeGift() {
        viewModelScope.launch {
            val request = GrpcManager.getGiftPanelService().queryRoomFreeGift(
                requireAVRoom().getSession().toPbRoomSession()
            )

            request.execute().handle({
                LogHub.main.i("queryRoomFreeGift success  data： ${it.data} ")
                roomFreeGift.value = it.data
            }, {
                LogHub.main.i("queryRoomFreeGift error code:${it.errorCode} msg:${it.msg}  ")
            })
        }
    }

    /**
     * The live type follows the room: kVideo when connected, else kAudioOnly.
     */
    fun requestFirstRechargeTask() {
        viewModelScope.launch {
            val request = GrpcManager.apiUserRewardTask.queryDiyTaskDetails(
                PbUserRewardTask.TaskID.DTI_FirstSend.number,
                if(requireAVRoom().isConnected()) PbAudioCommon.LiveType.kVideo else PbAudioCommon.LiveType.kAudioOnly
            )
            request.execute().handle({
                LogHub.main.i("queryDiyTaskDetails success  data： ${it.data} ")
                it.data.apply {
                    // A task is kept only with a positive reward, at least one level, and an
                    // endTime later than System.currentTimeMillis(); otherwise the earlier task
                    // and end time stay as they were.
                    if(this.totalReward > 0 && this.levelsList.isNotEmpty() && this.endTime > System.currentTimeMillis()) {
                        this@GrowthViewModel.firstRechargeTask.value = this
                        taskEndTime.value = this.endTime
                    }
                }
            }, {
                LogHub.main.i("queryDiyTaskDetails error code:${it.errorCode} msg:${it.msg}  ")
            })
        }
    }

    /**
     * The scene is RoomScene when the room is connected, else CylaRaScene; the response is only
     * logged.
     */
    fun requestReceiveGift() {
        viewModelScope.launch {
            GrpcManager.getGiftPanelService().receiveFreeGift(
                if(requireAVRoom().isConnected())
                    FreeGiftPopSceneBinding.RoomScene.value
                else
                    FreeGiftPopSceneBinding.CylaRaScene.value
            ).execute().handle({
                LogHub.main.i(
                    "receiveFreeGift success ${it.data}"
                )

            }, {
                LogHub.main.i("receiveFreeGift error code:${it.errorCode} msg:${it.msg}  ")
            })
        }
    }

    fun requestReceiveReward() {
        viewModelScope.launch {
            val request = GrpcManager.apiUserRewardTask.receiveDiyTaskReward(
                PbUserRewardTask.TaskID.DTI_FirstSend.number,
                if(requireAVRoom().isConnected()) PbAudioCommon.LiveType.kVideo else PbAudioCommon.LiveType.kAudioOnly,
            )
            request.execute().handle({
                LogHub.main.i("requestReceiveReward success  data： ${it.data} ")
                val rspHead = it.data.rspHead
                // A reward counts as received only when the response head is present and passes
                // isRspHeadSuccess; anything else shows the binding error and leaves the task
                // state unchanged.
                if(rspHead != null && isRspHeadSuccess(rspHead)) {
                    ToastHelper.autoSuccess(R.string.system_congratulations)
                    resetGrowthState()
                } else {
                    ApiResultUtils.showBindingError(it.data.rspHead)

                }
            }, {
                ApiResultUtils.showFailure(it)
                LogHub.main.i("requestReceiveReward error code:${it.errorCode} msg:${it.msg}  ")
            })
        }
    }

    fun setReceiveRewardVisible(value: Boolean) {
        receiveRewardVisible.value = value
    }

    /**
     * Turned off by an Expired status or by a showable status without a gift id; once off,
     * onSwitchRoom no longer starts the timer.
     */
    private var freeGiftEnabled = true
    private fun getFreeGiftPopUp() {
        viewModelScope.launch {
            val request = GrpcManager.getGiftPanelService().freeGiftPopUp(
                if(requireAVRoom().isConnected()) FreeGiftPopSceneBinding.RoomScene.value else FreeGiftPopSceneBinding.CylaRaScene.value
            )
            request.execute().handle({ resource ->
                LogHub.main.i("getFreeGiftPopUp success scene = ${FreeGiftPopSceneBinding.RoomScene.value} data： ${resource.data} ")

                // A null status or any status not listed here changes nothing.
                when(resource.data.statusValue?.value) {
                    PopUpStatusBinding.Expired.value -> {
                        freeGiftEnabled = false
                        // Stored on the account info, which onSwitchRoom checks before anything
                        // else, so later rooms skip the timer as well.
                        AccountManager.getUserInfoMkv().isFreeGiftExpired = true
                    }

                    PopUpStatusBinding.CanReceived.value,
                    PopUpStatusBinding.CanGuide.value -> if((resource.data.freeInfo?.id ?: 0) > 0) {
                        freeGiftPopUp.value = resource.data
                        freeGiftPopUpVisible.value = true
                    } else {
                        freeGiftEnabled = false
                    }
                }
            }, {
                LogHub.main.i("getFreeGiftPopUp error code:${it.errorCode} msg:${it.msg}  ")
            })
        }
    }

}
