/*
 * Handles a video click inside a module list. It first reports the click using the module chosen
 * by the current state index. It then passes the video and that module's id to the callback.
 */
package com.obronix.av.room.music.widget

import androidx.compose.runtime.MutableIntState
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel

class ModuleClickLambda(
    private val owner: SquareViewModel,
    private val payload: List<ModuleAoBinding>,
    private val index: Int,
    private val callback: (item: VideoInfoBinding, parentModuleId: Long) -> Unit,
    private val state: MutableIntState,
) : (VideoInfoBinding, Int) -> Unit {
    override fun invoke(videoInfoBinding: VideoInfoBinding, position: Int) {
        // state.intValue is read when the click happens and used to index payload; it must be
        // within payload's bounds, or the lookup throws.
        owner.reportModuleClick(
            moduleId = payload[state.intValue].moduleId,
            moduleName = payload[state.intValue].moduleName,
            moduleIndex = state.intValue,
            videoId = videoInfoBinding.cid,
            videoIndex = position,
            modulePageIndex = index
        )
        callback(videoInfoBinding, payload[state.intValue].moduleId)
    }
}
