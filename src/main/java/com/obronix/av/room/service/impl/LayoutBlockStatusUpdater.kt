/*
 * Rewrites each layout block's video stream status from the interceptor parameter, then returns a
 * copy of the layout holding an immutable block list.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.VideoStatusInfo
import com.google.common.collect.ImmutableList

class LayoutBlockStatusUpdater : LayoutInterceptor() {
    override fun transform(layoutInfo: LayoutInfo, parameter: InterceptorParameter): LayoutInfo {
        val blocks = layoutInfo.blocks
        val updatedBlocks = blocks.map {
            // When the local user is host, seat 0 counts as already showing its first frame,
            // without consulting stream info.
            if (it.seat == 0 && parameter.isMeHost) {
                it.copy(
                    videoStreamStatus = LayoutInfo.VideoStreamStatus.FIRST_FRAME,
                )
            } else {
                // Blocks with no stream info entry fall back to INIT.
                val videoStatus =
                    (parameter.streamInfos[it.streamId] as VideoStatusInfo?)?.status ?: LayoutInfo.VideoStreamStatus.INIT
                it.copy(
                    videoStreamStatus = videoStatus,
                )
            }
        }.let { ImmutableList.copyOf(it) }
        return layoutInfo.copy(blocks = updatedBlocks)
    }
}
