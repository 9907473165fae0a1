/*
 * Closes the target on click: kind 0 dismisses it as a WebBottomSheetFragment, and any other kind
 * finishes it as a LivenessBaseActivity.
 */
package com.synomex.feature.web

import android.view.View
import libx.liveness.LivenessBaseActivity

class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> (target as WebBottomSheetFragment).dismiss()
            else -> (target as LivenessBaseActivity).finish()
        }
    }
}
