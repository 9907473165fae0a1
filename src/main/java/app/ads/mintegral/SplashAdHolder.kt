/*
 * Forwards an adapter as the splash handler's load or show listener. While the handler is null,
 * both setters do nothing.
 */
package app.ads.mintegral

import com.mbridge.msdk.out.MBSplashHandler
import splash.AppOpenAdAdapter

class SplashAdHolder {

    var splashHandler: MBSplashHandler? = null

    fun setLoadListener(listener: AppOpenAdAdapter) {
        splashHandler?.setSplashLoadListener(listener)
    }

    fun setShowListener(listener: AppOpenAdAdapter) {
        splashHandler?.setSplashShowListener(listener)
    }
}
