/*
 * Two wrappers: one makes the input method manager accept stylus handwriting delegation for a
 * view, the other only casts its argument to AdSelectionManager.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.adselection.AdSelectionManager;
import android.view.View;

public final class g_2 {

    public static void b(android.view.inputmethod.InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    public static void c(Object obj) {
        AdSelectionManager manager = (AdSelectionManager) obj;
    }
}
