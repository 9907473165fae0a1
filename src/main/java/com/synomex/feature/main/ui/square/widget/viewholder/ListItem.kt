/*
 * There are two kinds of list entries: a tag sub-module with an optional module and a tag id, or a
 * video with its original position.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding

sealed class ListItem {
    data class TagSubModuleView(val module: ModuleAoBinding?, val tagId: Int) : ListItem()

    data class VideoView(val data: VideoInfoBinding, val originIndex: Int) : ListItem()
}
