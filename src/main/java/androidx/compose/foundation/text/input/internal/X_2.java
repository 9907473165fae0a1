/*
 * Sets a search bar's handwriting bounds offsets, with f on the left, f2 on the right, and zero on
 * top and bottom.
 */
package androidx.compose.foundation.text.input.internal;

import com.google.android.material.search.SearchBar;

public final class X_2 {

    public static void d(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }

    public static void c() {
    }
}
