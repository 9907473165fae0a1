/*
 * Function1 adapter: it casts its argument to DefaultReceiver and returns
 * StateServiceUtils$onServiceEventCustomizeLink$1$1.fillLinkReceiver's result.
 */
package com.synomex.base.stat;

import app.analytics.dsl.DefaultReceiver;

import kotlin.jvm.functions.Function1;

public final class CustomizeLinkMapperB implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return StateServiceUtils$onServiceEventCustomizeLink$1$1.fillLinkReceiver((DefaultReceiver) obj);
    }
}
