/*
 * Shows a mediation app-open splash ad by adding a new RelativeLayout to the activity's content
 * view and passing it, with bidToken, to the splash handler reached through mtgSplashHandler.
 * Loading is left to the AppOpenAdAdapter base, which gets the configuration and callback
 * unchanged.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import ads.base.AppOpenAdAdapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

class MintegralSplashAdapter (
    appOpenAdConfiguration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : AppOpenAdAdapter(appOpenAdConfiguration, callback) {

    /**
     * Must be assigned before showAd runs, since reading an unset lateinit throws.
     */
    lateinit var bidToken: String


    override fun showAd(context: Context) {
        // Any Context that is not an Activity throws ClassCastException here.
        val activity = context as Activity
        // When mtgSplashHandler is null, nothing is added and nothing is shown.
        this.mtgSplashHandler?.let {
            val splashContainer = RelativeLayout(activity)
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                .addView(splashContainer)
            it.splashHandler?.show(splashContainer,this.bidToken)
        }

    }
}
