/*
 * Dispatches on switchId to one of two composables that take a modifier and text. An id of 0 calls
 * ShowBadgeKt.ShowIdBadge, and anything else calls BottomSignViewKt.SectionTitle. Both branches
 * cast the Composer and adjust the mask the same way.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchTextBlock implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final int $changed;
    public final int $switchId;
    public SwitchTextBlock(Modifier modifier, String text, int changed, int switchId) {
        this.$switchId = switchId;
        this.$modifier = modifier;
        this.$text = text;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.$switchId) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // These callees take the mask first and the Composer second, then the modifier and
                // the text. That differs from the other classes here, where the Composer comes
                // before the masks.
                ShowBadgeKt.ShowIdBadge(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$text);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Reached for every id other than 0, for example 1 or -1.
                com.synomex.feature.main.ui.foryou.widget.BottomSignViewKt.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer2, this.$modifier, this.$text);
                return Unit.INSTANCE;
        }
    }
}
