/*
 * Captures the arguments of one ProfileTopBar call and replays that call when invoked with a
 * Composer and an int, which is the shape of block Compose reruns to recompose a composable. The
 * Composer comes from the first argument. The change mask comes from the captured one, not from
 * the second argument.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenComposable2 implements Function2 {
    public final MutableFloatState floatState;
    public final MutableState mutableState;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    /**
     * Change mask of the original call, which invoke ORs with 1 and then passes through
     * updateChangedFlags.
     */
    public final int changed;

    public ProfileScreenComposable2(MutableFloatState floatState, MutableState mutableState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, int changed) {
        this.floatState = floatState;
        this.mutableState = mutableState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Arguments go in the order they were captured; for example changed = 6 becomes 6 | 1 = 7
        // before updateChangedFlags adjusts it.
        ProfileScreenKt.ProfileTopBar(this.floatState, this.mutableState, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
