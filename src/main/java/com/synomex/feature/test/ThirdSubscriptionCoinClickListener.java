/*
 * Builds a fixed purchase request for third-party subscription coins and launches a coroutine in
 * the activity's lifecycle scope that receives the activity and the request.
 */
package com.synomex.feature.test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pay.BuySubVipProductFromH5Params;

public final class ThirdSubscriptionCoinClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public ThirdSubscriptionCoinClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the coin purchase listener, this request passes null in the third position and
        // uses different constants, such as 280.
        BuySubVipProductFromH5Params params = new BuySubVipProductFromH5Params(
                "third_subscription_coin", "1-coin-13-99", null, "27", "card", 280
        );
        TestFunctionActivity this_ = this.activity;
        // A new coroutine starts on each click and is cancelled along with the activity's
        // lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TestFunctionActivity$onCreate$15$1(this_, params, null));
    }
}
