package com.synomex.feature.main.ui.foryou.widget;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to Integer and returns ForYouVideoPlayerKt$ViewUserFlow$3$1.indexValue for
 * it; any other type throws ClassCastException.
 */
public final class ViewUserFlowIndexLambda implements Function1 {
    @Override
    public final Object invoke(Object index) {
        return ForYouVideoPlayerKt$ViewUserFlow$3$1.indexValue((Integer) index);
    }
}
