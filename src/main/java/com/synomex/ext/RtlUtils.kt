package com.synomex.ext

import android.content.Context
import android.view.View

/** Layout direction of a context, for views (the Compose side reads LocalLayoutDirection). */
object RtlUtils {
    fun isRtl(context: Context): Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
