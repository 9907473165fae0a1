/*
 * Captures the arguments of one `SoundEffectSheetContent` call so Compose can replay it with a new
 * composer. The `Function2` bridge unboxes the int and delegates to the typed `invoke`, which
 * ignores that int and uses the stored flags.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomControlPanelContent implements Function2 {
    public final boolean $showHeader;
    public final boolean $showBody;
    public final boolean $showFooter;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onEquip;
    public final Function0<Unit> $onGift;
    public final Function0<Unit> $onRefresh;
    public final int $$changed;

    /**
     * The three booleans and four callbacks are kept in the exact order `SoundEffectSheetContent`
     * takes them, and that order must stay in step with the call below.
     */
    public RoomControlPanelContent(boolean showHeader, boolean showBody, boolean showFooter, Function0<Unit> onBack, Function0<Unit> onEquip, Function0<Unit> onGift, Function0<Unit> onRefresh, int changed) {
        this.$showHeader = showHeader;
        this.$showBody = showBody;
        this.$showFooter = showFooter;
        this.$onBack = onBack;
        this.$onEquip = onEquip;
        this.$onGift = onGift;
        this.$onRefresh = onRefresh;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * `$$changed | 1` sets the bit Compose reads as a forced recomposition before the flags are
     * normalised by `updateChangedFlags`.
     */
    public final void invoke(Composer $composer, int changed) {
        RoomSoundEffectSheet.SoundEffectSheetContent(this.$showHeader, this.$showBody, this.$showFooter, this.$onBack, this.$onEquip, this.$onGift, this.$onRefresh, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
