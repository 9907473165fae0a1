/*
 * Wraps a no-argument action with a mode number; each call runs the action once and returns Unit.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
  public final int mode;
  public final Function0 action;

  public DelegatingAction(Function0 action, int mode) {
    this.mode = mode;
    this.action = action;
  }

  // Every mode forwards to the wrapped action.
  @Override
  public final Object invoke() {
    // Mode 1 goes to invoke3, mode 2 to invoke2, and every other value, including 0 and negatives,
    // goes to invoke1. The three bodies match, so mode changes only which method runs, not the
    // outcome.
    switch (mode) {
      case 1:
        return invoke3();
      case 2:
        return invoke2();
      default:
        return invoke1();
    }
  }

private Unit invoke1() {
    action.invoke();
    return Unit.INSTANCE;
}

private Unit invoke2() {
    action.invoke();
    return Unit.INSTANCE;
}

private Unit invoke3() {
    action.invoke();
    return Unit.INSTANCE;
}

}
