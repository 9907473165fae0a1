/*
 * Wraps a captured Function0 so it can be stored or passed as its own action object; invoking it
 * runs the wrapped action once and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction2 implements Function0 {
   // every variant forwards to the wrapped action
   public final int variant;
   public final Function0 action;

   /**
    * Any int is accepted for variant; values outside 0 to 5, negatives included, fall to the
    * default branch.
    */
   public DelegatingAction2(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            // The wrapped action's result is discarded, and a null action throws
            // NullPointerException here.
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
         case 4: {
            action.invoke();
            return Unit.INSTANCE;
         }
         case 5: {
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
