/*
 * Holds a ProductDetailsSelf model and two Strings. When invoked with a Composer, it calls
 * WalletItemTextKt.renderWalletModelTitle with them and returns Unit.
 */
package com.synomex.feature.wallet.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.wallet.model.ProductDetailsSelf;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletModelTitleLambda implements Function2 {
    public final ProductDetailsSelf model;
    public final String subtitle;
    public final String description;
    public final int $changed;

    public WalletModelTitleLambda(ProductDetailsSelf model, String subtitle, String description, int $changed) {
        this.model = model;
        this.subtitle = subtitle;
        this.description = description;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags passed on are the stored $changed with bit 0 forced on, run through
        // updateChangedFlags. The invoke-time int is unboxed and dropped.
        WalletItemTextKt.renderWalletModelTitle(this.model, this.subtitle, this.description, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
