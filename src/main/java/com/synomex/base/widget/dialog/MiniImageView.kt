/*
 * Reads the flip_rtl XML attribute when the view is built. If the attribute is set and the context
 * is right-to-left, the image is mirrored horizontally with scaleX = -1.
 */
package com.synomex.base.widget.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.synomex.R
import com.synomex.ext.RtlUtils

/**
 * ImageView that can mirror itself horizontally in right-to-left layouts.
 */
class MiniImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MiniImageView, 0, 0)
        try {
            val flipRtl = typedArray.getBoolean(R.styleable.MiniImageView_flip_rtl, false)
            // The check runs once, at construction. A layout direction that changes later does not
            // update the mirroring.
            if (flipRtl && RtlUtils.isRtl(context)) {
                this.scaleX = -1.0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The typed array is recycled in finally, so this happens even if reading the
            // attribute throws.
            typedArray.recycle()
        }
    }
}
