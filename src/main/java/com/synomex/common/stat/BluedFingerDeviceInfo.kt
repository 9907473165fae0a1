/*
 * Tells the Cognition SDK where and what to upload. It gives the server domain from the current
 * address config, with a fixed fallback, and the data-upload API path. User data is the app name,
 * channel, user id and Android ID, while the user agent and extra headers are left empty.
 */
package com.synomex.common.stat

import com.zenrinex.android.cognition.collector.listener.DeviceInfoDependency
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.utils.ChannelUtils
import libx.android.common.deviceAndroidId

/**
 * 设备信息数据收集
 */
class BluedFingerDeviceInfo constructor(private val appName: String?): DeviceInfoDependency {
    /**
     * 服务域名，未配置时使用默认域名
     */
    override fun setServerDomain(): MutableMap<String?, String?> {
        val bluedFinger = AddressMkv.currentAddress().url_bluedfinger
        // takeIf returns null when the configured value is null or blank, so the elvis operator
        // falls back to the default domain.
        return hashMapOf("server_domain" to (bluedFinger.takeIf { !it.isNullOrBlank() }
            ?: "https://device-collect.example"))
    }

    override fun setSpecialUserAgent(): String? {
        return ""
    }

    override fun setUserData(): MutableMap<String?, Any?> {
        // The uid is read each time the SDK asks for user data, so it follows the current account.
        return hashMapOf(
            "appName" to appName,
            "channel" to ChannelUtils.getChannel(),
            "userId" to AccountManager.getUid(),
            "did" to deviceAndroidId()
        )
    }

    override fun setHeaderData(): MutableMap<String?, String?> {
        return HashMap()
    }

    /**
     * 设置上传信息对应的接口地址
     */
    override fun setApi(): MutableMap<String?, String?> {
        return hashMapOf("data_upload" to "/passport/obronix/device")
    }
}
