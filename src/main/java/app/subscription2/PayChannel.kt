/*
 * Models a payment channel as a sealed type with two cases: OtherChannel passes every field up
 * unchanged, while GpChannel forces method id to empty and best offer to false. Each channel also
 * holds Compose snapshot state for loading, selection and its product list, so UI that reads them
 * recomposes when they change. The selected flag is seeded from isDefault once, at construction.
 */
package app.subscription2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.feature.wallet.model.ProductDetailsSelf

sealed class PayChannel(
    open val channelId: String,
    open val methodId: String,
    open val bestOffer: Boolean,
    open val isDefault: Boolean,
    open val url: String,
) {
    var loading = mutableStateOf(false)

    /** The channel tab the subscription centre shows; the default channel starts selected. */
    val selected = mutableStateOf(isDefault)

    /**
     * Data class equality here compares only the constructor values, so loading, selected and
     * products never affect equals or hashCode.
     */
    data class OtherChannel(
        val channelIdIn: String,
        val channelNameIn: String,
        val methodIdIn: String,
        val urlIn: String,
        val bestOfferIn: Boolean,
        val isDefaultChannelIn: Boolean,
    ) :
        PayChannel(
            channelId = channelIdIn,
            methodId = methodIdIn,
            bestOffer = bestOfferIn,
            isDefault = isDefaultChannelIn,
            url = urlIn
        )

    /**
     * Only the first product is read by getPrice and toProductDetails; an empty list yields empty
     * values there.
     */
    var products = SnapshotStateList<ProductDetailsSelf>()

    data class GpChannel private constructor(
        val channelIdIn: String,
        val channelNameIn: String,
        val methodIdIn: String,
        val urlIn: String,
        val bestOfferIn: Boolean,
        val isDefaultChannelIn: Boolean,
    ) : PayChannel(
        channelId = channelIdIn,
        methodId = "",
        bestOffer = false,
        isDefault = isDefaultChannelIn,
        url = urlIn
    ) {
        // Google Play channels carry no name, method id or best-offer flag.
        constructor(channelIdIn: String, urlIn: String, isDefaultChannelIn: Boolean) :
            this(channelIdIn, "", "", urlIn, false, isDefaultChannelIn)
    }
}
