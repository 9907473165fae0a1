/*
 * Holds the arguments of one InputUIKt.InputRow call and repeats it when Compose restarts the row.
 * The row gets the stored modifier, arrangement, shared text state, maximum length, focus
 * requester and content. No default mask is stored, and the call is made without one, so every
 * parameter is given explicitly on each restart.
 */
package com.synomex.base.widget.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import functions.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputRowContent implements Function2 {

    public final Modifier modifier;

    public final Arrangement.Horizontal horizontalArrangement;

    /**
     * Shared MutableState, so the row and its caller work on the same text value.
     */
    public final MutableState textState;

    /**
     * Plain int forwarded unchanged; limits, if any, are applied inside InputRow.
     */
    public final int maxLength;

    public final FocusRequester focusRequester;

    /**
     * Nested composable content that InputRow places inside the row, reused as is on restart.
     */
    public final ComposableContent content;

    public final int changed;

    public InputRowContent(Modifier modifier, Arrangement.Horizontal horizontalArrangement, MutableState textState, int maxLength, FocusRequester focusRequester, ComposableContent content, int changed) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.textState = textState;
        this.maxLength = maxLength;
        this.focusRequester = focusRequester;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forced bit set, then flags updated. This flag word is the only mask InputRow receives.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FocusRequester focusRequester = this.focusRequester;
        ComposableContent content = this.content;
        // The final argument is the flag word; this call has no defaults mask, unlike most
        // siblings.
        InputUIKt.InputRow(this.modifier, this.horizontalArrangement, this.textState, this.maxLength, focusRequester, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
