package com.synomex.feature.collect

import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * Click handler of a single collect list item.
 */
internal class CollectListItemClick(
    private val vm: CollectViewModel,
    private val collectList: List<VideoInfoBinding>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // index must be within the captured collectList, or this lookup throws.
        vm.onItemClick(collectList[index], index)
    }
}
