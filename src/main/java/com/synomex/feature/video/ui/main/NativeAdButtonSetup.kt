/*
 * Prepares a native ad layout by setting the action button's text from resources and making the
 * click view hide the ad; hiding in turn registers a close listener that shows the ad again.
 */
package com.synomex.feature.video.ui.main

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.synomex.StringRes2
import com.synomex.ViewIds
import com.synomex.base.ext.setOnDebouncedClick
import com.synomex.base.utils.ResourceHelper

class NativeAdButtonSetup(private val nativeAdLayout: FrameLayout, private val fragment: VideoDetailFragment) : () -> Unit {

    override fun invoke() {
        // Both lookups expect these ids to exist in the layout; if a view is missing, the call
        // that follows fails with a null pointer.
        val actionButton = nativeAdLayout.findViewById<Button>(ViewIds.adActionButton)
        actionButton.setText(ResourceHelper.getString(StringRes2.adActionButtonText))
        val adClickView = nativeAdLayout.findViewById<View>(ViewIds.adClickView)
        adClickView.setOnDebouncedClick(action = NativeAdHideAction(fragment, nativeAdLayout))
    }
}
