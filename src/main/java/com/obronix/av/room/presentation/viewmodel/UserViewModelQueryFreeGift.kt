/*
 * Queries the current account's free gift over gRPC and updates a UserViewModel. With a gift, it
 * stores and shows the response and may start a one-second countdown timer. Without one, it hides
 * and clears the selection. Failures are only logged.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.presentation.dialog.minicard.MiniCardCountdownAction
import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.timer.Timer
import app.log.LogHub

internal suspend fun queryUserFreeGift(model: UserViewModel) {
    GrpcManager.getGiftPanelService()
        .queryUserFreeGift(AccountManager.getUserInfoMkv().uid)
        .execute()
        .handle(onSuccess = { onFreeGiftSuccess(model, it) }, onFailure = ::onFreeGiftFailure)
}

private fun onFreeGiftFailure(failure: ApiResource.Failure) {
    LogHub.getMainLog().i("queryUserFreeGift error code:${failure.errorCode} msg:${failure.msg}  ")
}

private fun onFreeGiftSuccess(
    model: UserViewModel,
    it: ApiResource.Success<QueryUserFreeGiftRspBinding>
) {
    LogHub.getMainLog().i("queryUserFreeGift success ${it.data}")
    if (it.data.hasFreeGift) {
        model.selectedUserState.value = it.data
        model.updateVisibility(true)
        val current = System.currentTimeMillis()//毫秒
        // The deadline is in seconds and is scaled to milliseconds. For example, a deadline 10
        // hours ahead gives 36,000,000 / 3,600,000 = 10, which is under 24. Integer division
        // truncates, so 24.9 hours gives 24 and starts no countdown.
        if ((it.data.deadline * 1000 - current) / (60 * 60 * 1000) < 24) { // deadline 小于24小时
            val time = it.data.deadline - (current / 1000)
            // Past or current deadlines also pass the 24-hour test with a negative or zero
            // remainder, and this check keeps them from starting a timer.
            if (time > 0) {
                val countTime = time.toInt()
                model.retryCount = countTime
                model.hideTimer = Timer(model.viewModelScope).apply {
                    this.setRepeatTimes(countTime)
                    this.setInterval(1000)
                    this.onTick = FreeGiftCountdownTick(model)
                    this.onCompleted = MiniCardCountdownAction(model, 1)
                }
                model.hideTimer?.start(true)
            }
        }
    } else {
        model.updateVisibility(false)
        model.selectedUserState.value = null
    }

}
