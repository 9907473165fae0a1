/*
 * A no-op callback that takes a fragment container view and leaves it unchanged.
 */
package com.synomex.feature.video.ui.dialog

import androidx.fragment.app.FragmentContainerView

private object FeedbackPanelContainerLambda : (FragmentContainerView) -> Unit {
    override fun invoke(it: FragmentContainerView) {
    }
}
