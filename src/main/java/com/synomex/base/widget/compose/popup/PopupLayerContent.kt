/*
 * Adapts a (video, index) click callback. Each call first reports a module click to the view model
 * with this module's id and name, its position, the video's cid, the index and the optional int,
 * and then forwards the video with the module id to the wrapped handler.
 */
package com.synomex.base.widget.compose.popup

import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel

private class PopupLayerContent(
    private val position: Int,
    private val payload: ModuleAoBinding,
    private val target: SquareViewModel,
    private val properties: Int?,
    private val content: (
        VideoInfoBinding, Long
    ) -> Unit
) : (VideoInfoBinding, Int) -> Unit {
    override fun invoke(videoInfo: VideoInfoBinding, index: Int) {
        target.reportModuleClick(
            payload.moduleId,
            payload.moduleName,
            position,
            videoInfo.cid,
            index,
            properties
        )
        content(videoInfo, payload.moduleId)
    }
}
