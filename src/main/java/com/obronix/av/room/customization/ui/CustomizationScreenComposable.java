/*
 * Captures every argument of CustomizationScreenKt.ItemCard. Invoking it with a Composer calls
 * ItemCard again with the same modifier, icon alpha, enabled and selected flags, content color,
 * check and click callbacks, and content lambda. Only the changed mask is recomputed on each call,
 * through updateChangedFlags with its low bit set, while $$default passes through unchanged.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomizationScreenComposable implements Function2 {
    public final Modifier $modifier;
    public final float $iconAlpha;
    public final long $contentColor;
    public final boolean $enabled;
    public final Function1 $onCheck;
    public final Function0 $onClick;
    public final ComposableLambdaImpl $content;
    public final int $$changed;
    public final boolean $selected;
    public final int $$default;

    /**
     * The parameter order puts enabled before contentColor and selected after it, which differs
     * from the field declarations. Both flags are boolean, so swapped arguments would still
     * compile.
     */
    public CustomizationScreenComposable(Modifier modifier, float f, boolean z, long j, boolean z2, Function1 function1, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.$modifier = modifier;
        this.$iconAlpha = f;
        this.$enabled = z;
        this.$contentColor = j;
        this.$selected = z2;
        this.$onCheck = function1;
        this.$onClick = function0;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.$modifier;
        float f = this.$iconAlpha;
        boolean z = this.$enabled;
        long j = this.$contentColor;
        boolean z2 = this.$selected;
        Function1 function1 = this.$onCheck;
        Function0 function0 = this.$onClick;
        ComposableLambdaImpl composableLambdaImpl = this.$content;
        int i = this.$$changed;
        CustomizationScreenKt.ItemCard(modifier, f, z, j, z2, function1, function0, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
