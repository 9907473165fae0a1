/*
 * A shared callback for subtitle changes that ignores both arguments and does nothing.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.grpc.model.video.LangCaptionInfoBinding

object SubtitlesPanelChangeListener : (LangCaptionInfoBinding, String) -> Unit {

    override fun invoke(now: LangCaptionInfoBinding, old: String) {
        //nothing to do
    }
}
