/*
 * Marks the native ad hidden and registers a NativeAdCloseAction on the view model, so a later
 * close shows the ad again.
 */
package com.synomex.feature.video.ui.main

import android.widget.FrameLayout

class NativeAdHideAction(private val fragment: VideoDetailFragment, private val nativeAdLayout: FrameLayout) : () -> Unit {

    override fun invoke() {
        fragment.setNativeAdVisibleFrom(false)
        fragment.viewModel().setOnCloseListener(NativeAdCloseAction(fragment, nativeAdLayout))
    }
}
