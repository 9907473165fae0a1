/*
 * Function1 adapter: it casts its argument to DefaultReceiver and returns
 * StateServiceUtils$onServiceEventCustomizeLink$1$1.configureLinkReceiver's result.
 */
package com.synomex.base.stat;

import app.analytics.dsl.DefaultReceiver;

import kotlin.jvm.functions.Function1;

public final class CustomizeLinkMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return StateServiceUtils$onServiceEventCustomizeLink$1$1.configureLinkReceiver((DefaultReceiver) obj);
    }
}
