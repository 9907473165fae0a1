/*
 * Marks the native ad visible and shows it in the layout through AdManager; with no AdManager
 * instance, only the flag changes.
 */
package com.synomex.feature.video.ui.main

import android.widget.FrameLayout
import com.api.AdManager

class NativeAdCloseAction(private val fragment: VideoDetailFragment, private val nativeAdLayout: FrameLayout) : () -> Unit {

    override fun invoke() {
        fragment.setNativeAdVisibleFrom(true)
        AdManager.getInstance()?.showNativeAd(nativeAdLayout)
    }
}
