/*
 * Holds replaceable callbacks for ad load, show, close, click, placement and revenue events, plus
 * message and retry values taken once from providers when the object is built. Subclasses must
 * override load and show, which throw here.
 */
package app.ad

import androidx.appcompat.app.AppCompatActivity

open class AdManager {

    // The values of R8's merged lambdas ConfigSupplier(0) and GiftUiCallback(8): 0 and "".
    var timeoutProvider: () -> Int = { 0 }

    var messageProvider: () -> String = { "" }

    /**
     * Read once during construction, so assigning messageProvider later leaves message unchanged.
     */
    var message: String =  messageProvider.invoke()

    var loadListener: (String, String, String) -> Unit = AdNoopListenerSix()

    var showListener: (String, String, String) -> Unit = AdNoopListenerSeven()

    var placementLogger: (String, String, String, String, String, String) -> Unit = AdPlacementLogger()

    var closeListener: (String, String, String) -> Unit = AdNoopListenerEight()

    var clickListener: (String, String, String) -> Unit = AdNoopListenerNine()

    var revenueListener: (String, String, Int, Int, String, String, String, String, String) -> Unit = VideoAdRevenueReporter()

    /**
     * Set once from the default timeoutProvider, which gives 0.
     */
    var retryCount: Int =  timeoutProvider.invoke()

    open fun load() {
        throw NullPointerException()
    }

    open fun show(activity: AppCompatActivity, placement: String, series: Int) {
        throw NullPointerException()
    }
}
