/*
 * Cancel listener for a transformed text field. On cancel it calls b on the inner buffer of the
 * field state, sets its e field to null, and then runs TextFieldState.a with the input
 * transformation, true, and MergeIfPossible undo.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public final class b0_2 implements CancellationSignal.OnCancelListener {
    public final TransformedTextFieldState a;

    public b0_2(TransformedTextFieldState transformedTextFieldState) {
        this.a = transformedTextFieldState;
    }

    @Override
    public final void onCancel() {
        HandwritingGestureApi34 handwritingGestureApi34 = HandwritingGestureApi34.a;
        TransformedTextFieldState transformedState = this.a;
        TextFieldState textFieldState = transformedState.a;
        InputTransformation inputTransformation = transformedState.b;
        TextFieldEditUndoBehavior behavior = TextFieldEditUndoBehavior.MergeIfPossible;
        // The buffer reset and the e clear both come before TextFieldState.a runs.
        textFieldState.b.b.b();
        textFieldState.b.e = null;
        TextFieldState.a(textFieldState, inputTransformation, true, behavior);
    }
}
