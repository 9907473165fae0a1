/*
 * Returns a fixed result chosen by kind without doing any work, for use as a no-op no-argument
 * callback.
 */
package com.obronix.av.room.customization.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionRunner implements Function0 {
   public final int kind;

   public EmptyActionRunner(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return Unit.INSTANCE;
      case 1:
         // Kind 1 is the only case that returns null instead of Unit, so callers reading the
         // result must handle null for it.
         return null;
      case 2:
         return Unit.INSTANCE;
      case 3:
         return Unit.INSTANCE;
      case 4:
         return Unit.INSTANCE;
      case 5:
         return Unit.INSTANCE;
      default:
         return Unit.INSTANCE;
      }
   }
}
