/*
 * Turns AppsFlyer attribution callbacks into a deep link string for AppsFlyerCallback. Conversion
 * data is flattened to string values, written into a JsonBuilder whose text goes to AppsFlyerMkv,
 * and parseRequestUrl then picks a link from af_dp or, failing that, from the campaign name.
 * Open-attribution reports are forwarded every time, while conversion reports reach the callback
 * only on first launch; both failure callbacks only log.
 */
package libx.stat.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import java.net.URLDecoder
import libx.android.common.JsonBuilder

internal class AppsFlyerConversionListenerImpl(private val appsFlyerCallback: AppsFlyerCallback?) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
        AppsflyerLog.d("onAppOpenAttribution:${conversionData}")
        // A null map gives a null link, and the raw map is passed along unchanged.
        appsFlyerCallback?.onDeeplinkRecv(parseRequestUrl(conversionData), conversionData)
    }

    override fun onAttributionFailure(errorMessage: String?) {
        AppsflyerLog.d("onAttributionFailure:${errorMessage}")
    }

    override fun onConversionDataFail(errorMessage: String?) {
        AppsflyerLog.d("onConversionDataFail:${errorMessage}")
    }

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        AppsflyerLog.d("onConversionDataSuccess:${data}")
        val builder = JsonBuilder()
        val datas = data.attributionMap(builder)
        AppsFlyerMkv.saveAppsFlyerData(builder.toString())
        // The comparison is on strings, so a Boolean true from the SDK also matches once
        // attributionMap turns it into "true".
        val isFirstLaunch = datas["is_first_launch"] == "true"
        AppsflyerLog.d("onConversionDataSuccess isFirstLaunch:${isFirstLaunch}")
        if (isFirstLaunch) {
            // The link comes from the converted string map, but the callback receives the original
            // untyped map.
            appsFlyerCallback?.onFirstLaunch(parseRequestUrl(datas), data)
        }
    }

    // 将值转为字符串，同时写入 builder
    private fun MutableMap<String, Any>?.attributionMap(builder: JsonBuilder): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A null map yields an empty result; entries with null values are left out of both the map
        // and the builder.
        this?.forEach {
            val value = it.value
            if (value is String) {
                map[it.key] = value
                builder.append(it.key, value)
            } else if (value != null) {
                try {
                    val str = value.toString()
                    map[it.key] = str
                    builder.append(it.key, str)
                    AppsflyerLog.d("onConversionDataSuccess not string:$it")
                } catch (e: Throwable) {
                    AppsflyerLog.e("safeThrowable:onConversionDataSuccess", e)
                }
            }
        }
        return map
    }

    // 优先使用 af_dp，否则从 campaign 中解析深链接
    private fun parseRequestUrl(conversionData: Map<String, String>?): String? {
        return try {
            conversionData?.let {
                var requestUrl: String? = null
                var deepLink = it["af_dp"]
                // A non-empty af_dp wins even when campaign also holds a link; campaign is read
                // only when af_dp is missing or "".
                if (deepLink.isNullOrEmpty()) {
                    val campaign = it["campaign"]
                    val mediaSource = it["media_source"]
                    requestUrl = parseCampaignToDeeplink(campaign)
                    AppsflyerLog.d("deeplink campaign:${campaign},mediaSource:${mediaSource},requestUrl:${requestUrl}")
                } else {
                    // A malformed percent escape makes decode throw, which lands in the outer
                    // catch and returns null without trying campaign.
                    deepLink = URLDecoder.decode(deepLink, "UTF-8")
                    requestUrl = deepLink
                    AppsflyerLog.d("deeplink decode af_dp:${requestUrl}")
                }
                requestUrl
            }
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:parseRequestUrl", e)
            null
        }
    }

    // 取 campaign 中最后一个 "-" 之后的部分并解码
    private fun parseCampaignToDeeplink(campaign: String?): String? {
        return try {
            campaign?.let {
                var deeplink: String? = null
                if (campaign.isNotEmpty()) {
                    val index = "-"
                    val splits = Regex(index).split(campaign)
                    if (splits.size > 1) {
                        val attachValue = splits.last()
                        deeplink = URLDecoder.decode(attachValue, "UTF-8")
                        AppsflyerLog.d("deeplink parseCampaignToDeeplink:${attachValue},${deeplink}")
                    }
                }
                deeplink
            }
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:parseCampaignToDeeplink", e)
            null
        }
    }
}
