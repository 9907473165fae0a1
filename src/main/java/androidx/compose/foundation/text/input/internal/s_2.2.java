/*
 * Creates a segment finder that splits the text into grapheme clusters, handing the text paint to
 * the platform constructor.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;

import androidx.compose.ui.text.platform.AndroidTextPaint;

public final class s_2 {

    public static GraphemeClusterSegmentFinder b(CharSequence charSequence, AndroidTextPaint androidTextPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, androidTextPaint);
    }
}
