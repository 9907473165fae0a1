package adholder

import app.ad.AdLifecycleObserver
import app.ad.AdManager
import app.ad.AdSettings

/**
 * The ad objects AdManagerImpl works on: the manager made by showRewardAd, the app-open loader made
 * by initSdk and the initer made by showInterstitial. Each stays null until its call runs.
 */
object AdInstances {
    var adManager: AdManager? = null
    var appLifecycle: AdLifecycleObserver? = null
    var adIniter: AdSettings? = null
}
