/*
 * Singleton state holding attribution parameter maps, a shared string cache and fixed key names,
 * serializing event parameters to JSON on request.
 */
package com.synomex.common.stat.service

import androidx.compose.runtime.internal.StabilityInferred
import com.synomex.base.utils.GsonUtils

/**
 * Holds attribution parameters and the key names used for them.
 */

@StabilityInferred(parameters = 0)
object StateServiceRepository {

    /**
     * Held as a read-only map, so updates replace the whole map rather than editing entries.
     */
    var params : Map<String, String> = mapOf()

    var eventParams : Map<String, String> = mapOf()

    val cache : HashMap<String, String> = hashMapOf()

    /**
     * Key names can be read anywhere but assigned only inside this object.
     */
    var pixelIdKey = "pixel_id"
        private set
    var pidKey = "pid"
        private set
    var channelKey = "c"
        private set
    var campaignIdKey = "campaign_id"
        private set
    var adsetIdKey = "adset_id"
        private set
    var afAdsetKey = "af_adset"
        private set
    var adIdKey = "ad_id"
        private set
    var afAdKey = "af_ad"
        private set
    var placementKey = "placement"
        private set
    var siteSourceNameKey = "site_source_name"
        private set

    /**
     * Built on first access from the key names as they stand then, so later changes to those names
     * are not reflected here.
     */
    private val reservedKeys : HashMap<String, String> by lazy {
        hashMapOf<String, String>().apply {
            put(pixelIdKey,"")
            put(pidKey,"")
            put(channelKey,"")
            put(campaignIdKey,"")
            put(adsetIdKey,"")
            put(afAdsetKey,"")
            put(adIdKey,"")
            put(afAdKey,"")
            put(placementKey,"")
            put(siteSourceNameKey,"")
        }
    }

    /**
     * Serializes whatever map eventParams holds at call time, so an empty map yields "{}".
     */
    fun getEventParamsJson(): String {
        return GsonUtils.gson.toJson(eventParams)
    }
}
