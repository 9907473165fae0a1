/*
 * Builds the item lambda for one tag group's chip row: for a chip index it marks the tag selected
 * when a selection entry with the same groupId contains it, and forwards taps to
 * updateContentTagList.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.obronix.grpc.model.video.TagGroupBinding
import com.synomex.feature.main.ui.square.SquareViewModel

fun TagItemsContent(
    tagGroupListState: State<List<TagGroupBinding>>,
    binding: TagGroupBinding,
    viewModel: SquareViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val currentTagGroupItems = tagGroupListState.value
    val selected = currentTagGroupItems.any { (it.groupId == binding.groupId) && it.tagsList.contains(binding.tagsList[index]) }
    showTagChip(binding.tagsList[index], selected,
        onClick = { item->
            viewModel.updateContentTagList(binding, item)
        }
    )
}
