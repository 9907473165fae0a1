/*
 * Compose restart callback that holds one WalletBanner call's modifier, size and item list. When
 * invoked with a composer, it calls WalletBannerKt.WalletBanner again with those values.
 */
package com.synomex.feature.wallet.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletListSectionWrapper implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final List items;
    public final int changed;

    public WalletListSectionWrapper(Modifier modifier, float size, List items, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The captured list is passed by reference. The changed flags get the low force bit, and
        // the second invoke argument is ignored.
        WalletBannerKt.WalletBanner(this.modifier, this.size, this.items, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
