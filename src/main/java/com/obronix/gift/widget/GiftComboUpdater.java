/*
 * Restarts a GiftComboKt.GiftCombo call. The stored layout flags, the Show state, the view model
 * and the done callback are passed back with the Composer that invoke receives. The Show is the
 * one captured when this object was built, so each run through this instance sees that same state.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.gift.viewmodel.GiftPanelViewModel;

import app.gift.GiftPanelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftComboUpdater implements Function2 {

    public final Modifier modifier;

    public final float size;

    public final boolean visible;

    public final boolean enabled;

    public final boolean expanded;

    public final GiftPanelState.Show show;

    public final GiftPanelViewModel viewModel;

    public final Function0<Unit> onDone;

    public final int changed;

    /**
     * Default mask is forwarded untouched, and only changed gets the force bit.
     */
    public final int defaults;

    public GiftComboUpdater(Modifier modifier, float size, boolean visible, boolean enabled, boolean expanded, GiftPanelState.Show show, GiftPanelViewModel viewModel, Function0 onDone, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.visible = visible;
        this.enabled = enabled;
        this.expanded = expanded;
        this.show = show;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        composer = ((Composer) composerArg);
        ((Number) changedArg).intValue();
        // With changed = 0 the call passes updateChangedFlags(1), so GiftCombo runs again instead
        // of being skipped.
        GiftComboKt.GiftCombo(this.modifier, this.size, this.visible, this.enabled, this.expanded, this.show, this.viewModel, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
