/*
 * Captures the full argument list of GiftPanel, including a composable content lambda and two
 * changed masks, so Compose can re-run the panel with identical inputs. Only the first mask goes
 * through updateChangedFlags with its low bit set, and the second is forwarded unchanged. The
 * changed argument of invoke is never read.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftPanelContent5 implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean showEmpty;
   public final List gifts;
   public final int selectedTab;
   public final Function1 onTabSelected;
   public final Function1 onGiftSelected;
   public final Function0 onRetry;
   public final Function0 onBack;
   public final ComposableLambdaImpl content;
   public final int changedFlags;
   /**
    * Forwarded as GiftPanel's last argument without conversion, unlike changedFlags.
    */
   public final int changedFlags2;

   public GiftPanelContent5(Modifier modifier, boolean enabled, boolean showEmpty, List gifts, int selectedTab, Function1 onTabSelected, Function1 onGiftSelected, Function0 onRetry, Function0 onBack, ComposableLambdaImpl content, int changedFlags, int changedFlags2) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.showEmpty = showEmpty;
      this.gifts = gifts;
      this.selectedTab = selectedTab;
      this.onTabSelected = onTabSelected;
      this.onGiftSelected = onGiftSelected;
      this.onRetry = onRetry;
      this.onBack = onBack;
      this.content = content;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // OR 1 then convert, so a stored 0x10 reaches GiftPanel as the converted form of 0x11.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ComposableLambdaImpl content = this.content;
      // Not passed through updateChangedFlags, so this value reaches GiftPanel exactly as stored;
      // for example, 0 stays 0.
      int flags2 = this.changedFlags2;
      GiftComposables.GiftPanel(this.modifier, this.enabled, this.showEmpty, this.gifts, this.selectedTab, this.onTabSelected, this.onGiftSelected, this.onRetry, this.onBack, content, (Composer)composer, flags, flags2);
      return Unit.INSTANCE;
   }
}
