/*
 * Starts a subscription purchase from the activity on top of the stack and reports the result to
 * finishFunction; with no top activity, nothing runs and finishFunction is never called.
 */
package com.synomex.feature.wallet.repeatGold

import app.log.LogHub
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.app.ActivityStack
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad

suspend fun subscribeGoodWithTopActivity(
    subscribeMethod: SubscribeMethod,
    payLoad: PayLoad,
    userInfo: UserInfoBinding,
    finishFunction: (Boolean) -> Unit
) {

    ActivityStack.topActivity?.also {

        PayPanelHelper.launchSubscription(
            it,
            subscribeMethod,
            payLoad,
            userInfo,
            "RepeatBuyGoldSubPackDialog",
            {
                // Here it is the Boolean result passed to this callback, not the activity, and it
                // reaches finishFunction unchanged.
                LogHub.mainLog.i("subscribeGoods success")
                
                finishFunction(it)
            }
        )

    }
}
