/*
 * Re-runs EffectSlider with a fixed modifier, value, enabled flag and change callback each time it
 * is invoked with a Composer. value is a final snapshot taken at construction, so any other slider
 * value needs a new instance.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IxmeTroEffectSliderLambda implements Function2 {
    public final Modifier modifier;
    /**
     * This float is passed to EffectSlider as is. No range is checked or enforced here.
     */
    public final float value;
    public final boolean isEnabled;
    public final Function1 onChange;
    public final int changed;

    public IxmeTroEffectSliderLambda(Modifier modifier, float value, boolean isEnabled, Function1 onChange, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = this.changed;
        // For example, changed = 0 becomes 1 here, and that result is what updateChangedFlags
        // receives before EffectSlider is called.
        int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean isEnabled = this.isEnabled;
        Function1 onChange = this.onChange;
        IxmeTroEffectPannelKt.EffectSlider(modifier, value, isEnabled, onChange, composer, a);
        return Unit.INSTANCE;
    }
}
