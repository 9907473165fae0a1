/*
 * Shows a native ad in the fragment's native ad layout, doing nothing when no ad manager instance
 * exists.
 */
package com.synomex.feature.video.ui.main

import com.api.AdManager

internal class OnIsPlayingChangedAdAction(
    private val fragment: VideoDetailFragment,
) : () -> Unit {
    override fun invoke() {
        AdManager.getInstance()?.showNativeAd(fragment.getBindingOf().nativeAdLayout)
    }

}
