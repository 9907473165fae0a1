/*
 * Adapts a one-argument text callback. Each call casts its argument to String and hands it, with
 * the stored onTextChanged and onDone functions, to a static helper whose result is returned
 * unchanged.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoverTextInputCallback implements Function1 {

  public final Function1 onTextChanged;
  public final Function0 onDone;

  public CoverTextInputCallback(Function0 onDone, Function1 onTextChanged) {
    this.onTextChanged = onTextChanged;
    this.onDone = onDone;
  }

  @Override
  public final Object invoke(Object text) {
    Function0 onDone = this.onDone;
    // A non-String argument throws ClassCastException here, while null passes the cast.
    String input = (String) text;
    return CoverUploadScreenKt$CoverUploadScreen$4$1$4$1$1.invokeAuthCallback(onTextChanged, onDone, input);
  }

}
