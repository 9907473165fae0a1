/*
 * A no-argument click callback that acts on the kind of list item it holds. Video entries pass
 * their data and original position to the supplied action. Tag sub-module entries send a tracking
 * event instead.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import analytics.EventSender
import app.tracking.TrackEventLambda

import com.obronix.grpc.model.video.VideoInfoBinding

class ItemClickAction2(
    val item: ListItem,
    val action: (VideoInfoBinding, Int) -> Unit,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        when (item) {
            is ListItem.VideoView -> {
                action(item.data, item.originIndex)
            }

            is ListItem.TagSubModuleView -> {
                // Tracking uses a one-based position, so list index 0 is reported as 1.
                val realIndex = index + 1
                // When the module is null, the event is sent with an empty module name.
                val moduleName = item.module?.moduleName ?: ""
                val tagId = item.tagId
                EventSender.sendEvent(
                    TrackEventLambda(
                        realIndex,
                        moduleName,
                        tagId
                    )
                )
            }
        }
    }
}
