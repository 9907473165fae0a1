/*
 * Shares native ads keyed by string id, a main-thread handler and the 60-second retry delay.
 */
package com.synomex.gpadvertise

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

internal object AdCache {
  val adMap: MutableMap<String, NativeAd> = mutableMapOf<String, NativeAd>()
  val handler = Handler(Looper.getMainLooper())
  val retryDelayMs = 60_000L
}
