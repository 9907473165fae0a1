/*
 * Captures one IxmeTroEffectPanel call, with its two modifiers, view model, two booleans and close
 * callback, so that invoke can repeat the call with whatever Composer it is given. Of the two flag
 * words, changed gets its lowest bit set and goes through updateChangedFlags. changedFlags goes
 * through untouched.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.sense.IxmeTroEffectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for IxmeTroEffectPanel that keeps both of its trailing int arguments.
 */
public final class IxmeTroEffectPanelArgsLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final IxmeTroEffectViewModel viewModel;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onClose;
    /**
     * This is the first flag word, and the only one that gets bit 0 set before updateChangedFlags.
     */
    public final int changed;
    /**
     * This is the second flag word. It is passed to IxmeTroEffectPanel as the final argument,
     * exactly as stored.
     */
    public final int changedFlags;

    public IxmeTroEffectPanelArgsLambda(Modifier modifier, Modifier contentModifier, IxmeTroEffectViewModel viewModel, boolean expanded, boolean enabled, Function0 onClose, int changed, int changedFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClose = onClose;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = this.changed;
        // For example, changed = 4 (binary 100) becomes 5 (binary 101) before updateChangedFlags.
        // A changed value that already has bit 0 set, such as 1, stays the same.
        int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 onClose = this.onClose;
        int changedFlags2 = this.changedFlags;
        IxmeTroEffectPannelKt.IxmeTroEffectPanel(modifier, contentModifier, viewModel, expanded, enabled, onClose, composer, a, changedFlags2);
        return Unit.INSTANCE;
    }
}
