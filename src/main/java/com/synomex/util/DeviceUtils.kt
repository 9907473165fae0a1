/*
 * Reads device identity values (the Android id, an OS and model tag, the advertising id and the
 * SIM country code) and converts dp to px. Every identity reader catches its own failures and
 * returns an empty string instead of throwing. The Android id and OS tag are computed once on
 * first access and kept for the process, while the advertising id and SIM values are read again on
 * every call. getMcc builds on getSimOperator, which gives a value only when the SIM is ready.
 */
package com.synomex.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import app.log.LogHub
import com.synomex.base.app.AppInfoData.appContext
import java.io.IOException
import java.net.URLEncoder

object DeviceUtils {

    private val cache = mutableListOf<Any>()

    /**
     * Computed once; if encoding throws, the empty string is what stays cached for the rest of the
     * process.
     */
    val androidOS: String by lazy { buildAndroidOS() }

    /**
     * If the settings lookup throws, the empty string is cached and returned from then on.
     */
    val androidDid: String by lazy { readAndroidId() }

    /** The device id the app keys its stores and requests with: the Android id. */
    fun getDeviceId(): String = androidDid

    /**
     * Same lazily cached value as getDeviceId.
     */
    fun deviceId(): String = androidDid

    private fun readAndroidId(): String {
        return try {
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) {
            ""
        }
    }

    private fun buildAndroidOS(): String {
        //android-9-SM-G935N version.release-Build.MODEL
        var os = ""
        try {
            // URLEncoder turns spaces into '+', so release "9" with model "SM G935N" gives
            // "android-9-SM+G935N".
            os = "android-" + URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8") + "-" +
                URLEncoder.encode(Build.MODEL, "UTF-8")
        } catch (e: Throwable) {
            // 编码失败时返回空串
        }
        return os
    }

    /**
     * 将dp值转换为px值
     */
    fun dpToPx(value: Int): Int {
        // Uses the system display density, not the app's resources; at density 2.75, 10 dp is 27.5
        // and rounds to 28 px.
        return Math.round(value * (Resources.getSystem().displayMetrics.density))
    }

    /**
     * 获取 Google 广告标识符（GAID），获取失败时返回空串
     */
    fun fetchGaid(): String {
        var info: AdvertisingIdClient.Info? = null
        try {
            // Blocks on Play services and throws when called on the main thread; that case falls
            // into the generic catch and yields an empty result.
            info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
        } catch (e: IOException) {
            LogHub.logger().e("getGAID#IOException")
        } catch (e: GooglePlayServicesNotAvailableException) {
            LogHub.logger().e("getGAID#GooglePlayServicesNotAvailableException")
        } catch (e: Exception) {
            LogHub.logger().e("getGAID#Exception:$e")
        }
        var gaid = ""
        if (info != null) {
            gaid = info.id.toString()
            LogHub.logger().w("getGAID#gaid:${gaid}")
        }
        return gaid
    }

    /**
     * 取 SIM 运营商代码的前三位（MCC），取不到时返回空串
     */
    fun getMcc(): String {
        var operator = ""
        try {
            val sim = getSimOperator(appContext)
            // The mobile country code is the first three digits of the operator code, so "46000"
            // gives "460"; shorter codes leave the result empty.
            if (sim.length > 0 && sim.length >= 3) {
                operator = sim.substring(0, 3)
            }
        } catch (e: Throwable) {
            LogHub.logger().e(e)
        }
        if (operator.isNotEmpty()) {
            return operator
        } else {
            return "";
        }
    }

    fun getSimOperator(context: Context): String {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The network operator is only logged; the result comes from the SIM operator.
            LogHub.logger().d("NetworkOperator:" + telephonyManager.networkOperator)
            val simState = telephonyManager.simState
            // Any other SIM state (absent, locked, unknown) falls through to the empty string.
            if (TelephonyManager.SIM_STATE_READY == simState) {
                LogHub.logger().d("SimOperator:" + telephonyManager.simOperator)
                return telephonyManager.simOperator
            }
        } catch (e: Throwable) {
            LogHub.logger().e(e)
        }
        return ""
    }
}
