/*
 * Chooses whether a share carries text only or also a bitmap.
 */
package app.share

import android.graphics.Bitmap

sealed class ShareStyle {
    object ShareStyleNone : ShareStyle()
    class ShareStyleImage(val bitmap: Bitmap) : ShareStyle()
}
