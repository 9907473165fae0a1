/*
 * Turns room join events into two kinds of join animations, entrance and car, and plays at most
 * one of each kind at a time. onSwitchRoom must run first: it starts listening to join events for
 * the room and reads the car setting. Each joining user passes handleUserResource, which makes
 * sure the animation resource is cached before the user goes into a priority queue.
 * tryShowFromQueue takes the head of a queue, sets its playing flag and emits the user. The UI
 * calls updateCarEffectLayoutState or updateEntranceState when an animation ends, which clears the
 * flag and tries the next user. A car may only start while no entrance animation is playing.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.R
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.presentation.screen.widget.BindingCallback
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.resolveUrl
import com.synomex.base.utils.ToastHelper
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.log.LogHub
import app.resource.download.ResourceManager
import app.room.layout.RoomSettings
import app.user.util.UserInfoUtils

class RoomEffectViewModel : BaseChatRoomViewModel() {
    // 跑车队列
    private val carQueue = PriorityBlockingQueue<AudioUserInfoBinding>(
        16,
        Comparator { a, b -> BindingCallback(1)(a, b) as Int }
    )
    // 入场队列
    private val entranceQueue = PriorityBlockingQueue<AudioUserInfoBinding>(
        16,
        Comparator { a, b -> BindingCallback(1)(a, b) as Int }
    )
    /**
     * Starts from carEffectOn. onSwitchRoom switches to liveCarEffectOn when the room is
     * connected, and toggleEffectEnabled writes to whichever of the two settings matches the
     * current connection state.
     */
    private val _effectEnabled = MutableStateFlow(RoomSettings.carEffectOn)
    val effectEnabledFlow = _effectEnabled.asStateFlow()
    // 跑车状态
    private val _carUserFlow = MutableSharedFlow<AudioUserInfoBinding>()
    /**
     * This flow has no replay or buffer, so a user emitted while nothing is collecting is lost.
     * The UI has to collect it before join events arrive.
     */
    val carUserFlow = _carUserFlow.asSharedFlow()
    // 入场状态
    private val _entranceUserFlow = MutableSharedFlow<AudioUserInfoBinding>()
    val entranceUserFlow = _entranceUserFlow.asSharedFlow()

    /**
     * Becomes true inside tryShowFromQueue when a user is emitted. It goes back to false only
     * through the update methods below, so the next user of a kind waits for that call.
     */
    private val carPlaying = MutableStateFlow(false)
    private val entrancePlaying = MutableStateFlow(false)
    private val isShowingEntrance get() = entrancePlaying.value
    private var joinEventsJob: Job? = null


    override fun onSwitchRoom(room: RoomAccessor) {
        // Cancelling the old job stops events from the previous room reaching the queues.
        // launchIn(this) ties the collector to this job.
        joinEventsJob?.cancel()
        joinEventsJob = viewModelScope.launch {
            requireAVRoom().getUserService().userJoinEvents
                .onEach { info ->
                    if(UserInfoUtils.isSelf(info)) {
                        // 主持自己加入房间
                        if (room.isHost() && room.isConnected()) {
                            // Your own join is skipped only when you are host of a connected room.
                            // In every other case your own join goes down the same path as anyone
                            // else's.
                            LogHub.getNetworkLog().i("房主自己 join room")
                            return@onEach
                        }
                    }
                    LogHub.getMainLog().d("onUserJoin: ${info.ornamentsList.map { "${it.typeValue}-${it.name}" }}")
                    // The entrance animation ignores the effect toggle and has a null timeout. If
                    // its resource isn't cached yet, this join only starts a background download
                    // and shows nothing. A later join shows once the file is cached.
                    UserInfoUtils.getEntrySlipOrnament(info)?.let { ornament ->
                        handleUserResource(info, entranceQueue, resolveUrl(ornament.androidResource), {
                            entranceQueue.offer(info)
                            tryShowFromQueue(entranceQueue, entrancePlaying, _entranceUserFlow, "入场", { true })
                        }, null)
                    }
                    // The toggle is read when each event arrives. Cars that are already queued are
                    // removed by toggleEffectEnabled instead.
                    if (_effectEnabled.value) {
                        UserInfoUtils.getVehicleOrnament(info)?.let { ornament ->
                            handleUserResource(info, carQueue, resolveUrl(ornament.image), {
                                // For example, a car queued while an entrance plays stays in the
                                // queue. updateEntranceState tries it again after the entrance
                                // ends.
                                carQueue.offer(info)
                                // A car waits while an entrance effect is playing.
                                tryShowFromQueue(carQueue, carPlaying, _carUserFlow, "座驾", { isShowingEntrance != true })
                            }, 10000)
                        }
                    }
                }
                .launchIn(this)
        }
        _effectEnabled.value = if (room.isConnected()) {
            RoomSettings.liveCarEffectOn
        } else {
            RoomSettings.carEffectOn
        }
    }

    /**
     * 检查用户是否已在指定队列中，并控制资源下载/展示
     *
     * @param info 包含用户信息的绑定对象，包括UID等用户数据
     * @param queue 优先级阻塞队列，用于存储待处理的绑定用户列表
     * @param resourceUrl 需要下载或已下载的资源URL
     * @param onResourceReady 资源准备就绪后的回调方法，用于执行成功后的操作
     * @param downloadTimeout 可选的超时时间，超过该时间未完成下载则跳过回调；为空时仅在后台下载资源
     */
    fun handleUserResource(
        info: AudioUserInfoBinding,                     // 用户绑定信息实体
        queue: PriorityBlockingQueue<AudioUserInfoBinding>,   // 目标处理队列（插队/排队队列）
        resourceUrl: String,                            // 需要获取的资源地址（如图片/动画）
        onResourceReady: () -> Unit,                    // 操作成功后的回调方法
        downloadTimeout: Long?                                   // 操作超时时间（单位：毫秒）
    ) {

        //  目标用户已经在队列中，丢弃此消息
        if (queue.any { it.uid == info.uid }) {
            // Duplicates are checked only against users still waiting in the queue. A user who has
            // already been polled for playback can be queued again.
            LogHub.getNetworkLog().i("用户 ${info.uid} 已在队列中，丢弃消息")
            return
        }

        // 资源已存在缓存的情况，直接执行成功回调
        if (ResourceManager.isResourceDownloaded(resourceUrl)) {
            // When the resource is cached, the callback runs at once, inside the join-event
            // collector.
            onResourceReady()
        } else {
            // 未缓存资源需要先下载
            downloadTimeout?.let {
                // The let returns the launched Job, which is never null, so the Elvis branch runs
                // only when downloadTimeout is null. In that case the resource is downloaded but
                // onResourceReady is never called.
                viewModelScope.launch {
                    // withTimeoutOrNull cancels the block and gives null when time runs out, and
                    // null becomes false. With a timeout of 10000 ms, a download that takes 12 s
                    // skips the callback.
                    val downloadSuccess = withTimeoutOrNull(it) { ResourceManager.downloadResourceSuspend(0, resourceUrl) } ?: false
                    if (downloadSuccess) {
                        onResourceReady()
                    }
                }
            } ?: ResourceManager.downloadResourceDefault(0, 0, zipUrl = resourceUrl)
        }
    }


    fun toggleEffectEnabled() {
        val newEnable = !_effectEnabled.value
        // Uses the same connected/offline split as onSwitchRoom, so the value is saved to the
        // setting the next room switch will read.
        if (currentRoom?.isConnected() == true) {
            RoomSettings.liveCarEffectOn = newEnable
        } else {
            RoomSettings.carEffectOn = newEnable
        }
        _effectEnabled.value = newEnable
        // Turning the effect off clears only cars that are still waiting. It does not reset
        // carPlaying or take back a car that was already emitted.
        if (newEnable) {
            ToastHelper.showToast(R.string.room_car_effect_open)
        } else {
            // 跑车清空
            carQueue.clear()
            ToastHelper.showToast(R.string.room_car_effect_closed)
        }
    }

    /**
     * 从优先级队列中安全地取出并展示用户信息
     *
     * @param queue 优先级阻塞队列，用于存放待展示的用户信息
     * @param playState 播放状态，用于控制是否可以展示新内容，展示时置为true
     * @param userFlow 共享流，用于发送选中的用户信息
     * @param effectName 内容类型标识，用于日志记录
     * @param canShow 显示条件判断函数，返回true时允许展示内容
     */
    private fun tryShowFromQueue(
        queue: PriorityBlockingQueue<AudioUserInfoBinding>,
        playState: MutableStateFlow<Boolean>,
        userFlow: MutableSharedFlow<AudioUserInfoBinding>,
        effectName: String,
        canShow: () -> Boolean
    ) {
        // All three conditions must hold: canShow allows it, the queue has someone waiting, and
        // nothing of this kind is playing. For example, a car with an entrance playing only logs
        // here.
        if (canShow.invoke() && queue.isNotEmpty() && playState.value.not()) {
            // poll takes the head as ordered by the queue's comparator. It can return null if
            // another thread empties the queue after the isNotEmpty check.
            queue.poll()?.let {
                viewModelScope.launch {
                    LogHub.getNetworkLog().i("展示${effectName} ${it.uid}=${it.nickname}")
                    // The flag is set before the user is emitted, so later attempts see this kind
                    // as playing.
                    playState.emit(true)
                    userFlow.emit(it)
                }
            } ?: LogHub.getNetworkLog().i("tryToShow$effectName: 队列为空")
        } else {
            LogHub.getNetworkLog().i("tryToShow$effectName: canShow=${canShow.invoke()}, queueSize=${queue.size}, playing=${playState.value}")
        }
    }


    /**
     * 更新跑车特效布局状态并处理相关操作
     *
     * @param shouldClearQueue 是否需要清空当前车辆队列，默认为false
     */
    fun updateCarEffectLayoutState(shouldClearQueue: Boolean = false) {
        // The UI calls this when a car animation ends. Passing true also removes every car still
        // waiting.
        LogHub.getNetworkLog().i("updateEffectLayoutState: isPlaying=false")
        if (shouldClearQueue) {
            carQueue.clear()
        }
        val isPlaying = false
        updatePlayState(carPlaying, isPlaying) {
            if (isPlaying) return@updatePlayState
            // Waits 400 ms after the flag is cleared before trying the next car.
            delay(400)
            tryShowFromQueue(carQueue, carPlaying, _carUserFlow, "座驾", { isShowingEntrance != true })
        }
    }

    /**
     * 更新入场状态并处理相关逻辑
     *
     * @param shouldClearQueue 是否清空入场队列，默认为false
     */
    fun updateEntranceState(shouldClearQueue: Boolean = false) {
        LogHub.getNetworkLog().i("updateEntranceState: isPlaying=false $shouldClearQueue")
        if (shouldClearQueue) {
            entranceQueue.clear()
        }
        val isPlaying = false
        updatePlayState(entrancePlaying, isPlaying) {
            if (isPlaying) return@updatePlayState
            delay(100)
            // The entrance flag has just been cleared, so a waiting car can start now. The car is
            // tried only when no entrance is waiting, which gives entrances priority.
            if (entranceQueue.isEmpty()) tryShowFromQueue(carQueue, carPlaying, _carUserFlow, "座驾", { isShowingEntrance != true })
            tryShowFromQueue(entranceQueue, entrancePlaying, _entranceUserFlow, "入场", { true })
        }
    }

    /**
     * The flag is emitted before the callback runs, in the same coroutine, so the callback always
     * sees the new state.
     */
    private fun updatePlayState(
        stateFlow: MutableStateFlow<Boolean>,
        isPlaying: Boolean,
        onStateChanged: suspend () -> Unit
    ) {
        viewModelScope.launch {
            stateFlow.emit(isPlaying)
            onStateChanged()
        }
    }

}
