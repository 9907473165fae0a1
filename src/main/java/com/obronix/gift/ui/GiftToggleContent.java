/*
 * Restart lambda for the send button. It keeps the modifier, enabled flag and click callback, and
 * re-calls SendButton with them and the composer it receives.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftToggleContent implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final Function0 onClick;
   public final int changedFlags;

   public GiftToggleContent(Modifier modifier, Function0 onClick, boolean enabled, int changedFlags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      boolean enabled = this.enabled;
      Function0 onClick = this.onClick;
      // SendButton takes the flags and the composer first and the enabled flag last, which differs
      // from the constructor's order.
      GiftComposables.SendButton(flags, (Composer)composer, this.modifier, onClick, enabled);
      return Unit.INSTANCE;
   }
}
