/*
 * Restarts a GiftComboKt.ComboContent call by storing all sixteen of its arguments and replaying
 * them with the Composer given to invoke. The arguments' change flags fill two ints, so both
 * captured words are kept and each passes through updateChangedFlags before the call.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftComboFullUpdater implements Function2 {

    public final Modifier modifier;

    public final float size;

    public final boolean visible;

    public final boolean enabled;

    public final boolean expanded;

    public final String text;

    public final int count;

    /**
     * amount is a double while count is an int, and both go to ComboContent unchanged.
     */
    public final double amount;

    public final float progress;

    public final List items;

    public final int selectedIndex;

    public final int comboCount;

    public final int maxCount;

    public final Function0<Unit> onClick;

    public final Function0<Unit> onSend;

    public final Function0<Unit> onDismiss;

    public final int changed;

    /**
     * Second flag word, for the later parameters. It passes through updateChangedFlags without the
     * force bit.
     */
    public final int changed1;

    public GiftComboFullUpdater(Modifier modifier, float size, boolean visible, boolean enabled, boolean expanded, String text, int count, double amount, float progress, List items, int selectedIndex, int comboCount, int maxCount, Function0 onClick, Function0 onSend, Function0 onDismiss, int changed, int changed1) {
        this.modifier = modifier;
        this.size = size;
        this.visible = visible;
        this.enabled = enabled;
        this.expanded = expanded;
        this.text = text;
        this.count = count;
        this.amount = amount;
        this.progress = progress;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.comboCount = comboCount;
        this.maxCount = maxCount;
        this.onClick = onClick;
        this.onSend = onSend;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = ((Composer) composerArg);
        ((Number) changedArg).intValue();
        // Only the first word gets bit 1 set, the force flag. For changed = 6 this passes
        // updateChangedFlags(7).
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments go in the constructor's order, with the Composer and the two flag words last.
        GiftComboKt.ComboContent(this.modifier, this.size, this.visible, this.enabled, this.expanded, this.text, this.count, this.amount, this.progress, this.items, this.selectedIndex, this.comboCount, this.maxCount, this.onClick, this.onSend, this.onDismiss, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
