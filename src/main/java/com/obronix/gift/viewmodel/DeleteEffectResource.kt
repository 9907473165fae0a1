package com.obronix.gift.viewmodel

import com.obronix.grpc.model.room.gift.GiftInfoBinding
import app.resource.download.ResourceManager

/**
 * Deletes the cached effect resource of a gift.
 */
internal fun deleteEffectResource(gift: GiftInfoBinding, url: String) {
    // The url is supplied by the caller together with the gift id; it is not read from the gift.
    ResourceManager.deleteResource(gift.id, url)
}
