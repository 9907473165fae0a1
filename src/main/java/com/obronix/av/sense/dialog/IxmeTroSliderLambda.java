/*
 * Replays one LabeledEffectSlider call using the stored modifier, strength, selection state, value
 * callback and label. Two flag words are kept: changed gets bit 0 set and goes through
 * updateChangedFlags, and changedFlags is passed as the last argument without change.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IxmeTroSliderLambda implements Function2 {
    public final Modifier modifier;
    public final float strength;
    public final boolean selected;
    public final Function1 onValueChange;
    public final String label;
    /**
     * This is the first flag word, and the only one altered in invoke.
     */
    public final int changed;
    /**
     * This is the second flag word. LabeledEffectSlider gets it as its final argument, exactly as
     * given to the constructor.
     */
    public final int changedFlags;

    public IxmeTroSliderLambda(Modifier modifier, float strength, boolean selected, Function1 onValueChange, String label, int changed, int changedFlags) {
        this.modifier = modifier;
        this.strength = strength;
        this.selected = selected;
        this.onValueChange = onValueChange;
        this.label = label;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = this.changed;
        // The Integer argument of invoke has no part in this value, which comes from changed
        // alone.
        int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        String label = this.label;
        int changedFlags2 = this.changedFlags;
        IxmeTroEffectPannelKt.LabeledEffectSlider(modifier, strength, selected, onValueChange, label, composer, a, changedFlags2);
        return Unit.INSTANCE;
    }
}
