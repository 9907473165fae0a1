/*
 * Builds a fixed coin purchase request and launches a coroutine in the test activity's lifecycle
 * scope that receives the activity and the request.
 */
package com.synomex.feature.test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pay.BuySubVipProductFromH5Params;

public final class CoinPurchaseClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public CoinPurchaseClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Hard-coded request fields, including empty strings and the number 272, passed as they
        // are.
        BuySubVipProductFromH5Params params = new BuySubVipProductFromH5Params(
                "coin_basic", "coin-13-99", "", "2", "", 272
        );
        TestFunctionActivity this_ = this.activity;
        // Using lifecycleScope means the coroutine is cancelled when the activity is destroyed. A
        // new coroutine starts on each click, even if an earlier one is still running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TestFunctionActivity$onCreate$14$1(this_, params, null));
    }
}
