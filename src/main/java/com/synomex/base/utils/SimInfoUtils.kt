/*
 * Gathers carrier data for each SIM (MCC, MNC, country ISO and the SIM and network operator names)
 * and turns it into protobuf SimNetworkInfo messages. It also keeps a few device facts.
 * getSimNetworkInfoList calls getSimInformationList, which first reads each modem slot through
 * hidden TelephonyManager methods found by reflection. If that yields nothing, it builds one entry
 * from the public TelephonyManager getters instead. Each getter logs failures and returns an empty
 * string or an empty list, so callers get partial data rather than exceptions. Device model and OS
 * version are read once, and screen width is cached.
 */
package com.synomex.base.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.zalrimex.utils.ResourceUtil
import com.synomex.protobuf.SimNetworkInfo
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import libx.android.common.AppInfoUtils
import app.log.LogHub
import com.synomex.base.app.AppInfoData.AppContextHolder
object SimInfoUtils {
    private val deviceModelLazy = lazy { Build.MODEL ?: "" }
    private val osVersionLazy = lazy { Build.VERSION.RELEASE ?: "" }

    private var cachedSimCount = 0
    /**
     * Zero means not yet measured. getScreenWidth fills it on the first call and never refreshes
     * it, so a later rotation or resize keeps the first width.
     */
    private var cachedScreenWidth: Int = 0
    private val DEFAULTS = arrayListOf<String>()


    val deviceModel: String
        get() = deviceModelLazy.value
    val osVersion: String
        get() = osVersionLazy.value

    /** The Android id: the id of this device when nothing better is known. */
    fun getFallback(): String = com.synomex.util.DeviceUtils.androidDid

    /**
     * 获取所有的sim卡信息
     */
    fun getSimNetworkInfoList(): ArrayList<SimNetworkInfo> {
        val simInformationList = getSimInformationList()
        LogHub.getMainLog().i("获取所有 sim 卡信息：$simInformationList")
        // Each SimInformation becomes one protobuf message. A null countryCode is sent as an empty
        // string, and mcc is the parsed int, which is 0 when unknown.
        return simInformationList.mapTo(ArrayList()) {
            SimNetworkInfo.newBuilder().apply {
                setMcc(it.mcc)
                setCountryCode(it.countryCode ?: "")
                setSimOperatorName(it.simOperatorName)
                setNetworkOperatorName(it.networkOperatorName)
                setMnc(it.mnc)
            }.build()
        }
    }

    private class SimInformation(
        val mcc: Int,      // 移动国家代码 (Mobile Country Code)
        val mnc: String,    // 移动网络代码 (Mobile Network Code)
        val countryCode: String?, // 国家代码 (Country Code)
        val simOperatorName: String,  // SIM 卡运营商名称
        val networkOperatorName: String  // 网络运营商名称
    ) {
        override fun toString(): String {
            return "SimInformation{mcc=$mcc, mnc=$mnc, countryCode='$countryCode', simOperatorName='$simOperatorName', networkOperatorName='$networkOperatorName'}"
        }
    }

    private fun getSimInformationList(): ArrayList<SimInformation> {
        return try {
            val context = AppInfoUtils.getAppContext() ?: return arrayListOf()
            val mTelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // API 30 and above uses activeModemCount and older versions use phoneCount.
            // collectSimInformation indexes slots 0 until this value.
            val simCount = if (Build.VERSION.SDK_INT >= 30) {
                mTelephonyMgr.activeModemCount
            } else {
                mTelephonyMgr.phoneCount
            }

            val simInformationList = collectSimInformation(mTelephonyMgr, simCount)

            // The list is empty when the slot count is 0, when reflection failed, or when no slot
            // had both a country ISO and a nonzero MCC. The fallback then always adds exactly one
            // entry, even if all its fields are empty or 0.
            if (simInformationList.isEmpty()) {
                // 如果为空，添加单个 SIM 信息
                val mcc = getMobileCountryCode().toIntOrNull() ?: 0
                val mnc = kotlin.runCatching {
                    // The SIM operator string is the MCC followed by the MNC, so substring(3)
                    // keeps the MNC: "310260" gives "260". A string of exactly three characters
                    // gives a blank MNC, and one that is shorter gives null; both end up as "".
                    getSimOperator2(AppContextHolder.getApplication()).takeIf { !it.isBlank() && it.length >= 3 }?.substring(3)
                }.onFailure {
                    LogHub.getMainLog().e(it)
                }.getOrNull()?.takeIf { !it.isBlank() } ?: ""

                val countryCode = getSimCountryCode()
                val simOperatorName = getSimOperatorName(context)
                val networkOperatorName = getNetworkOperatorName(context)
                simInformationList.add(SimInformation(mcc, mnc, countryCode, simOperatorName, networkOperatorName))
            }
            simInformationList
        } catch (e: Exception) {
            LogHub.getMainLog().e("getSimInformation: ${e.message}")
            arrayListOf()
        }
    }



    @SuppressLint("MissingPermission")
   private fun collectSimInformation(mTelephonyMgr: TelephonyManager, simCount: Int): ArrayList<SimInformation> {
        // With zero slots the reflection lookups are skipped, and the caller falls back to the
        // single-SIM getters.
        if (simCount == 0) return arrayListOf()
        return try {
            val simInfoList = ArrayList<SimInformation>()

            // 获取隐藏方法
            val getSimOperatorNumericForPhone = TelephonyManager::class.java.getDeclaredMethod(
                "getSimOperatorNumericForPhone", Int::class.javaPrimitiveType)
            val getSimCountryIsoForPhone = TelephonyManager::class.java.getDeclaredMethod(
                "getSimCountryIsoForPhone", Int::class.javaPrimitiveType)
            val getSimOperatorNameForPhone = TelephonyManager::class.java.getDeclaredMethod(
                "getSimOperatorNameForPhone", Int::class.javaPrimitiveType)
            // All four lookups happen before the loop. If any method is missing,
            // NoSuchMethodException makes the result empty for every slot.
            val getTelephonyProperty = TelephonyManager::class.java.getDeclaredMethod(
                "getTelephonyProperty", Int::class.javaPrimitiveType,
                String::class.java, String::class.java)

            // Each slot index is passed to the hidden per-phone methods. A null result becomes "",
            // and a result that is not a String is treated as "" below.
            for (i in 0 until simCount) {
                // 获取 SIM 卡信息
                val simOperatorNumericForPhone = getSimOperatorNumericForPhone.invoke(mTelephonyMgr, i) ?: ""
                val simCountryIsoForPhone = getSimCountryIsoForPhone.invoke(mTelephonyMgr, i) ?: ""
                val simOperatorNameForPhone = getSimOperatorNameForPhone.invoke(mTelephonyMgr, i) ?: ""
                val networkOperatorNameForPhone = getTelephonyProperty.invoke(mTelephonyMgr, i, "gsm.operator.alpha", "") ?: ""

                // 解析 MCC 和 MNC
                val (mcc, mnc) = if (simOperatorNumericForPhone is String && !simOperatorNumericForPhone.isBlank() && simOperatorNumericForPhone.length >= 3) {
                    // The first three digits are the MCC and the rest is the MNC: "46001" gives
                    // mcc "460" and mnc "01". Exactly three digits gives an empty MNC.
                    simOperatorNumericForPhone.substring(0, 3) to simOperatorNumericForPhone.substring(3)
                } else {
                    "" to ""
                }

                // 获取运营商信息
                val countryCode = if (simCountryIsoForPhone is String) simCountryIsoForPhone else ""
                val simOperatorName = if (simOperatorNameForPhone is String) simOperatorNameForPhone else ""
                val networkOperatorName = if (networkOperatorNameForPhone is String) networkOperatorNameForPhone else ""

                val mccInt = mcc.toIntOrNull() ?: 0
                // A slot is skipped when it has no country ISO or its MCC is 0 (missing or not
                // numeric), so an empty slot adds nothing. The ISO is upper-cased with the default
                // locale.
                if (!TextUtils.isEmpty(countryCode) && mccInt != 0) {
                    simInfoList.add(SimInformation(
                        mccInt, mnc, countryCode.uppercase(Locale.getDefault()),
                        simOperatorName, networkOperatorName
                    ))
                }
            }
            simInfoList
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            arrayListOf()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            arrayListOf()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            arrayListOf()
        }
    }


    /**
     * 设备卡所在国家码 获取sim卡的国家码，当sim card state为SIM_STATE_READY时可用
     */
    fun getSimCountryCode(): String {
        val ctx = AppContextHolder.getApplication()

        // The SIM country ISO is read only when the SIM is ready. Any failure is logged and gives
        // "".
        val ccMorSim = kotlin.runCatching {
            val manager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (manager.simState == TelephonyManager.SIM_STATE_READY) {
                LogHub.getMainLog().d("simCountryIso:" + manager.simCountryIso)
                manager.simCountryIso
            } else ""
        }.onFailure {
            LogHub.getMainLog().e(it)
        }.getOrNull() ?: ""

        var countryCode = ""
        // The ISO is kept only if an MCC can also be read from the SIM operator. Otherwise the
        // result is "" even when the ISO was known.
        if (ccMorSim.isNotEmpty() && getMobileCountryCode().isNotEmpty()) countryCode = ccMorSim

        return countryCode.uppercase(Locale.getDefault())
    }

    // 移动国家代码，共3个字符，取 SimOperator 的前3个字符
    private fun getMobileCountryCode(): String {
        val mcc = kotlin.runCatching {
            val ctx = AppContextHolder.getApplication()
            val simOP = getSimOperator2(ctx)
            // This takes the first three characters of the SIM operator when it has at least
            // three. Fewer characters, or a SIM that is not ready, give "".
            if (simOP.isNotEmpty() && simOP.length >= 3) simOP.substring(0, 3)
            else ""
        }.onFailure {
            LogHub.getMainLog().e(it)
        }.getOrNull() ?: ""
        return if (mcc.isNotEmpty()) mcc else ""
    }

    private fun getNetworkOperatorName(context: Context): String {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // networkOperator is read only for the debug log. The returned name comes from
            // networkOperatorName, and only when the SIM is ready.
            val operator = manager.networkOperator
            LogHub.getDebugLog().d("NetworkOperator:$operator")
            if (manager.simState == TelephonyManager.SIM_STATE_READY) {
                val name = manager.networkOperatorName
                LogHub.getDebugLog().d("getSimOperatorName:$name")
                return name
            } else ""
        } catch (e: Throwable) {
            LogHub.getMainLog().e(e)
            ""
        }
    }

    /**
     * Returns the numeric SIM operator only in SIM_STATE_READY; any other state, or any throwable,
     * gives "". Callers take "" to mean that no MCC or MNC is available.
     */
    private fun getSimOperator2(context: Application): String {
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (manager.simState == TelephonyManager.SIM_STATE_READY) {
                LogHub.getMainLog().d("SimOperator:" + manager.simOperator)
                return manager.simOperator
            }
        } catch (e: Throwable) {
            LogHub.getMainLog().e(e)
        }
        return ""
    }

    /**
     * Same shape as getNetworkOperatorName, but it returns simOperatorName. The networkOperator
     * read only feeds the debug log.
     */
    private fun getSimOperatorName(context: Context): String {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = manager.networkOperator
            LogHub.getDebugLog().d("NetworkOperator:$operator")
            if (manager.simState == TelephonyManager.SIM_STATE_READY) {
                val name = manager.simOperatorName
                LogHub.getDebugLog().d("getSimOperatorName:$name")
                return name
            } else ""
        } catch (e: Throwable) {
            LogHub.getMainLog().e(e)
            ""
        }
    }
    /**
     * Any value of zero or below counts as unmeasured, so a width of zero from resources is read
     * again on every call.
     */
    fun getScreenWidth(): Int {
        if (cachedScreenWidth <= 0) cachedScreenWidth = ResourceUtil.getResources().getDisplayMetrics().widthPixels
        return cachedScreenWidth
    }
}
