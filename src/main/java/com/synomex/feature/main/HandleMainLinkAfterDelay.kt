/*
 * After a 100 ms pause, saves the url and its source to MainLinkCache as an outside-page link
 * tagged "handleMainLink".
 */
package com.synomex.feature.main

import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.route.LinkUrlBean
import com.synomex.feature.deeplink.MainLinkCache
import kotlinx.coroutines.delay

internal suspend fun MainActivity.handleMainLinkAfterDelay(
    url: String,
    source: DeeplinkSource,
) {
    delay(100)
    MainLinkCache.saveOutPageLink(LinkUrlBean(url, source), "handleMainLink")
}
