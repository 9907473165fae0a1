/*
 * Reports that a module item was shown on the square page to SquareViewModel, given the item and
 * its row index. A video item with a non-empty cid is reported with type "0" and that cid. An
 * anchor item with a positive room id is reported with type "1", the anchor's uid as text and its
 * material. An item carrying both is reported twice.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.feature.main.ui.square.SquareViewModel

class WidgetUpdateAction(
    private val viewModel: SquareViewModel,
    private val pageIndex: Int,
    private val tabCid: Int?,
) : Function2<ModuleItemBinding, Int, Unit> {
    override fun invoke(moduleItem: ModuleItemBinding, rowIndex: Int) {
        moduleItem.videoInfo?.let {
            // A null or empty cid skips the video report.
            if ((it.cid?.length ?: 0) > 0) {
                moduleItem.videoInfo?.let {
                    // The row index is passed as a string.
                    viewModel.reportModuleShow(
                        pageIndex,
                        rowIndex.toString(),
                        it.cid,
                        tabCid,
                        "0"
                    )
                }
            }
        }
        moduleItem.anchorInfo?.let {
            // A missing room session or a room id of 0 or less skips the anchor report.
            if ((it.roomSession?.roomId ?: 0L) > 0L) {
                val info = moduleItem.anchorInfo
                info?.let {
                    // The cid argument is left at its default for anchor items
                    viewModel.reportModuleShow(
                        pageIndex,
                        rowIndex.toString(),
                        tabId = tabCid,
                        type = "1",
                        uid = info.roomSession?.uid.toString(),
                        material = info.material
                    )
                }
            }
        }
    }
}
