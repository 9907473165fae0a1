/*
 * Binds a fixed index to a one-argument callback, giving a no-argument action that passes that
 * same index on each invocation.
 */
package com.obronix.gift.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {
   public final Function1 onIndexClick;
   public final int index;

   public IndexClickAction(Function1 onIndexClick, int index) {
      this.onIndexClick = onIndexClick;
      this.index = index;
   }

   @Override
   public Object invoke() {
      this.onIndexClick.invoke(this.index);
      return Unit.INSTANCE;
   }
}
