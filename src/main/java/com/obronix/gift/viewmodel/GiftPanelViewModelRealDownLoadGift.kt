/*
 * Walks every gift in every tab and requests a download of each gift's effect resource that is not
 * yet reported as downloaded, skipping gifts with an empty effect reference.
 */
package com.obronix.gift.viewmodel

import com.obronix.grpc.model.room.gift.GiftTabBinding
import com.synomex.base.ext.CoilImages
import app.resource.download.ResourceManager

internal suspend fun realDownLoadGift(giftListList: List<GiftTabBinding>) {
    for (tab in giftListList) {
        for (gift in tab.giftInfoList) {
            if (gift.effectFid.isNotEmpty()) {
                val giftId = gift.id
                val effectUrl = gift.effectFid
                // The download check and the download request both use this resolved URL, so they
                // refer to the same resource key.
                val resolvedEffectUrl = CoilImages.resolveUrl(effectUrl)
                val client = ResourceManager.clientLazy
                if (!ResourceManager.isResourceDownloaded(resolvedEffectUrl)) {
                    // The gift id serves as the task id, and every effect download is requested
                    // with priority 12.
                    ResourceManager.downloadResourceDefault(
                        taskId = giftId,
                        priority = 12,
                        zipUrl = resolvedEffectUrl
                    )
                }
            }
        }
    }
}
