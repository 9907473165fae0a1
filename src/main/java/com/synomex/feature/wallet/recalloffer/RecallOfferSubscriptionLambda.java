/*
 * No-argument function that passes the wrapped Function0 to runEmptyBack and returns that call's
 * result unchanged; it never invokes the action itself.
 */
package com.synomex.feature.wallet.recalloffer;

import kotlin.jvm.functions.Function0;

public final class RecallOfferSubscriptionLambda implements Function0 {
   public final Function0 action;

   public RecallOfferSubscriptionLambda(Function0 action) {
      super();
      this.action = action;
   }

   @Override
   public final Object invoke() {
      return RecallOfferUtils$getRecallOfferSubscription$3$2.runEmptyBack(this.action);
   }
}
