/*
 * Re-runs RoomOverlay with the captured room view models and active flag when Compose invokes it
 * with a composer; the changed int passed in is only unboxed and then ignored.
 */
package com.obronix.av.room.presentation.screen.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CylaRaContent implements Function2 {
    public final CylaRaViewModels $roomState;

    public final boolean $isActive;

    public final int $changed;

    public CylaRaContent(CylaRaViewModels roomState, boolean isActive, int changed) {
        this.$roomState = roomState;
        this.$isActive = isActive;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 forces the composable to recompose rather than skip; the result then goes through
        // updateChangedFlags before use.
        int i = this.$changed | 1;
        int changedInternal = RecomposeScopeImplKt.updateChangedFlags(i);
        RoomOverlayKt.RoomOverlay(this.$roomState, this.$isActive, composer, changedInternal);
        return Unit.INSTANCE;
    }
}
