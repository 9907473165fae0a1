/*
 * Semantics block that sets the measurer as this node's designInfoProvider, so design-info queries
 * on the node are answered by the measurer.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class SocialTabTipsBubbleSemantics(val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            designInfoProvider = measurer
        }
    }
}
