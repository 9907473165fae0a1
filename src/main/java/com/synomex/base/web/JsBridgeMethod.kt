/*
 * Lists the methods the page and the app exchange over the bridge, each as a singleton holding its
 * wire name. That name is the lookup key for JSInvoke handlers and also the property called on
 * MicoJSBridge when a reply is sent back.
 */
package com.synomex.base.web

/**
 * Being sealed, the set of methods is fixed, so a when over them can be exhaustive. Each
 * methodName must exactly match the name used by the script, including mixed prefixes such as h5_.
 */
sealed class JsBridgeMethod(val methodName: String) {
    object ClientRetrievesData : JsBridgeMethod("clientRetrievesData")
    object AppBuyCoinsProduct : JsBridgeMethod("appBuyCoinsProduct")
    object AppBuySubVipProduct : JsBridgeMethod("appBuySubVipProduct")
    object BuyRecallOfferSubscriptVipProduct : JsBridgeMethod("buyRecallOfferSubscriptVipProduct")
    object BuySubscriptVipProduct : JsBridgeMethod("buySubscriptVipProduct")
    object DownloadResource : JsBridgeMethod("downloadResource")
    /**
     * handlerCallback closes the bridge for this method instead of sending a script.
     */
    object H5Exit : JsBridgeMethod("h5_exit")
    object GetBottomBarHeight : JsBridgeMethod("getBottomBarHeight")
    object GetCoinListInfo : JsBridgeMethod("getCoinListInfo")
    object GetDiscountSubscriptVipInfo : JsBridgeMethod("getDiscountSubscriptVipInfo")
    object GetRecallOfferSubscript : JsBridgeMethod("getRecallOfferSubscript")
    object GetStatusBarHeight : JsBridgeMethod("getStatusBarHeight")
    object GetSubVipListParam : JsBridgeMethod("getSubVipListParam")
    object GetSubscribeListInfo : JsBridgeMethod("getSubscribeListInfo")
    object GetAuthSystemNotifyState : JsBridgeMethod("getAuthSystemNotifyState")
    object H5GotoRoute : JsBridgeMethod("h5_gotoRoute")
    object H5LogUpload : JsBridgeMethod("h5_logUpload")
    object H5Logout : JsBridgeMethod("h5_logout")
    object H5ObtainProfile : JsBridgeMethod("h5_obtainProfile")
    object ObtainRoomInfo : JsBridgeMethod("obtainRoomInfo")
    object OpenAuthSystemNotify : JsBridgeMethod("openAuthSystemNotify")
    /**
     * JsBridgeHelper uses this name to find the preview handler.
     */
    object PreviewResource : JsBridgeMethod("previewResource")
    object RefreshRewardAd : JsBridgeMethod("refreshRewardAd")
    object SaveImgToAlbum : JsBridgeMethod("saveImgToAlbum")
    object SetTitleBarStyle : JsBridgeMethod("setTitleBarStyle")
    object H5Share : JsBridgeMethod("h5_share")
    object ShareVideo : JsBridgeMethod("shareVideo")
    object ShowMiniCard : JsBridgeMethod("showMiniCard")
    object ShowRewardAd : JsBridgeMethod("showRewardAd")
    object StartLiveDetection : JsBridgeMethod("startLiveDetection")
    object RefreshToken : JsBridgeMethod("refreshToken")
}
