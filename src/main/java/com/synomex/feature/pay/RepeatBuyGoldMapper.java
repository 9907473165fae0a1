/*
 * Adapter that casts its argument to RepeatBuyGoldSubPackDialog and returns
 * PayWallDialog$onCreateView$3$1.onRepeatBuyDialog of it.
 */
package com.synomex.feature.pay;

import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog;

import kotlin.jvm.functions.Function1;

public final class RepeatBuyGoldMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return PayWallDialog$onCreateView$3$1.onRepeatBuyDialog((RepeatBuyGoldSubPackDialog) p0);
    }
}
