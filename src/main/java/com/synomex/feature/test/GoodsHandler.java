/*
 * Function1 adapter that casts its argument to Goods and returns
 * TestFunctionActivity$onCreate$28$1.onGoods of it.
 */
package com.synomex.feature.test;

import kotlin.jvm.functions.Function1;

import libx.android.billing.base.model.api.Goods;

public final class GoodsHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return TestFunctionActivity$onCreate$28$1.onGoods((Goods) p1);
    }
}
