/*
 * Restarts a GiftComboKt.ComboCountdown call with the stored modifier, size, item list, selected
 * index, combo count, max count and click callback, passing the Composer given to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftComboListUpdater implements Function2 {

    public final Modifier modifier;

    public final float size;

    /**
     * Same list object the caller passed, held by reference.
     */
    public final List items;

    public final int selectedIndex;

    public final int comboCount;

    public final int maxCount;

    public final Function0<Unit> onClick;

    public final int changed;

    public GiftComboListUpdater(Modifier modifier, float size, List items, int selectedIndex, int comboCount, int maxCount, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.comboCount = comboCount;
        this.maxCount = maxCount;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2;
        composer2 = ((Composer) obj);
        ((Number) obj2).intValue();
        // onClick is cast back to Function0 for the call. The captured flags gain the force bit,
        // and the boxed int argument is read but unused.
        GiftComboKt.ComboCountdown(this.modifier, this.size, this.items, this.selectedIndex, this.comboCount, this.maxCount, (Function0) this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
