/*
 * Renders a tag filter panel: a block of horizontally scrolling chip rows, one row per tag group,
 * above either a three-column video grid or an empty-state placeholder. showTagPanel collects
 * three view-model flows as state, starts the load for the tab, and hands the grid body to
 * TagVideoGridContent. showTagGroupList lays out the rows and builds each chip through
 * TagItemsContent, which reads the selection flow. showTagChip draws one chip and reports taps
 * back to the view model, and the new selection reaches the chips through that same collected
 * flow.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.TagBinding
import com.obronix.grpc.model.video.TagGroupBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.square.SquareViewModel

@Composable
fun showTagPanel(
    tabId: Int,
    isSearcher: Boolean,
    viewModel: SquareViewModel,
    onVideoClick: (VideoInfoBinding, Int) -> Unit
) {
    val tagGroups by viewModel.tagVideoFlow.collectAsState()

    val tagGroupListState = viewModel.tagGroupsFlow
        .collectAsState()

    val hasMore by viewModel.tagVideoHasMoreFlow.collectAsState()

    // The constant key makes this run once when the panel enters composition; a later change of
    // tabId alone does not run it again.
    LaunchedEffect(null) {
        viewModel.loadTagVideoList(tabId)
    }

    // 40dp per tag group row plus the two 8dp spacers
    val height = (tagGroups.size * 40 + 16).dp
    // With three groups the chip block is 3 × 40 + 16 = 136dp high; this fixed height leaves out
    // the 12dp gaps that showTagGroupList puts between rows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            showTagGroupList(tagGroups, viewModel)
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The placeholder appears only when groups exist and the tagGroupsFlow list is empty; with
        // no groups at all the grid branch is taken even if that list is empty.
        if (tagGroups.isNotEmpty() && tagGroupListState.value.isEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(120.dp))
                Image(painter = painterResource(id = R.drawable.ic_empty), contentDescription = "")
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.no_content),
                    color = Color(0x80FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500)
                )
            }
        } else {
            // The grid fills the space below the chip block; its items come from
            // TagVideoGridContent, given the collected lists, the hasMore flag, the tab and the
            // click callback.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = TagVideoGridContent(
                    tagGroupListState.value,
                    tagGroups,
                    hasMore,
                    isSearcher,
                    viewModel,
                    tabId,
                    onVideoClick
                )
            )
        }
    }

}

@Composable
fun showTagGroupList(videoTagGroupList: ArrayList<TagGroupBinding>, viewModel: SquareViewModel) {
    // The selection state is collected once here and shared by every chip in every row, so a
    // change to it recomposes the chips.
    val tagGroupListState = viewModel.tagGroupListFlow.collectAsState()
    // The outer index is the group's position; inside items the lambda parameter shadows it with
    // the chip's position within the group.
    videoTagGroupList.forEachIndexed { index, item ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each tag group gets its own LazyRow, built by TagRowBuilder from the same
            // selection state.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = {
                    items(item.tagsList.size) { index -> TagItemsContent(tagGroupListState, item, viewModel)(this, index) }
                })
            // The gap goes only between groups, so a single group gets no spacer.
            if (index != videoTagGroupList.size - 1) { Spacer(modifier = Modifier.height(12.dp)) } } } }

@Composable
fun showTagChip( item: TagBinding, selected: Boolean, onClick: (TagBinding) -> Unit) {
    // A selected chip gets a near-opaque white background with black text; an unselected one gets
    // a faint background with translucent white text.
    Box(
        modifier = Modifier
            .height(28.dp)
            .background(color = if (selected) Color(0xE5FFFFFF) else Color(0x1AFFFFFF), shape = RoundedCornerShape(16.dp))
            .clickable {
                // Only the tag is reported; the chip's look changes only once the selection state
                // it was given changes.
                onClick(item)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // With horizontal padding only, the chip's width follows the length of the tag name.
        Text(
            text = item.name,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .align(Alignment.Center),
            color = if (selected) Color(0xFF000000) else Color(0x80FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
