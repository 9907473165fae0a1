/*
 * A Function0 whose behaviour depends on kind. Kind 0 refreshes a ProfileViewModel, 1 rebuilds a
 * TextFieldValue, 2 advances a MutableLongState, and any other value runs a WebViewFragment's
 * callback. target must have the type that its kind expects.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.synomex.feature.web.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileCallbackAction implements Function0 {

    public final int kind;
    public final Object target;

    public ProfileCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ProfileViewModel) this.target).refresh();
                return Unit.INSTANCE;
            // Unlike the other cases, this one returns the new TextFieldValue instead of Unit. For
            // the text "abc" the selection is TextRange(3, 3).
            case 1: {
                // Same text with the cursor placed at its end
                String text = ((TextFieldValue) this.target).getText();
                int length = text.length();
                return new TextFieldValue(text, TextRangeKt.TextRange(length, length), 4);
            }
            case 2: {
                MutableLongState state = (MutableLongState) this.target;
                // Example: a state holding 250 becomes 350.
                state.setLongValue(state.getLongValue() + 100);
                return Unit.INSTANCE;
            }
            default: {
                Function0<Unit> callback = ((WebViewFragment) this.target).callback;
                // A null callback is skipped, and the case still returns Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
