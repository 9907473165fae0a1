/*
 * Callback that, when its captured switch is on, calls c() on a FocusRequester, clears focus
 * through the FocusManager with force set, and calls a() on the keyboard controller if there is
 * one. When the switch is off, invoke does nothing and returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusClearCallback implements Function0 {
    /**
     * This is fixed at construction, so the same instance either always acts or never does.
     */
    public final boolean shouldClear;
    public final FocusRequester focusRequester;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public FocusClearCallback(boolean shouldClear, FocusRequester focusRequester, FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController) {
        this.shouldClear = shouldClear;
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        if (this.shouldClear) {
            this.focusRequester.c();
            // Passing true forces focus to be cleared even if the focused node would otherwise
            // keep it.
            this.focusManager.clearFocus(true);
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            // The controller may be null; in that case focus is still cleared and only the
            // keyboard step is skipped.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.a();
            }
        }
        return Unit.INSTANCE;
    }
}
