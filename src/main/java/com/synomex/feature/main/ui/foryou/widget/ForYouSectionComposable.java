/*
 * Shares one restart function between two composables, chosen by variant. Variant 0 renders
 * AvatarStack.TopBadge with the stored argument as a Modifier, and any other value renders
 * SubscriptionScreenKt.ItemList with it as a List. The caller must pair variant and argument type,
 * since a mismatch fails with ClassCastException when invoke runs.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.screen.SubscriptionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouSectionComposable
        implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    public final Object argument;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the first int is the changed mask and the second is
     * the variant.
     */
    public ForYouSectionComposable(int n, int n2, Object obj) {
        this.variant = n2;
        this.argument = obj;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                p1 = (Integer) p1;
                p1.getClass();
                AvatarStack.TopBadge((Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Reached for every variant other than 0, not just 1.
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        ((Integer) p1).intValue();
        SubscriptionScreenKt.ItemList((List) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
