/*
 * Casts its argument to ApiResource.Success and returns the result of
 * SquareViewModel$initData$3.onCountIconSuccess; other argument types throw ClassCastException.
 */
package com.synomex.feature.main.ui.square;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class InitDataSuccessHandler implements Function1 {

    @Override
    public Object invoke(Object p1) {
        return SquareViewModel$initData$3.onCountIconSuccess((ApiResource.Success) p1);
    }
}
