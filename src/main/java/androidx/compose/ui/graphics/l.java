/*
 * Sets a view's focusable mode from an int such as View.FOCUSABLE or View.FOCUSABLE_AUTO.
 */
package androidx.compose.ui.graphics;

import android.view.View;

public final class l {
    public static void d(int focusable, View view) {
        view.setFocusable(focusable);
    }
}
