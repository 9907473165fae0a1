package com.synomex.feature.test;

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
        // Fixed test product parameters. The purchase runs in the activity's lifecycle scope and
        // is cancelled if the activity is destroyed first.
        BuySubVipProductFromH5Params params = new BuySubVipProductFromH5Params(
                "coin_basic", "coin-13-99", "", "2", "", 272
        );
        TestFunctionActivity this_ = this.activity;
        kotlinx.coroutines.g_2.c(LifecycleOwnerKt.getLifecycleScope(this_), null, null,
                new TestFunctionActivity$onCreate$14$1(this_, params, null), 3);
    }
}
