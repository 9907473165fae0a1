/*
 * Fetches user strategy settings from the user gRPC service after each login and whenever
 * startGetAbInfoMap is called, which also starts a repeating timer. The timer callbacks emit
 * events into a state flow. A collector on the main scope reacts to each paused event by
 * requesting strategies again, when the network is usable, and then restarting the timer, so
 * refreshes keep repeating. dpCode and isLangDiff are read at each request and sent as boolean
 * strategy parameters.
 */
package com.synomex.feature.abinfo

import app.apiresult.ApiResultUtils.awaitResult
import com.obronix.grpc.model.user.GetUserStrategyRspBinding
import network.monitor.NetworkStateHelper
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.protobuf.PbUserSvr
import com.synomex.util.Timer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.timer.TimerEvent

object AbInfoUtils {

    /**
     * StateFlow skips a value equal to the current one, so two TimerPaused emissions in a row,
     * from onFinish and then onCancel, reach the collector only once.
     */
    private val rechargeState = MutableStateFlow<TimerEvent>(TimerEvent.TimerStopped)
    private var timer: Timer? = null
    private val scope = MainScope()
    var dpCode: String = ""
    var isLangDiff = false

    init {
        AppDispatchers.appScope().launch {
            // Only LoginAction triggers a request, and collectLatest cancels a request still in
            // flight when the next action arrives.
            AccountManager.actionsReadOnly.collectLatest { action ->
                when (action) {
                    is AccountManager.Action.IdleAction -> {}
                    AccountManager.Action.AccountSwitchedAction -> {}
                    AccountManager.Action.LoginAction -> {
                        requestAbInfo("SignInOrOutCheckReport")
                    }
                    AccountManager.Action.LogoutAction -> {}
                }
            }
        }
    }


    suspend fun requestAbInfo(from: String) {
        reqUserStrategy(from) {}
    }

    fun startGetAbInfoMap() {
        scope.launch(start = CoroutineStart.DEFAULT) {
            requestAbInfo("startGetAbInfoMap")
            // When a timer is already running, this coroutine ends after the request, so a second
            // call adds no second timer or collector.
            if (timer?.isRunning != true) {
                if (timer?.isRunning != true) {
                    timer = Timer(scope).apply {
                        setRepeatTimes(60)
                        // Reports the remaining count; after 15 ticks it emits TimerTick(45).
                        onTick = { rechargeTimerTick(60L, it) }
                        onFinish = { rechargeTimerPaused() }
                        onCancel = { rechargeTimerPaused() }
                    }
                    timer?.start()
                }

                // Collecting a StateFlow never completes, so this coroutine runs until the scope
                // is cancelled.
                rechargeState.collect {
                    when (it) {
                        is TimerEvent.TimerTick -> {

                        }

                        // Each time the timer stops, refresh the strategies and run it again
                        is TimerEvent.TimerPaused -> {
                            // With no usable network the refresh is skipped, but the timer still
                            // restarts below.
                            if (!NetworkStateHelper.vpnBlocked && NetworkStateHelper.isNetworkUsable()) {
                                requestAbInfo("launchRechargeTimer startGetAbInfoMap")
                            }
                            timer?.let {
                                // Restoring both counters makes the restarted timer run the full
                                // 60 repeats again.
                                it.remainingRepeats = it.totalRepeats
                                it.tickCount = 0
                                it.start()
                            }
                        }

                        TimerEvent.TimerStopped -> {

                        }

                        TimerEvent.TimerIdle -> {}
                    }
                }
            }
        }
    }

    private fun rechargeTimerTick(
        totalTime: Long,
        elapsed: Int,
    ) {
        // emit suspends while the timer callbacks do not, so each event is sent from a new
        // coroutine.
        scope.launch {
            rechargeState.emit(TimerEvent.TimerTick(totalTime - elapsed))
        }
    }

    private fun rechargeTimerPaused() {
        scope.launch {
            rechargeState.emit(TimerEvent.TimerPaused)
        }
    }


    suspend fun reqUserStrategy(from: String, handler: (GetUserStrategyRspBinding) -> Unit) {
        // The strategy request is built only after this config call for the reward ad key has
        // completed.
        GrpcManager.getUserService().getConfig("fb_reward_ad").execute().awaitResult(true) {}

        val dpRpt =
            PbUserSvr.StrategyParam.newBuilder()
                .apply {
                    setKey("has_dp")
                    // True whenever a non-empty dpCode has been set.
                    setValue(dpCode.isNotEmpty())
                }
                .build()

        val isLangDif =
            PbUserSvr.StrategyParam.newBuilder()
                .apply {
                    setKey("is_lang_diff")
                    setValue(isLangDiff)
                }
                .build()
        val call = GrpcManager.getUserService().getUserStrategy(listOf(dpRpt, isLangDif))

        // The handler runs only on success (AbInfoCallback: it also keeps the strategies, which pick
        // the ad platform); failures are ignored.
        call.execute().handle(
            {
                AbInfoCallback(from, handler, 0)(it)
            }
        ) {
        }
    }

}
