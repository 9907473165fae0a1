package com.synomex.feature.video.ui.main

import app.log.LogHub
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听余额变化，首次回调之后余额或限时金币发生变化时重新检查购买弹框
 */
internal suspend fun VideoDetailViewModel.watchBalance() {
    var fitst = false
    var balance = 0.0
    var limitGold = 0L
    AccountFlowManager.balanceFlow.collectLatest {
        // The first emission only stores gold and limitGold and sets the flag. Later ones re-check the buy prompt only while
        // isPendingPlaying() holds and gold or limitGold differs from the last stored pair.
        if (fitst && isPendingPlaying()) {
            if (it.gold != balance || it.limitGold != limitGold) {
                LogHub.libxLog.d("余额更新了")
                balance = it.gold
                limitGold = it.limitGold
                emitUiEvent(VideoUiAction.CheckDisplayBuyWhenLockStatus("789"))
            }
        }
        if (!fitst) {
            balance = it.gold
            limitGold = it.limitGold
            fitst = true
        }
    }
}
