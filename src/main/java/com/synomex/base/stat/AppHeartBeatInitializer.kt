/*
 * Starts an endless heartbeat loop in the given scope when the main activity is created, so it
 * stops only when that scope is cancelled. Each tick sends a heartbeat with the foreground flag
 * unless the network is blocked or unusable, then flushes StartupTaskRunner.
 */
package com.synomex.base.stat

import android.app.Activity
import com.synomex.base.app.AppFlags
import network.monitor.NetworkStateHelper
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.StartupTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub
import app.stat.HeartBeatInitializer

class AppHeartBeatInitializer: HeartBeatInitializer {

    override fun onMainActivityCreate(activity: Activity, scope: CoroutineScope) {
        LogHub.getMainLog().i("onMainActivityCreate: 心跳初始化成功")
        scope.launch {
            while (true) {
                // The wait comes before the first check, so the first heartbeat goes out 30
                // seconds after start.
                delay(30 * 1000)
                if (NetworkStateHelper.vpnBlocked || !NetworkStateHelper.isNetworkUsable()) {
                    LogHub.getMainLog()
                        .i("block,被锁了/网络不可用:NewWorkStateUtils.blocked${NetworkStateHelper.vpnBlocked}  NewWorkStateUtils.netWorkAvailable${NetworkStateHelper.isNetworkUsable()}")
                } else {
                    val call = GrpcManager.videoEventService.heartBeat(AppFlags.isInForeground)
                    // Both callbacks given to handle are empty, so the call's outcome is not acted
                    // on.
                    call.execute().handle({ }, { })
                }
                // Runs on every tick, whether or not a heartbeat was sent.
                StartupTaskRunner.flush()
            }
        }
    }
}
