/*
 * Function1 that keeps a Context, casts its argument to ProductDetailsSelf, which throws on any
 * other type, and returns the result of onWalletItemClick for that context and product.
 */
package com.synomex.feature.main.ui.me.widget;

import android.content.Context;

import com.synomex.feature.wallet.model.ProductDetailsSelf;

import kotlin.jvm.functions.Function1;

public final class WalletItemClickHandler implements Function1 {
    public final Context $context;

    public WalletItemClickHandler(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        return MeScreenKt$MeScreen$1$1.onWalletItemClick(this.$context, (ProductDetailsSelf) obj);
    }
}
