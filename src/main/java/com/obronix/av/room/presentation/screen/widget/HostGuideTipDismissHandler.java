/*
 * Function1 that takes an Integer, starts launchOffsetAnimation with the stored scope, animatable
 * and visibleState, and returns whatever that call returns.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class HostGuideTipDismissHandler implements Function1 {
    public final kotlinx.coroutines.G_2 scope;
    public final MutableState visibleState;
    public final Animatable animatable;

    public HostGuideTipDismissHandler(Animatable animatable, 
        kotlinx.coroutines.G_2 coroutineScope, 
        MutableState mutableState) {
        scope = coroutineScope;
        visibleState = mutableState;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to Integer: a null passes the cast unchanged, and any other type
        // throws ClassCastException.
        return LiveMicHostGuideTipPopKt$LiveMicHostGuideTipPop$2$1
            .launchOffsetAnimation(scope, animatable, (Integer) p1, visibleState);
    }
}
