/*
 * Stores everything a RoomEditorSection call needs: focus state, a FocusRequester, the keyboard
 * controller, the PrepareLiveModel, submit and change callbacks, and the caller's change flags.
 * Each call with a Composer repeats that RoomEditorSection call with the same values, so the
 * editor section can be rebuilt without its caller supplying the arguments again. All fields are
 * final and set once in the constructor.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrepareInputLambda implements Function2 {

  public final boolean isFocused;
  public final FocusRequester focusRequester;
  public final SoftwareKeyboardController keyboardController;
  public final PrepareLiveModel model;
  public final Function0<Unit> onSubmit;
  public final Function1 onChange;
  /**
   * Flags from the original call; each call sets bit 1 on them and passes the result through
   * updateChangedFlags.
   */
  public final int changedFlags;

  public PrepareInputLambda(boolean isFocused, FocusRequester focusRequester, SoftwareKeyboardController keyboardController, PrepareLiveModel model, Function0<Unit> onSubmit, Function1 onChange, int changedFlags) {
    this.isFocused = isFocused;
    this.focusRequester = focusRequester;
    this.keyboardController = keyboardController;
    this.model = model;
    this.onSubmit = onSubmit;
    this.onChange = onChange;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    ((Integer) changed).intValue();
    // The changed argument is read only to unbox it. The values go in field order, and the
    // composable's effect is the only output, since invoke returns Unit.
    RoomEditorSectionKt.RoomEditorSection(
        this.isFocused,
        this.focusRequester,
        this.keyboardController,
        this.model,
        this.onSubmit,
        this.onChange,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
    );
    return Unit.INSTANCE;
  }
}
