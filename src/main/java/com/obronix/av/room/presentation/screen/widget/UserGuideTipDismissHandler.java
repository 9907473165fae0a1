/*
 * Function1 that takes an Integer, starts LiveMicUserGuideTipPop's launchOffsetAnimation with the
 * stored scope, animatable and visibleState, and returns that call's result.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class UserGuideTipDismissHandler implements Function1 {
    public final kotlinx.coroutines.G_2 scope;
    public final MutableState visibleState;
    public final Animatable animatable;

    public UserGuideTipDismissHandler(Animatable animatable, 
        kotlinx.coroutines.G_2 coroutineScope, 
        MutableState mutableState) {
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object p1) {
        // This works like HostGuideTipDismissHandler except that it calls the user pop's
        // animation. A non-Integer argument throws ClassCastException.
        return LiveMicUserGuideTipPopKt$LiveMicUserGuideTipPop$2$1
            .launchOffsetAnimation(scope, animatable, (Integer) p1, visibleState);
    }
}
