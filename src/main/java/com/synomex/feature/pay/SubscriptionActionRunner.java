/*
 * Action bound to a product id, a loading flag, a result callback and a PayChannel. It calls
 * GoodTradeLauncher.launch with ModuleKind.Primary and then hands the PayChannel to the callback.
 */
package com.synomex.feature.pay;

import app.subscription2.PayChannel;
import app.tracking.GoodTradeLauncher;
import app.tracking.ModuleKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionActionRunner implements Function0 {
    public final String $productId;
    public final boolean $showLoading;
    public final Function1 $onResult;
    public final PayChannel $payload;

    public SubscriptionActionRunner(String productId, boolean showLoading, Function1 onResult, PayChannel payload) {
        this.$productId = productId;
        this.$showLoading = showLoading;
        this.$onResult = onResult;
        this.$payload = payload;
    }

    @Override
    public final Object invoke() {
        ModuleKind.Primary kind = ModuleKind.Primary.INSTANCE;
        // onResult runs only after launch returns normally, so an exception from launch skips the
        // callback.
        GoodTradeLauncher.launch(kind, this.$productId, this.$showLoading);
        this.$onResult.invoke(this.$payload);
        return Unit.INSTANCE;
    }
}
