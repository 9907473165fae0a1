/*
 * Restart lambda for two composables that take no values. Kind 0 draws a horizontal divider and
 * any other kind draws GiftPanelContent. Only the Composer and the stored mask are passed on.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.test.compoose.GiftPanelScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatDecorContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    public final int changed;

    public SeatDecorContent(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // The stored mask gets its lowest bit set so the rerun is forced rather than
                // skipped.
                MultiVideoSeatLayoutKt.horizontalDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Every kind other than 0, negative values included, draws the gift panel.
            default:
                GiftPanelScreen.GiftPanelContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
