/*
 * A no-argument action bound to one JSBridge. Each invoke returns the result of
 * JSBridge$buySubscriptVipProduct$1$1$1$1$1$1.execute on that bridge.
 */
package com.synomex.feature.web;

import kotlin.jvm.functions.Function0;

public final class BuySubscriptVipProductAction implements Function0 {
    public final JSBridge bridge;

    public BuySubscriptVipProductAction(JSBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        return JSBridge$buySubscriptVipProduct$1$1$1$1$1$1.execute(this.bridge);
    }
}
