/*
 * Keeps one JSBridge. When invoked with a Boolean, it unboxes it and returns
 * JSBridge$appBuyCoinsProduct$1$1.onResult for that bridge and value; a null argument throws.
 */
package com.synomex.feature.web;

import kotlin.jvm.functions.Function1;

public final class AppBuyCoinsProductCallback implements Function1 {
    public final JSBridge bridge;

    public AppBuyCoinsProductCallback(JSBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object result) {
        return JSBridge$appBuyCoinsProduct$1$1.onResult(this.bridge, ((Boolean) result).booleanValue());
    }
}
