/*
 * Ad placement settings: placement, unit id and channel strings, a tracker, five three-string
 * event listeners and an impression reporter with empty defaults, attempt counters and an optional
 * onClose. createRequest throws here, so subclasses must override it.
 */
package app.ad

import app.showresult.ShowResult

open class AdSettings {

    var placement: String =  ""

    open var adUnitId: String =  ""

    var placementTracker: (String, String, String, String, String, String) -> Unit = AdPlacementTracker()

    var channel: String =  ""

    var adLoadListener: (String, String, String) -> Unit = AdNoopListenerOne()

    var adShowListener: (String, String, String) -> Unit = AdNoopListenerTwo()

    var adCloseListener: (String, String, String) -> Unit = AdNoopListenerThree()

    var adRewardListener: (String, String, String) -> Unit = AdNoopListenerFour()

    var adImpressionListener: (String, String, String) -> Unit = AdNoopListenerFive()

    var maxAttempts: Int =  3

    var count: Int =  0

    /**
     * Copied from count at construction, so it starts at 0 and does not follow later changes to
     * count.
     */
    var delay: Int =  count

    var impressionReporter: (Long, String, Int, Int, Int, String, String, String) -> Unit = AdImpressionReporter()

    var onClose: ((String?, String, String, String) -> Unit)? =  null

    open fun createRequest(mid: String?, source: String, episodeSeq: Int): ShowResult {
        throw NullPointerException()
    }
}
