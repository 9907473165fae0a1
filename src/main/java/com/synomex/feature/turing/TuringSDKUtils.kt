/*
 * Builds the SDK in initSdk and logs the result, while fetchDeviceToken requests a g2_2 on the IO
 * dispatcher under a 15-second limit and returns it or null.
 */
package com.synomex.feature.turing

import android.content.Context
import app.log.LogHub
import dc.b3_2
import dc.c3_2
import dc.g2_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libx.android.common.AppInfoUtils

/**
 * 图灵顿 SDK 初始化及 Token 获取
 */
object TuringSDKUtils {

    // 设备 Token
    var deviceToken = ""
        private set

    /**
     * 初始化 SDK
     */
    fun initSdk(context: Context) {
        // 实例构建
        val builder = c3_2.b(context, this::isEnabled)
            // 设置环境
            .k("https://www.turingfraud.net:30013")
            // 设置设备信息
            .x(TuringDeviceInfoProvider())
            // 设置 appId
            .e(0)
        // 构建配置
        val sdk = builder.c().c()

        LogHub.logger().i("图灵顿 SDK 初始化结果：${sdk}")
    }

    /**
     * SDK是否可用
     */
    private fun isEnabled(): Boolean {
        // Returns true unconditionally to the builder callback.
        return true
    }

    /**
     * 获取 Token，15 秒超时
     */
    suspend fun fetchDeviceToken(): g2_2? {
        // Returned even after an exception is caught, so it holds whatever was assigned before the
        // failure, or null.
        var resp: g2_2? = null
        val startTime = System.currentTimeMillis()

        try {
            withTimeout(15 * 1000L) {
                withContext(Dispatchers.IO) {
                    resp = b3_2.a(AppInfoUtils.getAppContext())
                }
            }

            // Logged only if the request finished without an exception.
            LogHub.logger().i("图灵顿 SDK 获取 Token 时间：${System.currentTimeMillis() - startTime}")
            LogHub.logger().i("图灵顿 SDK 获取 Token 结果：code = ${resp?.errorCode}, token = ${resp?.a()}")
        } catch (e: Exception) {
            // Real cancellation is rethrown so the caller's scope still cancels, while a timeout,
            // itself a CancellationException, falls through to logging and returning resp.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            LogHub.logger().i("图灵顿 SDK 获取 token 超时未返回结果：${e.localizedMessage}")
        }

        return resp
    }
}
