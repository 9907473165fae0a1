package app.ad

import androidx.appcompat.app.AppCompatActivity
import com.obronix.gift.ui.GiftUiCallback

open class AdManager {

    @Suppress("UNCHECKED_CAST")
    var timeoutProvider: () -> Int = ConfigSupplier(0) as () -> Int

    @Suppress("UNCHECKED_CAST")
    var messageProvider: () -> String = GiftUiCallback(8) as () -> String

    /**
     * Evaluated once during construction, so messageProvider must be declared above it.
     * Reassigning the provider later leaves this value unchanged.
     */
    var message: String =  messageProvider.invoke()

    var loadListener: (String, String, String) -> Unit = AdNoopListenerSix()

    var showListener: (String, String, String) -> Unit = AdNoopListenerSeven()

    var placementLogger: (String, String, String, String, String, String) -> Unit = AdPlacementLogger()

    var closeListener: (String, String, String) -> Unit = AdNoopListenerEight()

    var clickListener: (String, String, String) -> Unit = AdNoopListenerNine()

    var revenueListener: (String, String, Int, Int, String, String, String, String, String) -> Unit = VideoAdRevenueReporter()

    /**
     * Set once from the initial timeoutProvider, which gives 0.
     */
    var retryCount: Int =  timeoutProvider.invoke()

    /**
     * The base load and show always throw, so subclasses must override them.
     */
    open fun load() {
        throw NullPointerException()
    }

    open fun show(activity: AppCompatActivity, placement: String, series: Int) {
        throw NullPointerException()
    }
}
