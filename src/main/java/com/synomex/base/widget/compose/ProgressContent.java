/*
 * Restarts one UserInfoWidgets.AgeLabel call, passing the stored text size, age, colour and
 * modifier with rebuilt flags and the current composer.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {

    /**
     * Packed colour value forwarded as the fourth argument.
     */
    public final long color;

    public final Modifier modifier;

    public final float textSize;

    /**
     * Int age forwarded unchanged; formatting happens in AgeLabel.
     */
    public final int age;

    public final int changed;

    public ProgressContent(Modifier modifier, float textSize, long color, int age, int changed) {
        this.modifier = modifier;
        this.textSize = textSize;
        this.color = color;
        this.age = age;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.color;
        int age = this.age;
        Modifier modifier = this.modifier;
        // The call order is textSize, age, flags, color, composer, modifier, which differs from
        // the constructor order; keep the positions aligned when editing.
        UserInfoWidgets.AgeLabel(this.textSize, age, updatedChanged, color, composer, modifier);
        return Unit.INSTANCE;
    }
}
