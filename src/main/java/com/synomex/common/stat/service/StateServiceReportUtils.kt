/*
 * Turns app actions into analytics events: each method hands StateServiceUtils a builder block
 * that sets an event key and, where needed, string parameters. The two payment reports also read
 * the shared StateServiceRepository and DeviceInfoCache to choose a route. When the repository's
 * params and cache are both empty and deep links exist, they send through
 * onServiceEventCustomizeLink with the link maps as JSON. When the repository holds data, they
 * send through plain onServiceEvent. Nothing here keeps state of its own, so the result depends on
 * what those objects hold at the moment of the call.
 */
package com.synomex.common.stat.service

import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.GsonUtils
import libx.android.billing.base.model.api.Goods

object StateServiceReportUtils {
    /**
     * 注册
     */
    fun reportRegistration() {
        // Sends the event key only, with no parameters; the other parameterless reports below work
        // the same way.
        StateServiceUtils.onServiceEvent {
            key { "completeregistration" }
        }
    }

    /**
     * 激活事件
     */
    fun reportActivation() {
        StateServiceUtils.onServiceEvent {
            key { "activation" }
        }
    }

    /**
     * 视频观看完成
     */
    fun reportWatchComplete(vid: String, cid: String) {
        // Takes the same cid and vid parameters as reportWatchVideo below, so only the key tells a
        // finished view from a started one.
        StateServiceUtils.onServiceEvent {
            key { "completeviewvideo" }
            addParam { "cid" to cid }
            addParam { "vid" to vid }
        }
    }

    /**
     * 观看视频
     */
    fun reportWatchVideo(vid: String, cid: String) {
        StateServiceUtils.onServiceEvent {
            key { "view_video" }
            addParam { "cid" to cid }
            addParam { "vid" to vid }
        }
    }

    /**
     * 添加付款信息
     */
    fun reportAddPaymentInfo() {
        // There are three outcomes. First case: params and cache are empty, deepLinkMap has one
        // entry and deepH5LinkMap is empty. Then both link blocks below run, giving two
        // customized-link calls that each carry only appFlyLink. Second case: both maps are also
        // empty. Then no addpaymentInfo event is sent at all. Third case: the repository is not
        // empty. Then exactly one plain event is sent.
        val repository = StateServiceRepository
        // Both collections must be empty to take the deep-link route; a non-empty one on either
        // side switches to the plain event.
        if (repository.params.isEmpty() && repository.cache.isEmpty()) {
            val linkCache = DeviceInfoCache
            val isNotEmpty =
                linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty() || linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()
            if (isNotEmpty) { // 如果有深度链接
                // Each map is added only when it is non-empty and is serialized with
                // GsonUtils.gson into a JSON string. An empty map therefore contributes no key at
                // all, not an empty JSON object.
                StateServiceUtils.onServiceEventCustomizeLink {
                    key { "addpaymentInfo" }
                    val linkCache = DeviceInfoCache
                    if (linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty()) {
                        addParam { "appFlyLink" to GsonUtils.gson.toJson(DeviceInfoCache.deepLinkMapObject.deepLinkMap) }
                    }
                    if (linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()) {
                        addParam { "h5Link" to GsonUtils.gson.toJson(DeviceInfoCache.deepH5LinkMapObject.deepH5LinkMap) }
                    }

                }
            }
        } else {
            // When the repository holds params or cache, the event goes out without link fields,
            // even if DeviceInfoCache holds deep links.
            StateServiceUtils.onServiceEvent {
                key { "addpaymentInfo" }
            }
        }


        // 单独上报
        if (repository.params.isEmpty() && repository.cache.isEmpty()) {
            // This re-tests the same repository and deep-link conditions as the first block. Since
            // nothing in between changes them, it fires whenever the first block's link branch
            // fired and never when the repository held data.
            val linkCache = DeviceInfoCache
            val isNotEmpty =
                linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty() || linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()
            if (isNotEmpty) {
                StateServiceUtils.onServiceEventCustomizeLink {
                    key { "addpaymentInfo" }
                    val linkCache = DeviceInfoCache
                    if (linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty()) {
                        addParam { "appFlyLink" to GsonUtils.gson.toJson(DeviceInfoCache.deepLinkMapObject.deepLinkMap) }
                    }
                    if (linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()) {
                        addParam { "h5Link" to GsonUtils.gson.toJson(DeviceInfoCache.deepH5LinkMapObject.deepH5LinkMap) }
                    }
                }
            }
        }
    }

    /**
     * 付款完成
     */
    fun reportCompletePayment(goodsId: String, dollar: String) {
        // Has the same routing as reportAddPaymentInfo, but every route also carries
        // purchase_dollar and purchase_goods_id. In the link routes these are added before the
        // link fields.
        val repository = StateServiceRepository
        if (repository.params.isEmpty() && repository.cache.isEmpty()) {
            val linkCache = DeviceInfoCache
            val isNotEmpty =
                linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty() || linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()
            if (isNotEmpty) { // 如果有深度链接
                StateServiceUtils.onServiceEventCustomizeLink {
                    key { "completepayment" }
                    // The dollar amount is passed through as the caller's string, with no parsing
                    // or formatting here.
                    addParam { "purchase_dollar" to dollar }
                    addParam { "purchase_goods_id" to goodsId }
                    val linkCache = DeviceInfoCache
                    if (linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty()) {
                        addParam { "appFlyLink" to GsonUtils.gson.toJson(DeviceInfoCache.deepLinkMapObject.deepLinkMap) }
                    }
                    if (linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()) {
                        addParam { "h5Link" to GsonUtils.gson.toJson(DeviceInfoCache.deepH5LinkMapObject.deepH5LinkMap) }
                    }

                }
            }
        } else {
            StateServiceUtils.onServiceEvent {
                key { "completepayment" }
                addParam { "purchase_dollar" to dollar }
                addParam { "purchase_goods_id" to goodsId }
            }
        }


        // 单独上报
        if (repository.params.isEmpty() && repository.cache.isEmpty()) {
            // Repeats the first block's conditions, so with an empty repository and at least one
            // deep link, two completepayment link events go out.
            val linkCache = DeviceInfoCache
            val isNotEmpty =
                linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty() || linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()

            if (isNotEmpty) {
                StateServiceUtils.onServiceEventCustomizeLink {
                    key { "completepayment" }
                    addParam { "purchase_dollar" to dollar }
                    addParam { "purchase_goods_id" to goodsId }
                    val linkCache = DeviceInfoCache
                    if (linkCache.deepLinkMapObject.deepLinkMap.isNotEmpty()) {
                        addParam { "appFlyLink" to GsonUtils.gson.toJson(DeviceInfoCache.deepLinkMapObject.deepLinkMap) }
                    }

                    if (linkCache.deepH5LinkMapObject.deepH5LinkMap.isNotEmpty()) {
                        addParam { "h5Link" to GsonUtils.gson.toJson(DeviceInfoCache.deepH5LinkMapObject.deepH5LinkMap) }
                    }
                }
            }
        }
    }

    /**
     * APP打开
     */
    fun reportAppOpen() {
        StateServiceUtils.onServiceEvent {
            key { "open_app" }
        }
    }


    /**
     * 次留APP打开
     */
    fun reportAppSecondOpen() {
        StateServiceUtils.onServiceEvent {
            key { "open_app_second_day" }
        }
    }

    /**
     * 商品弹框点击
     */
    fun reportGoodClick(goods: Goods) {
        // Goods whose catagory equals 4 produce no event. Any other value sends goods_click
        // without goods details.
        if (goods.catagory != 4) {
            StateServiceUtils.onServiceEvent {
                key { "goods_click" }
            }
        }
    }

    /**
     * VIP点击
     */
    fun reportVipBuyClick(vip_level: String, source: Int) {
        StateServiceUtils.onServiceEvent {
            key { "vip_buy_click" }
            addParam { "vip_level" to vip_level }
            // The Int is sent as its decimal string, so source 3 becomes "3".
            addParam { "source" to source.toString() }
        }
    }

    /**
     * 付费视频点击
     */
    fun reportVideoBuyClick(vid: String, cid: String) {
        StateServiceUtils.onServiceEvent {
            key { "unlock_video" }
            addParam { "cid" to cid }
            addParam { "vid" to vid }
        }
    }

    /**
     * 看完免费最后一集
     */
    fun reportFinishWatFreeVideo() {
        // Sends only the key, with no video or episode identifiers attached.
        StateServiceUtils.onServiceEvent {
            key { "finish_watch_last_free_video" }
        }
    }
}
