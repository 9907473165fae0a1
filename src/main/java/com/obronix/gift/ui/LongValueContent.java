/*
 * Restart lambda that re-calls TimestampText with the stored modifier and long color. It sets the
 * low bit of the stored changed mask so the recomposed call runs.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongValueContent implements Function2 {
   public final Modifier modifier;
   /**
    * Held as a raw long and passed through to TimestampText without conversion.
    */
   public final long color;
   public final int changedFlags;

   public LongValueContent(Modifier modifier, long color, int changedFlags) {
      this.modifier = modifier;
      this.color = color;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      GiftComposables.TimestampText(this.modifier, this.color, (Composer)composer, flags);
      return Unit.INSTANCE;
   }
}
