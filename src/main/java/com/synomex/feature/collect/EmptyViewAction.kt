/*
 * Callback that opens the video home list deeplink through the navigator, tagged with the Other
 * source.
 */
package com.synomex.feature.collect

import com.obronix.stat.mtd.DeeplinkSource
import deeplink.DeeplinkNavigator

object EmptyViewAction : () -> Unit {
    override fun invoke() {
        DeeplinkNavigator.navigate("videoweb://videoHomeList", DeeplinkSource.Other)
    }
}
