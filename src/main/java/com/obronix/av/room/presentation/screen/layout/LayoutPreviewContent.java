/*
 * Re-runs one of two composables on the composer Compose supplies, chosen by kind: 0 draws the
 * gradient shade with $content as a Modifier, and any other kind draws a description list with
 * $content as a List. Bit 0 of the captured $changed is set and run through updateChangedFlags
 * first.
 */
package com.obronix.av.room.presentation.screen.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.screen.SubscriptionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutPreviewContent implements Function2 {
    public final int kind;

    public final int $changed;

    public final Object $content;

    public LayoutPreviewContent(int changed, int kind, Object content) {
        this.kind = kind;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is matched; every other kind, negative ones included, takes the List branch and
        // throws ClassCastException if $content is a Modifier.
        switch (kind) {
            case 0:
                int shadeChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                RoomFullScreenLayout.showGradientShade((Modifier) this.$content, composer, shadeChanged);
                return Unit.INSTANCE;
            default:
                int listChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SubscriptionScreenKt.DescriptionList((List) this.$content, composer, listChanged);
                return Unit.INSTANCE;
        }
    }
}
