/*
 * Casts its argument to Boolean and returns what ignoreResult gives for it; a non-Boolean argument
 * throws ClassCastException.
 */
package com.synomex.feature.wallet.paypanel.module;

import kotlin.jvm.functions.Function1;

public final class PaymentBuyGoodsResultMapper implements Function1 {

   @Override
   public final Object invoke(Object result) {
      return PaymentModule$buyGoods$1.ignoreResult((Boolean) result);
   }
}
