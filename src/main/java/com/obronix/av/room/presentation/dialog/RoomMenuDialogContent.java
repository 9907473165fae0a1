/*
 * Holds the four visibility booleans and four callbacks of one `SoundEffectDialog` call so Compose
 * can replay it. The generic `invoke` unboxes the int and forwards to the typed `invoke`, which
 * builds the call from the stored fields.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomMenuDialogContent implements Function2 {
    public final boolean $showTitle;
    public final boolean $showSubtitle;
    public final boolean $showFooter;
    public final boolean $showDivider;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onPrimary;
    public final Function0<Unit> $onSecondary;
    public final int $$changed;

    /**
     * Fields are assigned in parameter order, which matches the argument order of
     * `SoundEffectDialog`. Swapping two same-typed booleans or callbacks would still compile but
     * would wire the dialog wrongly.
     */
    public RoomMenuDialogContent(boolean showTitle, boolean showSubtitle, boolean showFooter, boolean showDivider, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onPrimary, Function0<Unit> onSecondary, int changed) {
        this.$showTitle = showTitle;
        this.$showSubtitle = showSubtitle;
        this.$showFooter = showFooter;
        this.$showDivider = showDivider;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int changed) {
        // The stored `$$changed`, with bit 1 forced, replaces the unused `changed` argument.
        RoomSoundEffectSheet.SoundEffectDialog(this.$showTitle, this.$showSubtitle, this.$showFooter, this.$showDivider, this.$onConfirm, this.$onCancel, this.$onPrimary, this.$onSecondary, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
