/*
 * Guards an action: when the captured condition holds it runs onValid, otherwise it may show a
 * toast from a string resource.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import com.synomex.base.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalToastAction implements Function0<Unit> {

  public final boolean isSatisfied;
  public final Function0<Unit> onValid;
  public final String text;

  public ConditionalToastAction(
      String text,
      boolean isSatisfied,
      Function0<Unit> onValid) {
    this.isSatisfied = isSatisfied;
    this.onValid = onValid;
    this.text = text;
  }

  @Override
  public final Unit invoke() {
    if (this.isSatisfied) {
      onValid.invoke();
    } else if (text.length() == 0) {
      // Reached only when the condition fails and text is empty. A failed condition with non-empty
      // text shows nothing and still returns Unit.
      int resId = 2131953135;
      ToastHelper.INSTANCE.show(resId);
    }
    return Unit.INSTANCE;
  }
}
