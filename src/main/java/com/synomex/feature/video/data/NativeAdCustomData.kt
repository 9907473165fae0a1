package com.synomex.feature.video.data

/**
 * The custom data handed to the ad SDK with an ad (as Base64 of its JSON): the ad type, the series
 * and episode it shows in (empty for the app-open ad) and the app's version.
 */
data class NativeAdCustomData(val type: String, val cid: String, val vid: String, val version: String)
