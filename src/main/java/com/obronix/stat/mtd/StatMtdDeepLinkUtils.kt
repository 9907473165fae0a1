/*
 * Sends a user_deeplink_detail event through StatMtdCollectionUtils, tagged with the deeplink
 * source type and the full URL.
 */
package com.obronix.stat.mtd

object StatMtdDeepLinkUtils {
    fun collectionItemShow(
        source: DeeplinkSource,
        deepLinkUrl: String,
    ) {
        StatMtdCollectionUtils.onMtdEvent {
            key { "user_deeplink_detail" }
            addParam { "deeplink_source" to source.type.toString() }
            addParam { "deeplink" to deepLinkUrl }
        }
    }
}
