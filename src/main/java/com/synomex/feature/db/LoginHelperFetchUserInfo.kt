/*
 * Applies a fetched user-info response to the account flows and requests new payment credentials
 * when the user's wealth level first reaches the third-party pay threshold.
 * LoginHelper.loginSource keeps the level seen on the previous call, so each call compares against
 * it and then overwrites it.
 */
package com.synomex.feature.db

import com.obronix.grpc.model.pay.GetPayCenterInfoRspBinding
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.FeatureToggle
import libx.android.billing.JustPay
import app.log.LogHub
import app.response.ResponseChecks

suspend fun refreshUserInfo(success: ApiResource.Success<GetUserInfoResponseBinding>) {
    LogHub.getMainLog().i("刷新用户信息: ${success.data}")
    // The flows are updated only when the response head succeeds, but the level check and the
    // loginSource update below run either way.
    if (ResponseChecks.isRspHeadSuccess(success.data.rspHead)) {
        success.data.userInfo?.let {
            AccountFlowManager.emitUserInfo(it)
        }
        success.data.extraUserInfo?.let {
            AccountFlowManager.extraUserInfoFlow.value = it
        }
    }
    // A missing user info or wealth entry counts as level 0.
    val level = success.data.userInfo?.levelInfo?.wealth?.level ?: 0
    // Refresh payment credentials once the wealth level crosses the pay threshold
    LoginHelper.loginSource.takeIf {
        // A stored -1 skips the refresh. For example, with threshold 5, a stored 3 and a new level
        // of 6, all three checks pass.
        it != -1
    }?.takeIf {
        it < DeviceInfoCache.thirdPayLimitLevel
    }?.takeIf {
        level >= DeviceInfoCache.thirdPayLimitLevel
    }?.let {
        LogHub.getMainLog().i(" 等级足够刷新一下 payment")
        val scene = if (FeatureToggle.isEnabled()) "YOUR_PAY_APP_ID_1" else "YOUR_PAY_APP_ID_2"
        val call = GrpcManager.getPaymentService().getPayCenterInfo(scene)
        // Only a success handler is passed, so a failed call leaves the current credential in
        // place.
        call.execute().handle({ success ->
            updatePayCredential(success)
        })
    }
    // The level is stored after the check so the next call compares against it; a missing level
    // stores 0.
    LoginHelper.loginSource = success.data.userInfo?.levelInfo?.wealth?.level ?: 0
}

private fun updatePayCredential(success: ApiResource.Success<GetPayCenterInfoRspBinding>) {
    JustPay.updateCredential(success.data.pcred)
}
