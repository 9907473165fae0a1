/*
 * Holds the mutable fields of a delivery request, and toString returns the text produced by
 * marshalDeliverRequest instead of the data-class default.
 */
package libx.android.billing.base.model.api

import libx.android.billing.base.utils.marshalDeliverRequest

public data class DeliverRequest(
    var orderId: String,
    var receipt: String,
    var sign: String,
    var txId: String,
    var channelId: Long,
    var extraData: ExtraData?,
    var source: String? = null,
) {

    override fun toString(): String {
        return marshalDeliverRequest(this)
    }
}
