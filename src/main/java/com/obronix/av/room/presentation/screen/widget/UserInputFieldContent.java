/*
 * Captures a Modifier, RoomViewModels, a maximum length, a send-text callback and two masks, and
 * replays UserInputField with them in the Composer given to invoke.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for UserInputField. defaults is the mask of parameters left at their defaults.
 * It is passed through unchanged, while only changed gets bit 0 set.
 */
public final class UserInputFieldContent implements Function2 {
    public final RoomViewModels viewModels;
    /**
     * Passed straight to UserInputField; no check or clamping happens here.
     */
    public final int maxLength;
    public final Modifier modifier;
    /**
     * Handed unchanged to the replayed UserInputField; this class never calls it.
     */
    public final Function2 onSendText;
    public final int changed;
    public final int defaults;

    public UserInputFieldContent(Modifier modifier, RoomViewModels viewModels, int maxLength, Function2 onSendText, int changed, int defaults) {
        this.modifier = modifier;
        this.viewModels = viewModels;
        this.maxLength = maxLength;
        this.onSendText = onSendText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // defaults goes last, after the Composer and the updated mask, matching the order
        // UserInputField takes them in.
        UserInputFieldKt.UserInputField(modifier, viewModels, maxLength, onSendText, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
