package com.synomex.feature.main.ui.foryou.widget;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that returns ForYouVideoPlayerKt$ViewUserFlow$3$1.defaultValue's result
 * unchanged and keeps no state of its own.
 */
public final class ViewUserFlowEmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ForYouVideoPlayerKt$ViewUserFlow$3$1.defaultValue();
    }
}
