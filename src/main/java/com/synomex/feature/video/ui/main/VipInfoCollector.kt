/*
 * Seeds the view model's vipInfo from AccountManager, then follows account VIP updates and reloads
 * the current video details whenever a new value differs from the last one stored.
 */
package com.synomex.feature.video.ui.main

import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.shareIn
import app.log.LogHub
import app.pay.SubscriptionStatus

class VipInfoCollector(
    private val viewModel: VideoDetailViewModel,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // Seeding before collecting means a first update equal to the stored value causes no
        // reload.
        viewModel.vipInfo = AccountManager.getVipInfo()
        // Eager sharing starts the upstream at once in scope; with replay 0, values emitted before
        // collection begins are not delivered.
        AccountFlowManager.userVipInfoFlow
            .shareIn(scope, SharingStarted.Eagerly, 0)
            .collect { vipInfo: VipInfoBinding? ->
                LogHub.logger().d("用户 Vip 信息:$vipInfo ")
                if (viewModel.vipInfo?.isVip() == true) {
                    EventBus.post(SubscriptionStatus.Inactive)
                }
                // Reload the current episode when the VIP state changed
                if (viewModel.vipInfo != vipInfo) {
                    LogHub.logger().d("用户 Vip 信息更新: $vipInfo，currentId: ${viewModel.currentVid}")
                    viewModel.loadVideoDetails(viewModel.currentVid, viewModel.currentCid, isVipUpdate = true)
                }
                // Stored after the comparison, so the next update is compared against this one.
                viewModel.vipInfo = vipInfo
            }
    }
}
