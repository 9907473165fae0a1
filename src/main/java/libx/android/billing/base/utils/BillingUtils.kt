/*
 * Turns billing data into strings for the pay platform: a lower-case MD5 hex digest, plus JSON
 * text for the Deliver request and response, with ExtraData nested inside the request as its own
 * object.
 */
package libx.android.billing.base.utils

import java.security.MessageDigest
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.ExtraData
import org.json.JSONObject

object BillingUtils {
    /** The lower-case hex MD5 of the UTF-8 bytes of [text]. */
    fun toMD5String(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // Each digest byte becomes two hex digits, so the 16-byte MD5 gives 32 characters; masking
        // with 0xff keeps a byte such as -1 as ff instead of the sign-extended ffffffff.
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}

fun convertExtraDataToJSONObject(extraData: ExtraData): JSONObject {
    val obj = JSONObject()
    obj.put("price", extraData.price)
    obj.put("currency", extraData.currency)
    // productCurrency is the only field left out when empty; every other field is written even
    // when it still holds its default, such as "" or 0.0.
    if (extraData.productCurrency.isNotEmpty()) obj.put("productCurrency", extraData.productCurrency)
    obj.put("region", extraData.region)
    obj.put("longitude", extraData.longitude)
    obj.put("latitude", extraData.latitude)
    obj.put("source", extraData.source)
    obj.put("payload", extraData.payload)
    return obj
}

/** The JSON body of the platform's Deliver request; extraData and source are left out when null. */
fun marshalDeliverRequest(req: DeliverRequest): String {
    val obj = JSONObject()
    obj.put("orderId", req.orderId)
    obj.put("receipt", req.receipt)
    obj.put("sign", req.sign)
    obj.put("txId", req.txId)
    obj.put("channelId", req.channelId)
    req.extraData?.let { obj.put("extraData", convertExtraDataToJSONObject(it)) }
    req.source?.let { obj.put("source", it) }
    return obj.toString()
}

fun marshalDeliverResponse(rsp: DeliverResponse): String {
    val obj = JSONObject()
    obj.put("orderId", rsp.orderId)
    obj.put("txId", rsp.txId)
    return obj.toString()
}
