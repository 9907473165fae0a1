/*
 * A two-argument callback whose behavior is chosen by type. Type 0 treats the first argument as a
 * recommendation and opens its recommended video through the VideoLastFragment held in demo. Any
 * other type treats it as video info and sends a tracking event named by demo.
 */
package com.synomex.feature.video.ui.main

import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import app.tracking.MtdEventTracker

class VideoLastCallback(
    private val demo: Any,
    private val type: Int,
) : (Any, Any) -> Unit {
    override fun invoke(any: Any, first: Any) {
        when (type) {
            0 -> {
                // For type 0, the arguments must be a RecommendVideoBinding and an Int, and demo
                // must be a VideoLastFragment.
                val detail = any as RecommendVideoBinding
                first as Int
                detail.recommendVideo?.let {
                    VideoRetireDialog.isDialogShowing
                    (demo as VideoLastFragment).goRecommendPage(it, from = 2)
                }
            }

            else -> {
                val detail = any as VideoInfoBinding
                val pos = first as Int
                // For other types, demo must be a String; the rank is the position as decimal
                // text, for example 3 becomes "3".
                sendEvent(
                    MtdEventTracker(
                        moduleID = "",
                        moduleName = demo as String,
                        cid = detail.cid,
                        rank = pos.toString()
                    )
                )
            }
        }
    }
}
