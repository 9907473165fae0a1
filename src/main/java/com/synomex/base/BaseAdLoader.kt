/*
 * Open base class that holds one ad loader's settings and its event callbacks. Every callback
 * except rewardCallback starts as an empty lambda, so it can be invoked before any setter runs.
 * The setters are the only way to replace a callback, because each property's setter is private.
 * Subclasses supply canLoad, since the base version always throws.
 */
package com.synomex.base

import com.obronix.stat.mtd.MtdStat

open class BaseAdLoader {
    /**
     * Read once per instance, when the object is constructed.
     */
    var priority = MtdStat.Config.priority()
    var maxRetryCount = 0
    var channel = ""

    // Starts from the value maxRetryCount has at construction time.
    var retryCount = maxRetryCount
    var adPlacement = ""
    var adUnitId = ""
    /**
     * Unlike the other callbacks, this one stays null until setRewardCallBack is called, so
     * callers must null-check it before invoking.
     */
    var rewardCallback: ((String, String, String, String) -> Unit)? = null
        private set

    /**
     * Takes six strings; the default lambda names only the last four as channel, placement, unit
     * id and placeFrom.
     */
    var adFailCallback: (String, String, String, String, String, String) -> Unit =
        { p0, p1, channel, ad_placement, ad_unit_id, ad_placeFrom ->
        }
        private set
    var adLoadedSuccessCallback: (String, String, String) -> Unit = { channel, ad_placement, ad_unit_id ->
    }
        private set
    var adHiddenCallback: (String, String, String) -> Unit = { channel, ad_placement, ad_unit_id ->
    }
        private set
    var adClickedCallback: (String, String, String) -> Unit = { channel, ad_placement, ad_unit_id ->
    }
        private set
    var rewardedVideoStartedCallback: (String, String, String) -> Unit =
        { channel, ad_placement, ad_unit_id ->
        }
        private set
    var rewardedVideoCompletedCallback: (String, String, String) -> Unit =
        { channel, ad_placement, ad_unit_id ->
        }
        private set
    /**
     * The parameter order is Long, String, three Ints, then two Strings; the default lambda names
     * only the second, sixth and seventh.
     */
    var adRevenuePaidCallBack: (Long, String, Int, Int, Int, String, String) -> Unit =
        { _, cid, _, _, _, os, revenue ->
        }
        private set

    /**
     * Each set call replaces the previous callback rather than adding another listener.
     */
    fun setAdFailCallBack(callBack: (String, String, String, String, String, String) -> Unit) {
        adFailCallback = callBack
    }

    fun setAdClickedCallBack(callback: (String, String, String) -> Unit) {
        adClickedCallback = callback
    }

    fun setAdHiddenCallBack(callback: (String, String, String) -> Unit) {
        adHiddenCallback = callback
    }

    fun setAdLoadedSuccessCallBack(callback: (String, String, String) -> Unit) {
        adLoadedSuccessCallback = callback
    }

    fun setAdRevenuePaidCallback(callback: (Long, String, Int, Int, Int, String, String) -> Unit) {
        adRevenuePaidCallBack = callback
    }

    fun setRewardedVideoCompletedCallBack(callback: (String, String, String) -> Unit) {
        rewardedVideoCompletedCallback = callback
    }

    fun setRewardedVideoStartedCallBack(callback: (String, String, String) -> Unit) {
        rewardedVideoStartedCallback = callback
    }

    fun setRewardCallBack(rewardCallback: (String, String, String, String) -> Unit) {
        this.rewardCallback = rewardCallback
    }

    /**
     * The base version throws on every call, so any subclass whose canLoad is called must override
     * it.
     */
    open fun canLoad(postId: String?, bookId: String, priorityMin: Int): Boolean {
        throw NullPointerException()
    }
}
