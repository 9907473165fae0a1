/*
 * Function1 that takes an Integer position and hands it, with the captured coroutine scope,
 * Animatable and offset MutableState, to launchOffsetAnimation, returning whatever that call
 * returns.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class GameGuideAnimationAction implements Function1 {
    public final kotlinx.coroutines.G_2 $scope;
    public final MutableState $offsetState$delegate;
    public final Animatable $animatable;

    public GameGuideAnimationAction(Animatable animatable, kotlinx.coroutines.G_2 scope, MutableState offsetState$delegate) {
        this.$scope = scope;
        this.$offsetState$delegate = offsetState$delegate;
        this.$animatable = animatable;
    }

    @Override
    public final Object invoke(Object o) {
        // Cast and unboxing throw if the argument is null or not an Integer.
        int pewPos = (Integer) o;
        kotlinx.coroutines.G_2 coroutineScope = this.$scope;
        MutableState mutableState = this.$offsetState$delegate;
        return GameGuideTipPopKt$GameGuideTipPop$2$1.launchOffsetAnimation(coroutineScope, this.$animatable, pewPos, mutableState);
    }
}
