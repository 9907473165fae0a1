/*
 * Replays one GenderOptionButton call with the modifier, label, two int values, brush, selected
 * state and click handler it captured. The Composer comes from the first argument, and the change
 * mask is built from the captured one.
 */
package com.synomex.feature.profile.fill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FillButtonComposable implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int primaryValue;
    public final int secondaryValue;
    public final Brush brush;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Mask of the original call; invoke ORs it with 1, so for example 4 becomes 5, and then hands
     * it to updateChangedFlags.
     */
    public final int changed;

    public FillButtonComposable(Modifier modifier, String label, int primaryValue, int secondaryValue, Brush brush, boolean selected, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.brush = brush;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The argument order must match GenderOptionButton's parameters exactly, because the two
        // ints share a type and swapping them would still compile.
        FillGenderScreenKt.GenderOptionButton(this.modifier, this.label, this.primaryValue, this.secondaryValue, this.brush, this.selected, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
