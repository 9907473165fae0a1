/*
 * Compose callback that calls CountdownDigit on the captured dialog with the captured key, the
 * updated flags and the composer passed in, then returns Unit.
 */
package com.synomex.feature.wallet.recalloffer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecallOfferSectionLambda implements Function2 {
   public final RecallOfferDialog dialog;
   public final long offerKey;
   public final int changedFlags;

   public RecallOfferSectionLambda(RecallOfferDialog dialog, long offerKey, int changedFlags) {
      super();
      this.dialog = dialog;
      this.offerKey = offerKey;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      ((Integer) changed).getClass();
      int stable = RecallOfferDialog.STABLE;
      // Sets the lowest bit before updateChangedFlags, just as RecallOfferContentLambda does; for
      // example, captured flags of 4 become 5.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      this.dialog.CountdownDigit(this.offerKey, composer, flags);
      return Unit.INSTANCE;
   }
}
