/*
 * Wraps a third-party SDK. initSdk builds an instance through a chained builder and logs it.
 * getDeviceToken runs b3_2.a on the IO dispatcher under a 15-second timeout and logs the elapsed
 * time and the outcome. DeviceInfoProvider returns the Android ID from b(); its other three
 * methods return empty strings.
 */
package com.synomex.util

import android.content.Context
import com.synomex.base.utils.DeviceUtils
import app.log.LogHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libx.android.common.AppInfoUtils
import nc.b3_2
import nc.c3_2
import nc.g2_2
import nc.z0_2

object TuringSDKUtils {

    /**
     * Passed as the callback in initSdk; as written it always returns true.
     */
    private fun isEnabled(): Boolean {
        return true
    }

    private var deviceToken = ""

    fun getCachedDeviceToken(): String {
        return deviceToken
    }

    /**
     * 获取设备Token
     */
    suspend fun getDeviceToken(): g2_2? {
        var tokenResult: g2_2? = null
        // Start time in milliseconds, subtracted after the call to log how long the fetch took.
        val timeDiff = System.currentTimeMillis()
        try {
            // 15 * 1000 ms is 15 s; on expiry withTimeout throws, and the catch below turns that
            // into a null return instead of a failure.
            withTimeout((15 * 1000).toLong()) {
                withContext(Dispatchers.IO) {
                    tokenResult = b3_2.a(AppInfoUtils.getAppContext())
                }
            }
            LogHub.logger().i("图灵顿 SDK 获取 Token 时间：${System.currentTimeMillis() - timeDiff}")
            LogHub.logger()
                .i("图灵顿 SDK 获取 Token 结果：code = ${tokenResult?.getErrorCode()}, token = ${tokenResult?.a()}")
        } catch (e: Exception) {
            LogHub.logger()
                .i("图灵顿 SDK 获取 token 超时未返回结果：" + e.localizedMessage)
        }
        // Null when the call timed out or threw; otherwise whatever b3_2.a returned.
        return tokenResult
    }

    /**
     * 初始化 SDK
     */
    fun initSdk(context: Context) {
        val instance = c3_2.b(context) {
            return@b isEnabled()
        }.k("https://www.turingfraud.net:30013").x(DeviceInfoProvider()).e(100047).c().c()
        LogHub.logger().i("图灵顿 SDK 初始化结果：$instance")
    }

    class DeviceInfoProvider() : z0_2 {
        override fun a(): String {
            return ""
        }

        override fun b(): String {
            return DeviceUtils.getAndroidID()
        }

        override fun c(): String {
            return ""
        }

        override fun getModel(): String {
            return ""
        }
    }
}
