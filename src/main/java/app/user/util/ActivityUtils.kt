package app.user.util

import android.app.Activity
import android.content.Context
import libx.android.common.contextConvertActivity

object ActivityUtils {
    /** The activity that [context] is, or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? = context.contextConvertActivity()
}
