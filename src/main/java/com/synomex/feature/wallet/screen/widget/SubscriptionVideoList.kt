/*
 * Renders a vertical list of feed modules in Compose, choosing a layout for each module from its
 * style type. ModuleList walks the modules in order. A grid-style module with videos goes to
 * GridModule, and a reserve-style module with items goes to ReserveModule. Each is wrapped in a
 * padded, rounded, faintly tinted card followed by a gap. Clicks go back to the caller through its
 * lambdas, with the source module attached, and any other style type draws nothing.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.ModuleStyleTypeBinding
import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.R
import com.synomex.feature.main.ui.square.widget.viewholder.GridStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.ReserveStyleViewHolder

import app.log.LogHub
/**
 * Forwards to GridStyleViewHolder with a fixed centred header: position 0, no arrow or divider,
 * 16sp primary-coloured title and 16dp vertical padding. Item clicks go straight to goVideoDetail
 * with the video and an Int from the holder. The item-content slot and showMore are empty, and the
 * showMoreLambda hook only logs the title.
 */
@Composable
fun GridModule(
    id: Long,
    title: String,
    it: ModuleTypeBinding?,
    list: List<VideoInfoBinding>,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit,
) {

    GridStyleViewHolder(
        horizontalAlignment = Alignment.CenterHorizontally,
        position = 0,
        showArrow = false,
        showDivider = false,
        title = title,
        textSizeSp = 16.sp,
        textColor = colorResource(id = R.color.text_primary),
        modifier = Modifier.padding(vertical = 16.dp),
        moduleType = it,
        dataList = list,
        VideoItemContent = { _, _ -> },
        showMore = {},
        showMoreLambda = { _, _ ->
            LogHub.getMainLog().d("GridModule showMore title = $title")
        },
        onItemClick = goVideoDetail
    )
}

/**
 * Same fixed header styling as GridModule, but with 16dp top and 24dp bottom padding. The showMore
 * slot only logs the id and title. The caller's header lambda becomes the holder's showMoreLambda,
 * and go becomes its headerClick, so both keep the (Long, String) shape.
 */
@Composable
fun ReserveModule(id: Long, title: String, recommendVideoList: List<ModuleItemBinding>, header:(Long,String)-> Unit, go: (id: Long, title: String) -> Unit) {
    ReserveStyleViewHolder(
        horizontalAlignment = Alignment.CenterHorizontally,
        position = 0,
        showArrow = false,
        showDivider = false,
        title = title,
        textSizeSp = 16.sp,
        textColor = colorResource(id = R.color.text_primary),
        modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
        dataList = recommendVideoList,
        VideoItemContent = { _, _ -> },
        showMore = { _, _ ->
            LogHub.getMainLog().d("ReserveModule showMore id = $id, title = $title")
        },
        showMoreLambda = header,
        headerClick = go
    )
}

/**
 * Stacks modules top to bottom at full width and keeps the order of moduleList. Each click lambda
 * is wrapped per module so the caller also receives the ModuleAoBinding the click came from.
 */
@Composable
fun ModuleList(
    modifier: Modifier,
    moduleList: PersistentList<ModuleAoBinding>,
    goVideoDetail: (VideoInfoBinding, ModuleAoBinding) -> Unit,
    header:(Long,String)-> Unit,
    reserveItemClick:(ModuleAoBinding, Long) -> Unit,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This sits inside composable content, so it logs the whole list again on every
        // recomposition, not just once.
        LogHub.getMainLog().d("SubscriptionVideoList moduleList = $moduleList")
        // The index is discarded; it keeps its module-level meaning only inside each branch.
        moduleList.forEachIndexed { _, it ->
            when (it.moduleStyleTypeValue) {
                ModuleStyleTypeBinding.MODULE_STYLE_TYPE_PALACE_GRID -> {
                    // A grid module with no videos is skipped entirely, trailing spacer included,
                    // so empty modules leave no blank gap.
                    if (it.videoListList.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp)
                                .background(
                                    color = androidx.compose.ui.graphics.Color(0x0affffff)
                                    , RoundedCornerShape(8.dp)
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The Int from the grid holder is dropped and replaced by the current
                            // module, so goVideoDetail(video, module) knows which grid the tap
                            // came from.
                            GridModule(
                                it.moduleId, it.moduleName,
                                it.moduleTypeValue,
                                it.videoListList,
                                { video, _ -> goVideoDetail(video, it) }
                            )
                            // Adds 16dp of breathing room inside the card below the grid.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // Adds a 24dp gap outside the card before the next module.
                        Spacer(
                            modifier = Modifier
                                .height(24.dp)
                                .fillMaxWidth()
                        )
                    }
                }

                ModuleStyleTypeBinding.MODULE_STYLE_TYPE_RESERVE -> {
                    // Mirrors the grid branch, but checks moduleItemListList, so a reserve module
                    // without items renders nothing.
                    if (it.moduleItemListList.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp)
                                .background(
                                    color = androidx.compose.ui.graphics.Color(0x0affffff)
                                    , RoundedCornerShape(8.dp)
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // header is passed through unchanged. The header-click lambda keeps
                            // the Long id, drops the title and pairs the id with this module for
                            // reserveItemClick.
                            ReserveModule(
                                it.moduleId, it.moduleName,
                                it.moduleItemListList,
                                header,
                                { id, _ -> reserveItemClick(it, id) }
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        Spacer(
                            modifier = Modifier
                                .height(24.dp)
                                .fillMaxWidth()
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
