/*
 * Restart lambda for two composables that take no values. Kind 0 draws a vertical divider and any
 * other kind draws SearchScreenPreview. Only the Composer and the stored mask are passed on.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.search.user.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatPreviewContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    public final int changed;

    public SeatPreviewContent(int changed, int kind) {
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
                // The stored mask gets its lowest bit set so the rerun is forced.
                MultiVideoSeatLayoutKt.verticalDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Every kind other than 0, negative values included, draws the search preview.
            default:
                SearchScreenKt.SearchScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
