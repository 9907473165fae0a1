package com.synomex.base.stat

import com.synomex.base.utils.GsonUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds attribution and experiment keys, their values and variant state.
 */
object StateServiceRepository {

    private var pixelIdKey                   : String  = "pixel_id"
    private var pidKey                       : String  = "pid"
    private var campaignShortKey             : String  = "c"
    private var campaignIdKey                : String  = "campaign_id"
    private var adsetIdKey                   : String  = "adset_id"
    private var afAdsetKey                   : String  = "af_adset"
    private var adIdKey                      : String  = "ad_id"
    private var afAdKey                      : String  = "af_ad"
    private var placementKey                 : String  = "placement"
    private val adPlatformTestKey            : String  = "ad_platform_test"
    private val subscribeTestKey             : String  = "subscribe_test"
    private val videoPriceTestKey            : String  = "video_price_test"
    private var siteSourceNameKey            : String  = "site_source_name"
    private val m3u8RateTestKey         : String  = "m3u8_rate_test"
    private val fbLoginTagKey         : String  = "fb_login_tag"
    private val subscribeUiTestKey      : String  = "subscribe_ui_test"

    private val parseMap: HashMap<String, String> by lazy {
        hashMapOf<String, String>().apply {
            put(pixelIdKey, "")
            put(pidKey, "")
            put(campaignShortKey, "")
            put(campaignIdKey, "")
            put(adsetIdKey, "")
            put(afAdsetKey, "")
            put(adIdKey, "")
            put(afAdKey, "")
            put(placementKey, "")
            put(siteSourceNameKey, "")
        }
    }

    private var params = emptyMap<String, String>()

    private var serviceParams = emptyMap<String, String>()

    private val cachedParams = hashMapOf<String, String>()

    /**
     * Value returned by [getSourceName].
     */
    private var sourceName = ""

    /**
     * resolveVariant never writes this flow, so it stays 0 until a caller publishes a value.
     */
    private val variantFlow = MutableStateFlow(0)

    /** When `"1"`, [resolveVariant] returns `2`. */
    private val forceFlag = MutableStateFlow("0")

    /** Forced variant; `-1` means none. */
    private val forcedVariant = MutableStateFlow(-1)

    /** Getter for [adsetIdKey]. */
    fun getAdsetIdKey(): String = adsetIdKey

    fun getAfAdsetKey(): String = afAdsetKey

    /** Getter for [adIdKey]. */
    fun getAdIdKey(): String = adIdKey

    fun getAfAdKey(): String = afAdKey

    /**
     * Getter for constant [adPlatformTestKey].
     */
    fun getAdPlatformTestKey(): String = adPlatformTestKey

    /** Getter for [variantFlow]. */
    fun getVariantFlow() = variantFlow

    /**
     * Serializes [serviceParams] to JSON using [GsonUtils].
     *
     * @return JSON representation of [serviceParams].
     */
    fun serializeServiceParams(): String {
        // Before setServiceParams is called the map is empty, and Gson yields "{}".
        return GsonUtils.gson.toJson(serviceParams)
    }

    /**
     * Determines the variant to use.
     *
     * * Priority 1: if [getForcedVariant] is not `-1`, its value is used.
     * * Priority 2: if [getForceFlag] equals `1`, variant is `2`.
     * * Otherwise the variant is computed from [getAdPlatformTestKey] in [serviceParams]: `B` → `1`, anything else → `0`.
     *
     * @return resolved variant index.
     */
    fun resolveVariant(): Int {
        // Any value other than -1, including other negatives, is returned as is, ahead of the
        // force flag.
        if (forcedVariant.value != -1) {
            return forcedVariant.value
        }

        // The flag is compared as text, so only exactly "1" forces 2 and "true" or " 1" do not.
        // With the flag at "1" and ad_platform_test "B", the result is still 2.
        if (forceFlag.value == "1") return 2

        // A missing key or any value besides "B" gives 0, so "A" behaves the same as absent.
        return when (serviceParams[adPlatformTestKey]) {
            "A"  -> 0
            "B"  -> 1
            else -> 0
        }
    }

    fun getCampaignIdKey(): String = campaignIdKey

    fun getCampaignShortKey(): String = campaignShortKey

    /**
     * This returns the live map, not a copy, so a change by one caller is seen by every other
     * caller.
     */
    fun getCachedParams(): HashMap<String, String> = cachedParams

    fun getParams(): Map<String, String> = params

    fun getServiceParams(): Map<String, String> = serviceParams

    fun getFbLoginTagKey(): String = fbLoginTagKey

    fun getM3u8RateTestKey(): String = m3u8RateTestKey

    /**
     * Returns the source name; empty until set.
     *
     * @return value of [sourceName].
     */
    fun getSourceName(): String = sourceName

    fun getPidKey(): String = pidKey

    /** Returns the force flag state flow. */
    fun getForceFlag(): MutableStateFlow<String> = forceFlag

    fun getPixelIdKey(): String = pixelIdKey

    fun getPlacementKey(): String = placementKey

    fun getSiteSourceNameKey(): String = siteSourceNameKey

    fun getSubscribeTestKey(): String = subscribeTestKey

    fun getSubscribeUiTestKey(): String = subscribeUiTestKey

    /**
     * Getter for [forcedVariant].
     */
    fun getForcedVariant(): MutableStateFlow<Int> = forcedVariant

    fun getVideoPriceTestKey(): String = videoPriceTestKey

    fun setSourceName(name: String) {
        sourceName = name
    }

    fun setParams(params: Map<String, String>) {
        // The reference passed in is stored, so later changes to a mutable map given here show up
        // in getParams().
        this.params = params
    }

    fun setServiceParams(serviceParams: Map<String, String>) {
        // This replaces the whole map, and if the new map lacks ad_platform_test, resolveVariant
        // falls back to 0.
        this.serviceParams = serviceParams
    }

}
