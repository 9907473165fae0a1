/*
 * Restarts a GiftComboKt.ComboButton call. It keeps the button's modifier, size, label, progress,
 * item list, selected index, combo and max counts and both click callbacks, and replays them with
 * the Composer passed to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftComboBoxUpdater implements Function2 {

    public final Modifier modifier;

    public final float size;

    public final String text;

    public final float progress;

    /**
     * Held by reference, so ComboButton receives the same list object the constructor got, and
     * changes made to it elsewhere show on the next run.
     */
    public final List items;

    public final int selectedIndex;

    public final int comboCount;

    public final int maxCount;

    public final Function0<Unit> onClick;

    public final Function0<Unit> onSend;

    public final int changed;

    public GiftComboBoxUpdater(Modifier modifier, float size, String text, float progress, List items, int selectedIndex, int comboCount, int maxCount, Function0 onClick, Function0 onSend, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.text = text;
        this.progress = progress;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.comboCount = comboCount;
        this.maxCount = maxCount;
        this.onClick = onClick;
        this.onSend = onSend;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3;
        composer3 = ((Composer) obj);
        ((Number) obj2).intValue();
        // The callbacks are cast back to Function0 for the call. The captured flags get the force
        // bit so the button runs again.
        GiftComboKt.ComboButton(this.modifier, this.size, this.text, this.progress, this.items, this.selectedIndex, this.comboCount, this.maxCount, (Function0) this.onClick, (Function0) this.onSend, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
