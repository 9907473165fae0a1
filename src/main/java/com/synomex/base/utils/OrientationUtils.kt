package com.synomex.base.utils

import android.app.Activity

object OrientationUtils {
    /**
     * Android 8.0 throws "Only fullscreen opaque activities can request orientation" for a
     * translucent or floating activity that fixes its orientation: such an activity needs the fix.
     */
    fun needsFix(activity: Activity): Boolean {
        // obtainStyledAttributes wants the attributes in ascending order.
        val attrs = intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent).sortedArray()
        val array = activity.obtainStyledAttributes(attrs)
        try {
            return attrs.indices.any { array.getBoolean(it, false) }
        } finally {
            array.recycle()
        }
    }
}
