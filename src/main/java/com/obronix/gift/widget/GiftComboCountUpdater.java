/*
 * Restarts a ComboMultiplierBadge call with the stored modifier, multiplier and size, using the
 * Composer passed to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftComboCountUpdater implements Function2 {

    public final Modifier modifier;

    public final int multiplier;

    public final float size;

    public final int changed;

    public GiftComboCountUpdater(Modifier modifier, int multiplier, float size, int changed) {
        this.modifier = modifier;
        this.multiplier = multiplier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2;
        composer2 = ((Composer) obj);
        ((Number) obj2).intValue();
        // ORing 1 into the saved flags forces the badge to recompose. The boxed int argument is
        // unboxed and discarded, so a null there throws.
        GiftComboKt.ComboMultiplierBadge(this.modifier, this.multiplier, this.size, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
