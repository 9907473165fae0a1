/*
 * A no-op callback that takes a caption language binding and a string and ignores both.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.grpc.model.video.LangCaptionInfoBinding

private object FeedBackItemViewLambda : (LangCaptionInfoBinding, String) -> Unit {
    override fun invoke(now: LangCaptionInfoBinding, old: String) {
    }
}
