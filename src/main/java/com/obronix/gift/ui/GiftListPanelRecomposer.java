/*
 * Restart lambda that re-runs renderEmptyState with the given composer. It forces the call by
 * setting the lowest bit of the stored changed mask before conversion.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftListPanelRecomposer implements Function2 {
   public final int changedFlags;

   public GiftListPanelRecomposer(int changedFlags) {
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      GiftListPanelKt.renderEmptyState((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
