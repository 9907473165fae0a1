/*
 * Captures the modifier and change mask of a composable call so that it can be run again as a
 * function of a Composer and a change mask. The variant fixed at construction picks the target: 0
 * draws GiftEmptyContent, and any other value draws showHotBadge, both with the stored modifier.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.square.widget.viewholder.SquareCornerBadges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changed;

    public ModifierComposable(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                // The change mask passed to invoke is ignored. The stored mask, with its lowest
                // bit set, goes through updateChangedFlags for the re-run.
                GiftEmptyView.GiftEmptyContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SquareCornerBadges.showHotBadge(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
