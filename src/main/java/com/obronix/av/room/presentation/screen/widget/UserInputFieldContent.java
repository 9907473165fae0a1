package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for UserInputField. $$default is the mask of parameters left at their defaults.
 * It is passed through unchanged, while only $$changed gets bit 0 set.
 */
public final class UserInputFieldContent implements Function2 {
    public final RoomViewModels $callbacks;
    public final int $maxLength;
    public final Modifier $content;
    public final Function2 $innerContent;
    public final int $$changed;
    public final int $$default;

    public UserInputFieldContent(Modifier content, RoomViewModels callbacks, int maxLength, Function2 innerContent, int $changed, int $default) {
        this.$content = content;
        this.$callbacks = callbacks;
        this.$maxLength = maxLength;
        this.$innerContent = innerContent;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        Function2 innerContent = $innerContent;
        int $default = $$default;
        // The changed and default masks are the last two arguments, in that order.
        UserInputFieldKt.UserInputField($content, $callbacks, $maxLength, innerContent, composer, updatedChanged, $default);
        return Unit.INSTANCE;
    }
}
