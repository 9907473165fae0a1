/*
 * Re-runs one InputUIKt.InputField call when Compose restarts that text field, passing back the
 * eighteen values stored at construction together with the supplied composer. Because the call has
 * so many parameters, its changed flags are split across two ints, changed and changed1. Both are
 * rebuilt on each invoke, but only the first gets the forced bit, since Compose keeps that bit in
 * the first word alone. textState is a shared MutableState, so the field reads and writes the same
 * state object as the code that built this holder.
 */
package com.synomex.base.widget.compose;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class InputFieldContent implements Function2 {

    public final Modifier modifier;

    public final Modifier textFieldModifier;

    /**
     * Shared state object for the field's text. Writes made inside InputField are seen by every
     * other holder of the same reference.
     */
    public final MutableState textState;

    /**
     * Regex forwarded to InputField; any filtering it applies is decided there.
     */
    public final Regex inputRegex;

    public final TextStyle textStyle;

    public final String hint;

    public final TextStyle hintStyle;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    public final boolean enabled;

    public final FocusRequester focusRequester;

    /**
     * Packed colour value, forwarded as the seventeenth argument.
     */
    public final long cursorColor;

    public final Function1 onValueChange;

    public final int maxLines;

    public final int hintMaxLines;

    /**
     * First word of changed flags; only this one receives the forced-recompose bit.
     */
    public final int changed;

    /**
     * Second word of changed flags, covering the later parameters. It is passed through
     * updateChangedFlags without setting bit 0.
     */
    public final int changed1;

    /**
     * Declared late, but it is the second constructor argument and the second argument of
     * InputField, right after modifier.
     */
    public final int maxLength;

    /**
     * Int-encoded alignment, forwarded unchanged after focusRequester.
     */
    public final int textAlign;

    public final int defaults;

    /**
     * Parameter order mirrors InputField exactly, which lets invoke forward the values
     * positionally. Adding or moving a parameter means changing the constructor, invoke and
     * InputField together.
     */
    public InputFieldContent(Modifier modifier, int maxLength, Modifier textFieldModifier, MutableState textState, int maxLines, Regex inputRegex, TextStyle textStyle, String hint, TextStyle hintStyle, int hintMaxLines, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, boolean enabled, FocusRequester focusRequester, int textAlign, long cursorColor, Function1 onValueChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.textFieldModifier = textFieldModifier;
        this.textState = textState;
        this.maxLines = maxLines;
        this.inputRegex = inputRegex;
        this.textStyle = textStyle;
        this.hint = hint;
        this.hintStyle = hintStyle;
        this.hintMaxLines = hintMaxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.textAlign = textAlign;
        this.cursorColor = cursorColor;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 forces recomposition in the first flag word. Example: a stored 0 becomes 1
        // before the update.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word skips the OR, because the force bit exists only in the first.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Modifier modifier = this.modifier;
        Modifier textFieldModifier = this.textFieldModifier;
        MutableState textState = this.textState;
        Regex inputRegex = this.inputRegex;
        TextStyle textStyle = this.textStyle;
        String hint = this.hint;
        TextStyle hintStyle = this.hintStyle;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        FocusRequester focusRequester = this.focusRequester;
        long cursorColor = this.cursorColor;
        Function1 onValueChange = this.onValueChange;
        // Both rebuilt flag words and the untouched defaults mask follow the composer, in that
        // order.
        InputUIKt.InputField(modifier, this.maxLength, textFieldModifier, textState, this.maxLines, inputRegex, textStyle, hint, hintStyle, this.hintMaxLines, keyboardOptions, keyboardActions, singleLine, this.enabled, focusRequester, this.textAlign, cursorColor, onValueChange, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
