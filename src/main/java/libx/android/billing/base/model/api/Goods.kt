package libx.android.billing.base.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * A goods item of the pay platform (ListGoods). channelPrice is the price the pay channel shows
 * (filled from the integrated SDK's product details when the platform gives none).
 */
@Parcelize
data class Goods(
    var goodsId: Int = 0,
    var channelProductId: String = "",
    var desc: String = "",
    var priceDesc: String = "",
    var channelPrice: String = "",
    var discountCurrencyCode: String = "",
    var tags: String = "",
    var catagory: Int = 0,
    var units: Long = 0L,
    var priceBeforeDiscount: String = "",
    var discountRatio: String = "",
    var hasDiscount: Boolean = false,
    var originalPriceAmountMicros: Long = 0L,
) : Parcelable {
    class Builder {
        private val goods = Goods()
        fun goodsId(goodsId: Int) = apply { goods.goodsId = goodsId }
        fun channelProductId(channelProductId: String) = apply { goods.channelProductId = channelProductId }
        fun desc(desc: String) = apply { goods.desc = desc }
        fun priceDesc(priceDesc: String) = apply { goods.priceDesc = priceDesc }
        fun channelPrice(channelPrice: String) = apply { goods.channelPrice = channelPrice }
        fun category(category: Int) = apply { goods.catagory = category }
        fun units(units: Long) = apply { goods.units = units }
        fun build() = goods.copy()
    }

    companion object {
        fun newBuilder() = Builder()

        fun fromJson(obj: JSONObject) = Goods(
            goodsId = obj.optInt("goodsId"),
            channelProductId = obj.optString("channelProductId"),
            desc = obj.optString("desc"),
            priceDesc = obj.optString("priceDesc"),
            channelPrice = obj.optString("channelPrice"),
            discountCurrencyCode = obj.optString("discountCurrencyCode"),
            tags = obj.optString("tags"),
            catagory = obj.optInt("catagory"),
            units = obj.optLong("units"),
            priceBeforeDiscount = obj.optString("priceBeforeDiscount"),
            discountRatio = obj.optString("discountRatio"),
            hasDiscount = obj.optBoolean("hasDiscount"),
        )
    }
}

/** A pay channel (with its method) of the pay platform (ListChannels). */
@Parcelize
data class PChannel(
    var channelId: Long = 0L,
    var methodId: String = "",
    var name: String = "",
    var icon: String = "",
    var desc: String = "",
    var discount: String = "",
) : Parcelable {
    companion object {
        fun fromJson(obj: JSONObject) = PChannel(
            channelId = obj.optLong("channelId"),
            methodId = obj.optString("methodId"),
            name = obj.optString("name"),
            icon = obj.optString("icon"),
            desc = obj.optString("desc"),
            discount = obj.optString("discount"),
        )
    }
}

/** Which goods categories ListGoods answers; no category means all. */
data class GoodsFilter(val categories: List<Int> = emptyList()) {
    fun toJsonObj(): JSONObject {
        val obj = JSONObject()
        obj.put("categories", org.json.JSONArray(categories))
        return obj
    }

    companion object {
        fun all() = GoodsFilter()
    }
}

enum class GoodsKind(val code: Int) {
    Unknown(0),
    CONSUMABLE(1),
    SUBSCRIBE(2),
}

data class ListChannelsResponse(val channels: List<PChannel> = emptyList())

data class ListGoodsResponse(val goods: List<Goods> = emptyList())

data class OrderResponse(
    var orderId: String = "",
    var prepUrl: String = "",
    var tokenInfo: String = "",
)

data class QuerySubsEntitleResponse(val entitles: List<Entitlement> = emptyList())

data class UpdateOrderStateResponse(var orderId: String = "")

/**
 * What the order carries besides the goods: price, currency, where and why it was bought.
 * productCurrency is the currency of the integrated SDK's own product (delivery of a purchase).
 */
class ExtraData(var currency: String = "", var productCurrency: String = "") {
    var price: String = ""
    var region: String = ""
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var source: String = ""
    var payload: String = ""

    override fun toString(): String =
        "ExtraData{price:$price, currency:$currency, region:$region, source:$source, payload:$payload}"
}

/** A one-time purchase: the goods on a channel and method. */
data class PurchaseParams(
    var channelId: Long,
    var methodId: String,
    var goods: Goods?,
    var source: String? = null,
    var payload: String? = null,
) {
    companion object {
        fun build(channelId: Long, methodId: String, goods: Goods) = PurchaseParams(channelId, methodId, goods)

        fun buildWithPayload(channelId: Long, methodId: String, goods: Goods, source: String, payload: String) =
            PurchaseParams(channelId, methodId, goods, source, payload)
    }
}

/**
 * A subscription: on the integrated SDK (productId + offerToken, replacing an owned one by
 * oldProductPurchaseToken with replaceMode) or on a third-party channel (thirdPartyChannelId != 0).
 * orderId and accountId are filled by JustPay from the platform's order.
 */
data class SubscribeParams(
    var productId: String = "",
    var offerToken: String = "",
    var oldProductPurchaseToken: String = "",
    var replaceMode: Int = 0,
    var thirdPartyChannelId: Long = 0L,
    var thirdPartyMethodId: String = "",
    var thirdPartyPlanId: String = "",
    var source: String? = null,
    var payload: String? = null,
    var orderId: String = "",
    var accountId: String = "",
) {
    companion object {
        fun build(productId: String, offerToken: String) = SubscribeParams(productId = productId, offerToken = offerToken)

        fun buildReplacement(productId: String, offerToken: String, oldProductPurchaseToken: String, replaceMode: Int) =
            SubscribeParams(productId = productId, offerToken = offerToken, oldProductPurchaseToken = oldProductPurchaseToken, replaceMode = replaceMode)

        fun buildThirdParty(productId: String, channelId: Long, methodId: String, planId: String, payload: String?) =
            SubscribeParams(productId = productId, thirdPartyChannelId = channelId, thirdPartyMethodId = methodId, thirdPartyPlanId = planId, payload = payload)
    }
}

enum class QueryPurchasesMode { IAP, SUBS, ALL }

enum class RestorePurchasesType { IAP, SUBS, ALL }

enum class ThirdPartySubsEntitlementQueryMode(val channelId: Int) { QueryAll(0) }
