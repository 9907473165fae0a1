/*
 * Shows an already loaded splash ad by attaching a new RelativeLayout to the Activity's content
 * view and handing that layout to the inherited holder's splash handler; when no holder exists,
 * nothing is added or shown.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.AppOpenAdAdapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

class MintegralAppOpenAdWrapper(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration?,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd?, MediationAppOpenAdCallback?>?
) : AppOpenAdAdapter(mediationAppOpenAdConfiguration, mediationAdLoadCallback) {

    override fun showAd(context: Context) {
        // The cast throws ClassCastException for any non-Activity context, so callers must pass an
        // Activity.
        val act = context as Activity
        splashAdHolder?.let {
            val container = RelativeLayout(act)
            val decorView = act.window.decorView
            decorView.findViewById<ViewGroup>(android.R.id.content).addView(container)
            it.splashHandler?.show(container)
        }
    }
}
