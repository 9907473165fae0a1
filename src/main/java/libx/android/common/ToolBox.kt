/*
 * Gathers small Android helpers: finding an Activity inside a Context wrapper chain, copying text
 * to the clipboard, the great-circle distance between two coordinates, checking whether a package
 * is installed, and detecting the main thread. Most helpers catch any Throwable, log it through
 * CommonLog and return null or false instead.
 */
package libx.android.common

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.roundToLong

/**
 * Walks baseContext links from this Context until one is a T. Reaching a non-wrapper throws, which
 * the catch turns into null. A receiver that is null or not a ContextWrapper also gives null.
 */
inline fun <reified T : Activity> Context?.contextConvertActivity(): T? {
    return try {
        var context = this
        if (context is ContextWrapper) {
            while (true) {
                if (context is T) {
                    return context
                }
                if (context !is ContextWrapper) {
                    throw NullPointerException()
                }

                context = context.baseContext
            }
            null
        } else {
            null
        }
    } catch (ex: Throwable) {
        CommonLog.e(ex)
        null
    }
}

/**
 * Returns Unit whenever no exception occurs, including when text is empty or the clipboard service
 * is missing and nothing is copied; it returns null only after a failure.
 */
fun copyTextToClipboard(text: String?): Unit? {
    return try {
        if (!text.isNullOrEmpty()) {
            (AppInfoUtils.appContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
                ClipData.newPlainText("text", text)
            )
        }
        Unit
    } catch (ex: Throwable) {
        CommonLog.e("safeThrowable", ex)
        null
    }
}

private const val EARTH_RADIUS = 6378137.0
private const val RADIUS_CONSTANT = 180.0

/**
 * 180 degrees maps to π radians.
 */
private fun deg2rad(degree: Double): Double {
    return degree / RADIUS_CONSTANT * Math.PI
}

private const val PRECISION_CONSTANT = 10000.0

/**
 * 两点经纬度之间的球面距离（米），保留四位小数
 */
fun mapDistance(latitudeA: Double, longitudeA: Double, latitudeB: Double, longitudeB: Double): Double {
    val radLatA = deg2rad(latitudeA)
    val radLatB = deg2rad(latitudeB)
    //经度差值
    val diffLon = deg2rad(longitudeA) - deg2rad(longitudeB)
    // 纬度差值
    val diffLat = radLatA - radLatB
    // Haversine formula on a sphere of EARTH_RADIUS meters; the central angle is in radians.
    val centralAngle = 2 * asin(
        sqrt(
            sin(diffLat / 2).pow(2) +
                    cos(radLatA) * cos(radLatB) * sin(diffLon / 2).pow(2)
        )
    )
    // Scaling by 10000 before rounding keeps four decimals: an angle giving 6.378137 m scales to
    // 63781.37, rounds to 63781 and returns 6.3781.
    val scaledDistance = centralAngle * EARTH_RADIUS * PRECISION_CONSTANT
    return (scaledDistance).roundToLong() / PRECISION_CONSTANT
}

fun isAppInstalled(packageName: String?): Boolean {
    if (packageName.isNullOrBlank()) {
        return false
    }
    var installed = false
    val pm = AppInfoUtils.appContext?.packageManager
    if (pm != null) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // getPackageInfo throws when the package is absent, so reaching installed = true
                // means the lookup found it. A blank name or a missing package manager gives
                // false.
                pm.getPackageInfo(packageName!!, PackageManager.PackageInfoFlags.of(0))
            } else {
                pm.getPackageInfo(packageName!!, 1)
            }
            installed = true
        } catch (ex: Throwable) {
            try {
                val installedPackages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
                } else {
                    pm.getInstalledPackages(0)
                }

                // The fallback scan matches any installed package whose name contains packageName,
                // case-sensitively, so a substring match also counts as installed.
                installed = installedPackages.any { info ->
                    val matched = info?.packageName?.contains(packageName, false) == true
                    if (matched) {
                        CommonLog.debug("isAppInstalled method2 installed:$packageName,installed:$installed")
                    }
                    matched
                }
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
        }
    }

    CommonLog.debug("isAppInstalled installed:$packageName,installed:$installed")
    return installed
}

val isMainThread: Boolean
    get() {
        // True only when the calling thread is the same object as the main Looper's thread.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }
