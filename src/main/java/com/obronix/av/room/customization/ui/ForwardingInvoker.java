/*
 * Calls the wrapped no-argument function, discards its result, and returns Unit. Kind selects a
 * case, but every case does the same thing.
 */
package com.obronix.av.room.customization.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingInvoker implements Function0 {
   public final int kind;
   public final Function0 content;

   public ForwardingInvoker(Function0 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke() {
      // Whatever the kind, content is invoked once; any exception from it propagates to the
      // caller.
      switch(kind) {
      case 0:
         content.invoke();
         return Unit.INSTANCE;
      case 1:
         content.invoke();
         return Unit.INSTANCE;
      case 2:
         content.invoke();
         return Unit.INSTANCE;
      case 3:
         content.invoke();
         return Unit.INSTANCE;
      case 4:
         content.invoke();
         return Unit.INSTANCE;
      case 5:
         content.invoke();
         return Unit.INSTANCE;
      default:
         content.invoke();
         return Unit.INSTANCE;
      }
   }
}
