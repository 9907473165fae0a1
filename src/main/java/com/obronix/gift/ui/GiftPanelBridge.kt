package com.obronix.gift.ui

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.ModuleData
import com.synomex.feature.main.ui.square.SquareViewModel

// Video click inside a square module: reports the click, then forwards the video with its module id

class GiftPanelBridge(
    private val owner: SquareViewModel,
    private val item: ModuleData,
    private val items: List<*>?,
    private val changedFlags: Int,
    private val onClick: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(param1: Any?, page: Any?): Any? {
        val videoInfo = param1 as VideoInfoBinding
        val pagerState = page as Int
        val ao = item.module
        val moduleId = ao?.moduleId ?: 0L
        val moduleName = ao?.moduleName ?: ""
        // Equals the list size: an empty or null list gives 0.
        val itemCount = items?.size ?: 0
        val cid = videoInfo.cid

        owner.removeLastModule(
            moduleId,
            moduleName,
            itemCount,
            cid,
            pagerState,
            changedFlags
        )

        val ao2 = item.module
        // The module is read again after removeLastModule. A null module forwards id 0.
        onClick.invoke(videoInfo, ao2?.moduleId ?: 0L)
        return Unit
    }
}
