/*
 * Makes the pay platform's HTTP calls for channels, goods, orders, delivery, order state and
 * subscription entitlements. All of them go through post, which builds the request from the api
 * object and posts a JSON body synchronously on the given OkHttpClient. post fills the caller's
 * JustResult: data on success, apiError for a non-2xx answer, and sdkError for a bad URL, an
 * unparseable body or an IOException. Each doX function only builds its request body and supplies
 * a parser for the JSON answer. Also fetches the advertising id, exposes the error code and
 * message for reports, and provides an interceptor that reports network failures.
 */
package libx.android.billing.api

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.IOException
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.Entitlement
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.QuerySubsEntitleResponse
import libx.android.billing.base.model.api.ThirdPartySubsEntitlementQueryMode
import libx.android.billing.base.model.api.UpdateOrderStateResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.model.sdk.PlatformError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.stat.ApmStatInterfaceUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

// The pay platform's calls: JSON posted to <host>/pplat.PPlatService/<Method> (grpc-gateway style).
// A non-2xx answer carries the platform's error as {"code", "message"}.

private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

/**
 * A null array, which optJSONArray returns for a missing key, maps to an empty list. An element
 * that is not an object makes getJSONObject throw, and post records that as an invalid-response
 * error.
 */
private fun <T> JSONArray?.mapObjects(map: (JSONObject) -> T): List<T> =
    if (this == null) emptyList() else (0 until length()).map { map(getJSONObject(it)) }

/**
 * Runs the request on the calling thread through call.execute, and returns the same result object
 * it was given, now filled in.
 */
private fun <T> post(
    api: PayPlatformAPI,
    client: OkHttpClient,
    result: JustResult<T>,
    fnName: String,
    method: String,
    body: String,
    parse: (JSONObject) -> T,
): JustResult<T> {
    // A null builder means no request is sent; the error message names the URL as host plus
    // method.
    val builder = api.requestBuilder(api.url, method) ?: return result.also {
        it.sdkError = JustSDKError(JustSDKError.CODE_BAD_ARGUMENT, "$fnName, invalid url: ${api.url}$method")
    }
    val call = client.newCall(builder.post(body.toRequestBody(JSON_TYPE)).build())
    try {
        // use closes the response on every path, including the early return after a platform
        // error.
        call.execute().use { rsp ->
            val text = rsp.body?.string().orEmpty()
            if (!rsp.isSuccessful) {
                val obj = runCatching { JSONObject(text) }.getOrNull()
                // Prefers the platform's own nonzero code from the body, and otherwise uses the
                // HTTP status. A 503 with an HTML page gives code 503 with the raw text as the
                // message; a JSON body without "message" gives an empty message.
                val code = obj?.optInt("code")?.takeIf { it != 0 } ?: rsp.code
                result.apiError = PlatformError(code, obj?.optString("message") ?: text, "")
                api.logger.w("API", "$fnName, platform error: ${result.apiError}")
                return result
            }
            try {
                // A blank 2xx body is parsed as {}, so each field takes its opt default, such as
                // an empty string or an empty list.
                result.data = parse(if (text.isBlank()) JSONObject() else JSONObject(text))
            } catch (t: Throwable) {
                result.sdkError = JustSDKError.fromInvalidResponse("invalid response of $fnName", t)
            }
        }
    } catch (e: IOException) {
        // Only IOException is caught here; handleNetworkFailure decides the sdkError for it.
        result.sdkError = api.handleNetworkFailure(call, e, fnName)
    }
    return result
}

internal fun doChannels(api: PayPlatformAPI, result: JustResult<ListChannelsResponse>, client: OkHttpClient) =
    post(api, client, result, "channels", PayPlatformAPI.API_METHOD_CHANNEL_LIST, "{}") {
        ListChannelsResponse(it.optJSONArray("channels").mapObjects(PChannel::fromJson))
    }

internal fun doGoods(
    channelId: String,
    methodId: String,
    filter: GoodsFilter?,
    api: PayPlatformAPI,
    result: JustResult<ListGoodsResponse>,
    client: OkHttpClient,
): JustResult<ListGoodsResponse> {
    // The goods list always asks for consumable goods, and a null filter becomes
    // GoodsFilter.all().
    val req = PayPlatformAPI.GoodsListReq(channelId, methodId, GoodsKind.CONSUMABLE.code, filter ?: GoodsFilter.all())
    return post(api, client, result, "listGoods", PayPlatformAPI.API_METHOD_GOODS_LIST, req.toString()) {
        ListGoodsResponse(it.optJSONArray("goods").mapObjects(Goods::fromJson))
    }
}

/**
 * Shared by both order calls; a missing key becomes an empty string through optString.
 */
private fun parseOrder(obj: JSONObject) =
    OrderResponse(obj.optString("orderId"), obj.optString("prepUrl"), obj.optString("tokenInfo"))

internal fun doOrder(
    channelId: Long,
    methodId: String,
    goods: Goods,
    goodsKind: GoodsKind,
    extraData: ExtraData?,
    requestId: String,
    api: PayPlatformAPI,
    result: JustResult<OrderResponse>,
    client: OkHttpClient,
): JustResult<OrderResponse> {
    val req = PayPlatformAPI.OrderReq(
        channelId, methodId, goods.goodsId, goodsKind.code, "", extraData, requestId, goods.channelProductId,
    )
    return post(api, client, result, "order", PayPlatformAPI.API_METHOD_ORDER, req.toString(), ::parseOrder)
}

internal fun doThirdPartySubscribeOrder(
    requestId: String,
    api: PayPlatformAPI,
    channelId: Long,
    methodId: String,
    goodsId: String,
    thirdPartyGoodsId: String,
    extraData: ExtraData?,
    thirdPartyBizTransfer: String?,
    result: JustResult<OrderResponse>,
    client: OkHttpClient,
): JustResult<OrderResponse> {
    // A third-party subscription order posts to the same order method as a plain order, but
    // carries the subscribe kind and the third-party goods id.
    val req = PayPlatformAPI.ThirdPartySubscribeOrderReq(
        requestId, channelId, methodId, GoodsKind.SUBSCRIBE.code, goodsId, thirdPartyGoodsId, extraData, thirdPartyBizTransfer,
    )
    return post(api, client, result, "order(3rd sub)", PayPlatformAPI.API_METHOD_ORDER, req.toString(), ::parseOrder)
}

internal fun doDeliver(req: DeliverRequest, api: PayPlatformAPI, result: JustResult<DeliverResponse>, client: OkHttpClient) =
    post(api, client, result, "deliver", PayPlatformAPI.API_METHOD_DELIVER, req.toString()) {
        DeliverResponse(it.optString("orderId"), it.optString("txId"))
    }

internal fun doUpdateOrderState(
    orderId: String,
    code: String,
    message: String,
    api: PayPlatformAPI,
    result: JustResult<UpdateOrderStateResponse>,
    client: OkHttpClient,
) = post(api, client, result, "updateOrderState", PayPlatformAPI.API_METHOD_UPDATE_ORDER_STATE,
    PayPlatformAPI.UpdateOrderStateReq(orderId, code, message).toString()) {
    UpdateOrderStateResponse(it.optString("orderId"))
}

internal fun doQuerySubsEntitlements(
    mode: ThirdPartySubsEntitlementQueryMode,
    api: PayPlatformAPI,
    result: JustResult<QuerySubsEntitleResponse>,
    client: OkHttpClient,
) = post(api, client, result, "querySubsEntitlements", PayPlatformAPI.API_METHOD_QUERY_SUBS_ENTITLEMENTS,
    PayPlatformAPI.QuerySubsEntitlementsReq(mode.channelId).toString()) {
    // Entitlements are read from the "entitles" key; a missing number becomes 0 and a missing
    // string becomes empty.
    QuerySubsEntitleResponse(it.optJSONArray("entitles").mapObjects { e ->
        Entitlement(
            e.optInt("channelId"), e.optString("productId"), e.optString("offerId"), e.optString("planId"),
            e.optLong("expiration"), e.optInt("renewalStatus"),
        )
    })
}

/** The Google advertising id sent as a header, "" where Play services can't give it. */
internal fun fetchGaid(context: Context, api: PayPlatformAPI): String =
    try {
        // Blocks while it runs. Any Throwable, such as Play services being unavailable or a call
        // from the main thread, ends as an empty string after a warning; a null id also gives "".
        AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
    } catch (t: Throwable) {
        api.logger.w("API", "fetchGaid failed: $t")
        ""
    }

/** The code an unsuccessful result reports to the platform (UpdateOrderState) and to stats; 0 on success. */
fun getReportErrorCode(result: JustResult<*>): Long = result.errorCode.toLong()

/**
 * The message that goes with getReportErrorCode's code.
 */
fun getReportErrorMsg(result: JustResult<*>): String = result.errorMsg

/** Reports the pay platform's network failures to APM and passes them on. */
internal class NetworkErrorReportInterceptor(private val host: String, private val urlPrefix: String) : Interceptor {
    /**
     * Only IOException is reported; an HTTP error status arrives as a normal response and passes
     * through unreported.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            // The path is reported with urlPrefix removed: with prefix "/p/", path "/p/X" is
            // reported as "X", and a path without the prefix is reported unchanged.
            ApmStatInterfaceUtils.reportApmNetworkError(host, request.url.encodedPath.removePrefix(urlPrefix), e.toString())
            // Rethrows so the failure still reaches post, which turns it into an sdkError.
            throw e
        }
    }
}
