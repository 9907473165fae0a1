/*
 * Puts the drawable in the left compound slot and clears the other three slots.
 */
package com.synomex.base.ext

import android.graphics.drawable.Drawable
import com.synomex.base.widget.dialog.MiniTextView

fun MiniTextView.setStartDrawable(drawable: Drawable? = null) {
    setCompoundDrawables(drawable, null, null, null)
}
