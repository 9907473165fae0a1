/*
 * Replays LiveMultiMicScreenKt.MultiMicPanel on the composer Compose supplies, with the captured
 * slot and overlay visibility flags and a one-argument toggle callback. The captured $changed,
 * with bit 0 set and passed through updateChangedFlags, replaces the changed argument, which is
 * only unboxed.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveMicToggleContent implements Function2 {
    public final boolean $slotsVisible;

    public final boolean $overlayVisible;

    /**
     * Forwarded without being invoked; the argument it receives is up to MultiMicPanel.
     */
    public final Function1 $onToggleVisibility;

    public final int $changed;

    public LiveMicToggleContent(boolean slotsVisible, boolean overlayVisible, Function1 onToggleVisibility, int changed) {
        this.$slotsVisible = slotsVisible;
        this.$overlayVisible = overlayVisible;
        this.$onToggleVisibility = onToggleVisibility;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 forces the panel to recompose rather than skip.
        int i = this.$changed | 1;
        int changedInternal = RecomposeScopeImplKt.updateChangedFlags(i);
        boolean overlayVisible = this.$overlayVisible;
        Function1 onToggleVisibility = this.$onToggleVisibility;
        LiveMultiMicScreenKt.MultiMicPanel(this.$slotsVisible, overlayVisible, onToggleVisibility, composer, changedInternal);
        return Unit.INSTANCE;
    }
}
