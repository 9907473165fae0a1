/*
 * Wraps a captured Function0 as a separate action object; invoking it runs the wrapped action once
 * and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction22 implements Function0 {
   // every variant forwards to the wrapped action
   public final int variant;
   public final Function0 action;

   /**
    * Any int is accepted for variant; values outside 0 to 3 reach the default branch.
    */
   public DelegatingAction22(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            // The wrapped action's own result is discarded.
            action.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            action.invoke();
            return Unit.INSTANCE;
         }
         case 2: {
            action.invoke();
            return Unit.INSTANCE;
         }
         case 3: {
            action.invoke();
            return Unit.INSTANCE;
         }
         default: {
            action.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
