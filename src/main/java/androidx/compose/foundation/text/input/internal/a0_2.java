/*
 * Cancel listener for a legacy text field. When its cancellation signal fires, it sets two ranges
 * of the selection manager's state to TextRange.c, one through e and one through f.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

public final class a0_2 implements CancellationSignal.OnCancelListener {
    public final TextFieldSelectionManager a;

    public a0_2(TextFieldSelectionManager textFieldSelectionManager) {
        this.a = textFieldSelectionManager;
    }

    @Override
    public final void onCancel() {
        HandwritingGestureApi34 handwritingGestureApi34 = HandwritingGestureApi34.a;
        TextFieldSelectionManager selectionManager = this.a;
        // A null manager or a null state makes the cancel a no-op. The state is read again before
        // the second reset instead of being kept from the first.
        if (selectionManager != null) {
            // Clear both highlight ranges of the legacy text field state.
            LegacyTextFieldState state = selectionManager.d;
            if (state != null) {
                TextRange.b.getClass();
                state.e(TextRange.c);
            }
            LegacyTextFieldState state2 = selectionManager.d;
            if (state2 != null) {
                TextRange.b.getClass();
                state2.f(TextRange.c);
            }
        }
    }
}
