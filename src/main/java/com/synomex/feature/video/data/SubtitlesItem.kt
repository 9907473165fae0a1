/*
 * Caption language entry with a mutable check flag, which also affects equality.
 */
package com.synomex.feature.video.data

import com.obronix.grpc.model.video.LangCaptionInfoBinding

data class SubtitlesItem(
    var check: Boolean,
    val langCaptionInfoBinding: LangCaptionInfoBinding) {

}
