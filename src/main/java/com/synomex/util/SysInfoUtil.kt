/*
 * Returns the Google advertising ID: the in-memory copy once set, otherwise the value stored in
 * DeviceInfoCache while a coroutine fetches a fresh one on the IO dispatcher. A fetched non-null
 * ID is written to both, so later calls return it directly.
 */
package com.synomex.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import libx.android.common.AppInfoUtils
import com.synomex.base.db.mkv.DeviceInfoCache

object SysInfoUtil {
    private var adId: String = ""
    private val scope = MainScope() + CoroutineName("SysU")

    fun getAdId(): String {
        // Without an app context, the empty string is returned and no fetch starts.
        val context = AppInfoUtils.getAppContext() ?: return ""
        if (adId.isNotEmpty()) return adId

        if (adId.isEmpty()) {
            scope.launch {
                fetchGoogleAdId(context)
            }
        }
        // Not fetched yet: fall back to the stored value
        return DeviceInfoCache.googleAdId
    }

    /**
     * 获取Google广告ID
     */
    fun getGoogleAdId(): String {
        return getAdId()
    }

    private suspend fun fetchGoogleAdId(context: Context) {
        val adInfo = withContext(Dispatchers.IO) {
            // A failing lookup yields null, leaving both stored values unchanged.
            runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }.getOrNull()
        }
        val id: String? = adInfo?.id
        if (id != null) {
            DeviceInfoCache.googleAdId = id
            adId = id
        }
    }
}
