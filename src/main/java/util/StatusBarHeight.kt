package util

import android.content.Context
import com.zalrimex.utils.DeviceUtil

/** The status bar's height in pixels, as DeviceUtil finds it. */
fun Context.getStatusBarHeight(): Int = DeviceUtil.getStatusBarHeight()
