/*
 * Builds the profile's lazy grid as a LazyGridScope content lambda. It adds a full-width header,
 * then one cell per tagList entry for some live modes, then a full-width tags row. The mode is
 * read from modeState when the lambda runs.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.databean.RegionLiveModeBean

internal class ProfileTagsGridContent(
    private val modeState: MutableState<RegionLiveModeBean>,
    private val tagList: List<ProfileMoreButton>,
    private val viewModel: ProfileViewModel,
    private val scrollFraction: MutableFloatState,
    private val pagingItems: LazyPagingItems<ProfileFeedRsp>,
    private val tagsResponse: GetVideoTagsRspBinding?,
    private val isSelf: Boolean
) : (LazyGridScope) -> Unit {
    /**
     * Items are added in call order, so the header is always first and the tags row always last.
     */
    override fun invoke(scope: LazyGridScope) = with(scope) {
        // header
        item(span = { GridItemSpan(maxLineSpan) }) {
            // maxLineSpan makes the header fill the whole row, whatever the column count.
            ProfileHeaderItem(
                viewModel = viewModel,
                scrollFraction = scrollFraction,
                pagingItems = pagingItems
            )
        }
        val mode = modeState.value.mode
        // Either check enables the cells; with four entries in tagList the grid gets four cells
        // between the header and the tags, and otherwise the header is followed directly by the
        // tags row.
        if (
            MainBottomTabConfigUtil.isTypeTwoToFive(mode) ||
            MainBottomTabConfigUtil.isTypeOneFourFive(mode)
        ) {
            // Cell indexes run from 0 until tagList.size, so an empty list adds no cells.
            items(count = tagList.size) { index ->
                CarInfoItems(tagList)(this, index)
            }
        }

        // tags
        item(span = { GridItemSpan(maxLineSpan) }) {
            // tagsResponse may be null and is passed through as is.
            ProfileTagsItem(
                response = tagsResponse,
                viewModel = viewModel,
                isSelf = isSelf
            )
        }
    }
}
