/*
 * Repeats one LifecycleEffectsKt.KeyedLifecycleEffect call when Compose restarts it, using the key
 * and onEvent callback captured at construction.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

    /**
     * Passed unchanged as the first argument, so the effect is driven by this same object on every
     * restart.
     */
    public final Object key;

    public final Function0 onEvent;

    public final int changed;

    public final int defaults;

    public ButtonContent(Object key, Function0 onEvent, int changed, int defaults) {
        this.key = key;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set to force the restart, then the mask goes through updateChangedFlags; the
        // defaults mask is passed untouched.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onEvent = this.onEvent;
        LifecycleEffectsKt.KeyedLifecycleEffect(this.key, onEvent, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
