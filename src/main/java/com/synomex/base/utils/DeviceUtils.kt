/*
 * Reads SIM, operator and device details through Android's TelephonyManager and Settings, and adds
 * pixel conversion and screen-size helpers. getSimInfoProtos calls getSimInformation, which counts
 * SIM slots by SDK level and reads each slot by reflection in getSimInformationList. If that
 * yields no usable entry, it adds a single entry built from the default-SIM getters instead. Each
 * of those getters reads only while simState is SIM_STATE_READY, and it returns an empty string
 * otherwise or on any Throwable. The Android ID and OS string are computed once, lazily, and the
 * screen size is cached in fields after its first positive read.
 */
package com.synomex.base.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.zalrimex.utils.ResourceUtil
import app.log.LogHub
import com.synomex.protobuf.SimNetworkInfo
import libx.android.common.AppInfoUtils
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.util.Locale

object DeviceUtils {
    private var screenWidth = 0
    private var screenHeight = 0

    private val simInformationList = ArrayList<SimInformation>()

    /**
     * One SIM's data. The per-slot path always sets an upper-cased countryCode, while the fallback
     * entry takes it from getCountryCode.
     */
    class SimInformation(
        val mcc: Int,
        val mnc: String,
        val countryCode: String?,
        val simOperatorName: String,
        val networkOperatorName: String
    ) {
        // The log line in getSimInfoProtos calls this for each entry; mcc and mnc are printed
        // without quotes and the other fields with quotes.
        override fun toString(): String {
            return "SimInformation{" +
                    "mcc=" + mcc +
                    ", mnc=" + mnc +
                    ", countryCode='" + countryCode + '\'' +
                    ", simOperatorName='" + simOperatorName + '\'' +
                    ", networkOperatorName='" + networkOperatorName + '\'' +
                    '}'
        }
    }

    /**
     * Turns each SimInformation into a protobuf message in the same order; the result is empty
     * whenever getSimInformation returns an empty list.
     */
    fun getSimInfoProtos(): List<SimNetworkInfo> {
        val simInformation = getSimInformation()

        LogHub.instance.log().i("获取所有 sim 卡信息：$simInformation")

        val result = mutableListOf<SimNetworkInfo>()
        // sim 卡信息
        simInformation.forEach {
            // One SimNetworkInfo is built per SimInformation, in list order.
            val builder = SimNetworkInfo.newBuilder()
                .setMcc(it.mcc)
                .setCountryCode(
                    it.countryCode
                )
                .setSimOperatorName(
                    it.simOperatorName
                )
                .setNetworkOperatorName(
                    it.networkOperatorName
                )
                .setMnc(
                    it.mnc
                )
            result.add(builder.build())
        }

        return result
    }

    /**
     * Adding 0.5f before truncating rounds positive results to the nearest pixel, e.g. 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Uses the system display density rather than a Context's, with Math.round, e.g. 10 dp at
     * density 2.625 gives 26.25, so 26.
     */
    fun dpToPxSystem(dp: Int): Int {
        return Math.round(dp * Resources.getSystem().displayMetrics.density)
    }

    /**
     * Returns empty unless both the SIM country ISO and the MCC are non-empty, and both need a
     * ready SIM; e.g. "us" becomes "US".
     */
    fun getCountryCode(): String {
        val simCountryIso = getSimCountryIso2(AppContext2.get())
        val countryCode = if (simCountryIso.isEmpty() || getMcc().isEmpty()) "" else simCountryIso
        return countryCode.uppercase(Locale.getDefault())
    }

    /**
     * Computed on first access; if the lookup throws, the empty string is kept for the life of the
     * process.
     */
    val androidDid: String by lazy {
        getAndroidId()
    }

    val androidOS: String by lazy {
        buildOsString()
    }

    private fun getAndroidId(): String {
        return try {
            Settings.Secure.getString(AppContext2.get().contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: Throwable) {
            ""
        }
    }

    /**
     * URL-encoding turns spaces into "+", so release "14" and model "Pixel 7" give
     * "android-14-Pixel+7"; any exception yields "".
     */
    private fun buildOsString(): String {
        return try {
            "android-${URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")}-${
                URLEncoder.encode(
                    Build.MODEL,
                    "UTF-8"
                )
            }"
        } catch (ex: Throwable) {
            ""
        }
    }

    /**
     * All four per-slot methods are looked up before the loop, so if any one is missing, no slot
     * is read and the result is empty.
     */
    private fun getSimInformationList(simCount: Int, tm: TelephonyManager): List<SimInformation> {
        // A count of 0, which also happens below SDK 23, skips reflection entirely.
        if (simCount == 0) {
            return ArrayList()
        }

        try {
            val simInformationList = ArrayList<SimInformation>()
            val simOperatorNumericForPhone =
                TelephonyManager::class.java.getDeclaredMethod(
                    "getSimOperatorNumericForPhone",
                    Int::class.javaPrimitiveType
                )
            val simCountryIsoForPhone = TelephonyManager::class.java.getDeclaredMethod(
                "getSimCountryIsoForPhone",
                Int::class.javaPrimitiveType
            )
            val simOperatorNameForPhone = TelephonyManager::class.java.getDeclaredMethod(
                "getSimOperatorNameForPhone",
                Int::class.javaPrimitiveType
            )
            // 用于获取运营商的名称
            val getTelephonyProperty = TelephonyManager::class.java.getDeclaredMethod(
                "getTelephonyProperty",
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java
            )
            // Slots are indexed from 0 up to simCount - 1.
            for (i in 0 until simCount) {
                val mcc: String
                val mnc: String
                val simOperator: Any? =
                    simOperatorNumericForPhone.invoke(tm, i) // 用于获取 MCC 和 MNC。类似于 46092
                val countryIso: Any? = simCountryIsoForPhone.invoke(tm, i)
                val simOperatorName: Any? = simOperatorNameForPhone.invoke(tm, i)
                // Reads the "gsm.operator.alpha" property for this slot, with "" as the default;
                // this becomes networkOperatorName.
                val operatorName: Any? = getTelephonyProperty.invoke(
                    tm,
                    i,
                    "gsm.operator.alpha",
                    ""
                )
                // The numeric operator splits after 3 characters, e.g. "310260" gives MCC "310"
                // and MNC "260"; a null, non-String, blank or shorter value leaves both empty.
                if (simOperator is String && !simOperator.isBlank() && simOperator.length >= 3) {
                    mcc = simOperator.substring(0, 3)
                    mnc = simOperator.substring(3)
                } else {
                    mcc = ""
                    mnc = ""
                }
                var code = countryIso as? String ?: ""

                // A non-numeric or empty MCC becomes 0. An entry is dropped when its country code
                // is empty or its MCC is 0, so a slot without a ready SIM adds nothing.
                val simCardMcc = mcc.toIntOrNull() ?: 0
                if (TextUtils.isEmpty(code) || simCardMcc == 0) {
                    continue
                }
                code = code.uppercase(Locale.getDefault())

                // Operator names that are not Strings, including null, become "".
                val simvalue = SimInformation(
                    mcc = simCardMcc,
                    mnc = mnc,
                    countryCode = code,
                    simOperatorName = simOperatorName as? String ?: "",
                    networkOperatorName = operatorName as? String ?: ""
                )
                simInformationList.add(simvalue)
            }

            return simInformationList
        } catch (e: NoSuchMethodException) {
            // These three failures are printed, and the method falls through to the empty list
            // below. Other exceptions reach getSimInformation's catch.
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        return ArrayList()
    }

    /**
     * 用于获取所有仔 Android 设备的 MCC 和 MNC
     */
    fun getSimInformation(): List<SimInformation> {
        try {
            // A null app context skips the whole block and returns an empty list with no fallback
            // entry.
            AppInfoUtils.getAppContext()?.let { context ->
                val tm =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var simCount = 0
                // SDK 30 and above uses activeModemCount, 23 to 29 use phoneCount, and below 23
                // the count stays 0.
                if (Build.VERSION.SDK_INT >= 30) {
                    simCount = tm.activeModemCount
                } else if (Build.VERSION.SDK_INT >= 23) {
                    simCount = tm.phoneCount
                }

                // Copied into a mutable list so the fallback entry can be added.
                val simInformationList = ArrayList(getSimInformationList(simCount, tm))


                // The fallback is added even if no SIM is ready, and then it carries MCC 0 and
                // empty strings, unlike the per-slot path, which drops such entries.
                if (simInformationList.isEmpty()) {
                    simInformationList.add(
                        SimInformation(
                            mcc = getMcc().toIntOrNull() ?: 0,
                            mnc = DeviceUtils.getMnc(),
                            countryCode = getCountryCode(),
                            simOperatorName = getSimOperatorName(context = context),
                            networkOperatorName = getNetworkOperatorName(context = context)
                        )
                    )
                }

                return simInformationList
            }
        } catch (e: Exception) {
            // Any Exception here, including one from reflection, yields an empty list.
            LogHub.instance.log().e("getSimInformation: $e")
        }
        return ArrayList()
    }

    /**
     * The first 3 characters of the default SIM's numeric operator; empty when the SIM is not
     * ready or the value is shorter than 3.
     */
    fun getMcc(): String {
        val value = try {
            getSimOperator2(AppContext2.get()).let {
                if (it.length > 0 && it.length >= 3) it.substring(0, 3) else ""
            }
        } catch (e: Throwable) {
            LogHub.instance.log().e(e)
            ""
        }

        return value.ifEmpty { "" }
    }


    /**
     * Everything after the first 3 characters, e.g. "310260" gives "260"; exactly 3 characters
     * give "".
     */
    fun getMnc(): String {
        val value = try {
            getSimOperator2(AppContext2.get()).let {
                if (!it.isBlank() && it.length >= 3) it.substring(3) else ""
            }
        } catch (e: Throwable) {
            LogHub.instance.log().e(e)
            ""
        }
        return value.ifBlank { "" }
    }

    /**
     * networkOperator is only logged; the returned name is read only while the SIM is ready, and
     * it stays "" otherwise or on error.
     */
    fun getNetworkOperatorName(context: Context): String {
        var networkOperatorName = ""
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            val networkOperator = telephonyManager.networkOperator
            LogHub.instance.networkLog().d("NetworkOperator:$networkOperator")


            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                networkOperatorName = telephonyManager.networkOperatorName
                LogHub.instance.networkLog().d("getSimOperatorName:$networkOperatorName")
            }

        } catch (e: Throwable) {
            LogHub.instance.log().e(e)
        }
        return networkOperatorName
    }


    /**
     * Same pattern as getNetworkOperatorName, but it returns the SIM's operator name.
     */
    fun getSimOperatorName(context: Context): String {
        var simOperatorName = ""
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager


            //先获取网络运营商,再获取SIM卡运营商
            val networkOperator = telephonyManager.networkOperator
            LogHub.instance.networkLog().d("NetworkOperator:$networkOperator")


            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                simOperatorName = telephonyManager.simOperatorName
                LogHub.instance.networkLog().d("getSimOperatorName:$simOperatorName")
            }

        } catch (e: Throwable) {
            LogHub.instance.log().e(e)
        }
        return simOperatorName
    }

    /**
     * The MCC+MNC string that getMcc and getMnc split; it is "" unless the SIM is ready.
     */
    fun getSimOperator2(context: Context): String {
        var operator = ""
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                operator = telephonyManager.simOperator
                LogHub.instance.log().d("SimOperator:$operator")
            }
        } catch (e: Throwable) {
            LogHub.instance.log().e(e)
        }
        return operator
    }

    /**
     * Returned as the platform gives it; getCountryCode upper-cases it.
     */
    fun getSimCountryIso2(context: Context): String {
        var countryIso2 = ""

        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                countryIso2 = telephonyManager.simCountryIso
                LogHub.instance.log().d("simCountryIso:$countryIso2")
            }
        } catch (e: Throwable) {
            LogHub.instance.log().e(e)
        }

        return countryIso2
    }

    /**
     * 把sp值转化为px
     *
     * @param spValue sp为单位的值
     * @return px为单位的值
     */
    fun spToPx(spValue: Float): Float {
        // The result is truncated after adding 0.5, so it is always a whole number, e.g. 14 sp at
        // scaledDensity 2.0 gives 28.5, so 28.0.
        val scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt().toFloat()
    }

    /**
     * 获取屏幕的高度
     */
    fun getScreenHeight(): Int {
        // Once a positive height is stored, it is returned without reading the display metrics
        // again.
        if (screenHeight <= 0) {
            screenHeight = ResourceUtil.getResources().getDisplayMetrics().heightPixels
        }
        return screenHeight
    }

    fun getScreenWidth(): Int {
        // Cached the same way as the height: it is read only while the stored width is 0 or less.
        if (screenWidth <= 0) {
            screenWidth = ResourceUtil.getResources().getDisplayMetrics().widthPixels
        }
        return screenWidth
    }
}
