package com.synomex.feature.web.model

import com.synomex.base.web.jsresp.JsCommonResp

// The bridge's answers to the page (JSBridge.send), written from the fields their senders set; each
// goes to the page as JSON (JsonConvertible).

/** appBuyCoinsProduct: whether the coin purchase went through. */
class JsonBuyCoinProductResp : JsCommonResp() {
    var buyResult: Boolean = false
}

/** buySubscriptVipProduct / buyRecallOfferSubscriptVipProduct / appBuySubVipProduct. */
class JsonSubscriptVipProductResp : JsCommonResp() {
    var buySuccess: Boolean = false
}

/** getCoinListInfo: the coin goods of the channel asked for. */
class JsonCoinListInfoResp : JsCommonResp() {
    var result: Boolean = false
    var coinListInfo: List<JsonCoinListItem> = emptyList()
}

class JsonCoinListItem {
    var goodsId: Int = 0
    var channelProductId: String = ""
    var priceDesc: String = ""
    var channelPrice: String = ""
}

/** getSubscribeListInfo: the subscription offers of the group asked for. */
class JsonSubscribeListInfoResp : JsCommonResp() {
    var result: Boolean = false
    var subscribeListInfo: List<JsonSubscribeListItem> = emptyList()
}

class JsonSubscribeListItem {
    var productId: String = ""
    var offerId: String = ""
    var localPrice: String = ""
    var originPrice: String = ""
}

/** showRewardAd: whether an ad was shown. */
class JsShowRewardAdResp : JsCommonResp() {
    var show: Boolean = false
}

/** getAuthSystemNotifyState / openAuthSystemNotify. */
class JsSystemNotifyResp : JsCommonResp() {
    var systemNotifyOpen: Boolean = false
}

/** getStatusBarHeight / getBottomBarHeight: the bar's height in dp. */
class JsBarHeightResp : JsCommonResp() {
    var height: Int = 0
}

/** onDownloadStateCallback: one download's state (JSBridge.stateRunning/Success/Failed), progress 0-100. */
class JsDownloadStateResp : JsCommonResp() {
    var state: Int = 0
    var message: String = ""
    var downloadingResUrl: String = ""
    var progress: Int = 0
}

/** startLiveDetection: whether the face check passed, and the ids of its uploaded images. */
class LivenessJsBridgeResp(success: Boolean, val images: List<String>) : JsCommonResp() {
    init {
        this.success = success
    }
}
