/*
 * Repeats either LiveTaskKt.LiveTaskCountdown or UserInfoWidgets.AgeLabel with a captured
 * modifier, float size, long color and int value. The constructor used fixes variant. Both calls
 * take their arguments in the same order: size, value, flags, color, composer, modifier.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.widget.compose.UserInfoWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambdaWithSize implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int value;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the Composer and unboxes the second argument itself. Only variant 0
        // reaches LiveTaskCountdown; every other value goes to AgeLabel.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveTaskKt.LiveTaskCountdown(this.size, this.value, flags, this.color, composer, this.modifier);
                return Unit.INSTANCE;
            default:
                Composer labelComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserInfoWidgets.AgeLabel(this.size, this.value, labelFlags, this.color, labelComposer, this.modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * This is the variant 0 constructor, told apart by the int value coming before size and color;
     * it leads to LiveTaskCountdown.
     */
    public SwitchComposeLambdaWithSize(Modifier modifier, int value, float size, long color, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.value = value;
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    /**
     * This is the variant 1 constructor, with value after size and color; it leads to
     * UserInfoWidgets.AgeLabel.
     */
    public SwitchComposeLambdaWithSize(Modifier modifier, float size, long color, int value, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.value = value;
        this.changed = changed;
    }
}
