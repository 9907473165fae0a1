/*
 * Holds one nullable bid interstitial handler that callers set and read directly.
 */
package app.ads.mintegral

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler

class InterstitialBidHolder {

    var interstitialHandler: MBBidNewInterstitialHandler? = null
}
