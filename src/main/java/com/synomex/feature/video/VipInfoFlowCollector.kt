/*
 * Handles each VIP info update by reloading the view model's data, then publishing the VIP and
 * subscribed flags to its state holders.
 */
package com.synomex.feature.video

import app.log.LogHub
import app.vip.isVipOrSubscribed
import com.obronix.grpc.model.user.VipInfoBinding
import kotlinx.coroutines.flow.FlowCollector

class VipInfoFlowCollector(private val model: VideoDetailMainViewModel) : FlowCollector<VipInfoBinding?> {
    override suspend fun emit(value: VipInfoBinding?) {
        // A null emission throws NullPointerException.
        val vipInfo = value!!
        LogHub.mainLog.i(":刷新一下 vipInfoFlow: ")
        model.loadData()
        model.vipState.value = vipInfo.isVip()
        model.subscribedState.value = vipInfo.isVipOrSubscribed()
    }
}
