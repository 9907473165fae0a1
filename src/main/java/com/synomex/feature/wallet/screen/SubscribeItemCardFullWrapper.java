/*
 * Compose restart callback that holds all arguments of one SubscribeItemCard call: selection,
 * product, title, highlight, click handler, changed flags and defaultMask. When invoked with a
 * composer, it repeats that call with the same values.
 */
package com.synomex.feature.wallet.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.wallet.model.ProductDetailsSelf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscribeItemCardFullWrapper implements Function2 {
    public final boolean selected;
    public final ProductDetailsSelf product;
    public final String title;
    public final boolean highlighted;
    public final Function1 onClick;
    public final int changed;
    public final int defaultMask;

    public SubscribeItemCardFullWrapper(boolean selected, ProductDetailsSelf product, String title, boolean highlighted, Function1 onClick, int changed, int defaultMask) {
        this.selected = selected;
        this.product = product;
        this.title = title;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed gets the low force bit. defaultMask is forwarded exactly as captured, so
        // the re-call treats the same parameters as defaulted as the first call did. The second
        // invoke argument is ignored.
        SubscribeItemCardKt.SubscribeItemCard(this.selected, this.product, this.title, this.highlighted, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
