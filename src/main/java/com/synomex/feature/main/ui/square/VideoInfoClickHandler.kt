/*
 * Video click callback that reports the click with module id and name, tab, video cid, item index
 * and module position. It then passes the video and the module id as Long to onVideoSelected.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding

class VideoInfoClickHandler(
    val tabId: Int,
    val module: ModuleAoBinding,
    val viewModel: SquareViewModel,
    val position: Int?,
    val onVideoSelected: (VideoInfoBinding, Long) -> Unit
) :
    (VideoInfoBinding, Int) -> Unit {
    override fun invoke(videoInfo: VideoInfoBinding, index: Int) {
        viewModel.reportModuleClick(
            moduleId = module.moduleId,
            moduleName = module.moduleName,
            tabId = tabId,
            cid = videoInfo.cid,
            sub_position = index,
            module_position = position,
        )
        onVideoSelected(videoInfo, module.moduleId.toLong())
    }
}
