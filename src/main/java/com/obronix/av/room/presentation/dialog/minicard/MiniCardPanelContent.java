/*
 * Keeps the modifier, the two booleans and the three callbacks for MiniCardKt.ActionBar, so the
 * bar can be composed again with a new Composer. Invoking it passes them through unchanged, with a
 * changed mask rebuilt from the stored flags.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MiniCardPanelContent implements Function2 {
    public final Modifier modifier;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * This mask is captured once and never updated, so each invoke starts from the same value.
     */
    public final int changedFlags;

    public MiniCardPanelContent(Modifier modifier, boolean isVisible, boolean isEnabled, Function0 onClick, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Stored 2 becomes 3 after the OR, then passes through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        MiniCardKt.ActionBar(this.modifier, this.isVisible, this.isEnabled, this.onClick, onConfirm, onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
