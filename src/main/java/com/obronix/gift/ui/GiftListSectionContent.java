/*
 * Holds the arguments of a ComboPopup call so the composable can be re-invoked on recomposition
 * with the same gifts, selected tab, retry callback and select callback. Invoke casts its first
 * argument to the composer and ignores the second.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftListSectionContent implements Function2 {
   public final List gifts;
   public final int selectedTab;
   public final Function0 onRetry;
   public final Function1 onGiftSelected;
   public final int changedFlags;

   public GiftListSectionContent(List gifts, int selectedTab, Function0 onRetry, Function1 onGiftSelected, int changedFlags) {
      this.gifts = gifts;
      this.selectedTab = selectedTab;
      this.onRetry = onRetry;
      this.onGiftSelected = onGiftSelected;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The stored mask gets its lowest bit set so the restarted call is not skipped. For example,
      // 6 becomes 7 before updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      Function0 onRetry = this.onRetry;
      Function1 onGiftSelected = this.onGiftSelected;
      GiftComposables.ComboPopup(this.gifts, this.selectedTab, onRetry, onGiftSelected, (Composer)composer, flags);
      return Unit.INSTANCE;
   }
}
