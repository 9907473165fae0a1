/*
 * Runs two no-argument callbacks in sequence, first then second; both mode branches do the same
 * thing, so the mode value does not change the result.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoubleInvokeFunction0 implements Function0 {

   public final int mode;
   public final Function0<Unit> first;
   public final Function0<Unit> second;

   public DoubleInvokeFunction0(
      final Function0<Unit> first,
      final Function0<Unit> second,
      final int mode
   ) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // If first throws, second is not called.
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
         default:
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
      }
   }
}
