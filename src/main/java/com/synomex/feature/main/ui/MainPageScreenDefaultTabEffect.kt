/*
 * Sets DeviceInfoCache.sdkReady from the default tab: true only for MainPageType.Me, false for any
 * other tab or null.
 */
package com.synomex.feature.main.ui

import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.DeviceInfoCache

internal suspend fun mainPageScreenDefaultTabEffect(defaultSelectTab: MainPageType?) {
    if (defaultSelectTab is MainPageType.Me) {
        DeviceInfoCache.sdkReady = true
    } else {
        DeviceInfoCache.sdkReady = false
    }
}
