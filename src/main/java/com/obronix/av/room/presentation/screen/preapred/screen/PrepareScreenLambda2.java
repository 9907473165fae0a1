/*
 * Captures the full argument list of PrepareLiveBody, seventeen values in all: focus and keyboard
 * handles, three booleans, the model and room mode, eight callbacks and two flag words. Calling it
 * with a Composer runs PrepareLiveBody again with those same values, so this object can stand in
 * for the body call whenever it must be run again. All fields are final and set once by the
 * constructor, so repeated calls always see the same arguments.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel;
import com.obronix.av.room.presentation.screen.preapred.RoomMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrepareScreenLambda2 implements Function2 {

  public final FocusRequester focusRequester;
  public final SoftwareKeyboardController keyboardController;
  public final boolean isLoading;
  public final boolean isVisible;
  public final PrepareLiveModel model;
  public final RoomMode roomMode;
  public final boolean isEnabled;
  public final Function0<Unit> onBack;
  public final Function0<Unit> onSubmit;
  public final Function0<Unit> onClear;
  public final Function1<String, Unit> onQueryChange;
  public final Function0<Unit> onPreview;
  public final Function0<Unit> onCancel;
  public final Function0<Unit> onNext;
  public final Function1<Boolean, Unit> onSelect;
  /**
   * First flag word from the original call; bit 1 is forced on before updateChangedFlags at each
   * call.
   */
  public final int changedFlags;
  /**
   * Second flag word, passed through updateChangedFlags without setting bit 1. Compose spreads
   * change tracking over several int parameters when a composable has a long parameter list, which
   * is why PrepareLiveBody takes two.
   */
  public final int scopeFlags;

  /**
   * Parameter order matches both the field order and the PrepareLiveBody call. The raw Function0
   * and Function1 arguments are assigned to typed fields without any runtime check.
   */
  public PrepareScreenLambda2(FocusRequester requester, SoftwareKeyboardController controller, boolean isLoading, boolean isVisible, PrepareLiveModel model, RoomMode mode, boolean isEnabled, Function0 onBack, Function0 onSubmit, Function0 onClear, Function1 onQueryChange, Function0 onPreview, Function0 onCancel, Function0 onNext, Function1 onSelect, int changedFlags, int scopeFlags) {
    this.focusRequester = requester;
    this.keyboardController = controller;
    this.isLoading = isLoading;
    this.isVisible = isVisible;
    this.model = model;
    this.roomMode = mode;
    this.isEnabled = isEnabled;
    this.onBack = onBack;
    this.onSubmit = onSubmit;
    this.onClear = onClear;
    this.onQueryChange = onQueryChange;
    this.onPreview = onPreview;
    this.onCancel = onCancel;
    this.onNext = onNext;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
    this.scopeFlags = scopeFlags;
  }

  @Override
  public final Object invoke(Object composer2, Object changed) {
    Composer composer = (Composer) composer2;
    ((Integer) changed).intValue();
    // Only the first flag word gets bit 1; the second is only normalised. The incoming changed
    // value is unboxed and otherwise ignored.
    PrepareLiveScreenKt.PrepareLiveBody(
        this.focusRequester,
        this.keyboardController,
        this.isLoading,
        this.isVisible,
        this.model,
        this.roomMode,
        this.isEnabled,
        this.onBack,
        this.onSubmit,
        this.onClear,
        this.onQueryChange,
        this.onPreview,
        this.onCancel,
        this.onNext,
        this.onSelect,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
        RecomposeScopeImplKt.updateChangedFlags(this.scopeFlags)
    );
    return Unit.INSTANCE;
  }
}
