/*
 * Draws the beauty panel from an IxmeTroEffectViewModel's flows: a row of tabs, a row of the
 * current tab's items, and up to two strength sliders above them. Each flow is collected with the
 * lifecycle, so the panel redraws whenever the view model changes a value. Every tap or slide goes
 * straight back to a view model method instead of changing local state. The current tab's resource
 * type picks which collected list feeds the item row.
 */
package com.obronix.av.sense.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroBeautyUiModel
import app.beauty.model.IxmeTroEffectTabItem
import app.beauty.model.IxmeTroFilterUiModel
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import com.obronix.av.sense.IxmeTroEffectViewModel
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.ext.click

/**
 * The beauty panel (written from its callers, PrepareIxmeTroEffectDialogHost and SeatVideoCard, and
 * the names its restart lambdas call): the effect tabs, the current tab's items (a tap applies one),
 * and the chosen item's strength while one is adjusted (a style look's filter strength beside it).
 */
@Composable
fun IxmeTroEffectPannel(
    mutedModifier: Modifier = Modifier,
    unmutedModifier: Modifier = Modifier,
    ixmeTroEffectViewModelSource: IxmeTroEffectViewModel,
    isPreview: Boolean = false,
    isAnchor: Boolean = true,
    onDismiss: () -> Unit,
) {
    val viewModel = ixmeTroEffectViewModelSource
    val tabs by viewModel.tabFlow.collectAsStateWithLifecycle()
    val tab by viewModel.currentTabFlow.collectAsStateWithLifecycle()
    val model by viewModel.currentModelFlow.collectAsStateWithLifecycle()
    val adjusted by viewModel.anyAdjustedFlow.collectAsStateWithLifecycle()
    val styleFilter by viewModel.styleFilterActiveFlow.collectAsStateWithLifecycle()
    val beauty by viewModel.beautyFlow.collectAsStateWithLifecycle()
    val filters by viewModel.filterFlow.collectAsStateWithLifecycle()
    val stickers by viewModel.stickerFlow.collectAsStateWithLifecycle()
    val avatars by viewModel.avatarFlow.collectAsStateWithLifecycle()
    val partialMakeup by viewModel.partialMakeupFlow.collectAsStateWithLifecycle()
    val styleMakeup by viewModel.styleMakeupFlow.collectAsStateWithLifecycle()
    // Partial makeup groups are flattened, so the row shows every spot of every group in group
    // order. With no current tab the row is empty.
    val items: List<BaseEffectUiModel> = when (tab?.resType) {
        IxmeTroEffectType.Beauty -> beauty
        IxmeTroEffectType.Filter -> filters
        IxmeTroEffectType.Sticker -> stickers
        IxmeTroEffectType.Avatar -> avatars
        IxmeTroEffectType.PartialMakeup -> partialMakeup.flatMap { it.spotList }
        IxmeTroEffectType.StyleMakeup -> styleMakeup
        null -> emptyList()
    }
    Column(
        modifier = mutedModifier
            .fillMaxWidth()
            .background(Color(0xE6000000), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(vertical = 12.dp)
    ) {
        // Copied into a local val so the smart cast to IxmeTroStyleMakeupUiModel below can work; a
        // delegated property cannot be smart-cast.
        val selected = model
        // The strength slider shows only while something is adjusted and an item is chosen. It
        // reads the strength field that this item's kind keeps and writes back through the view
        // model for that same item.
        if (adjusted && selected != null) {
            LabeledEffectSlider(unmutedModifier, selected.strength(), true, { viewModel.setIxmeTroEffectStrength(selected, it) }, selected.name)
        }
        // A style look gets a second, unlabeled slider for its filter strength while the style
        // filter is active, so both sliders can show at once.
        if (styleFilter && selected is IxmeTroStyleMakeupUiModel) {
            LabeledEffectSlider(unmutedModifier, selected.filterStrength, true, { viewModel.setIxmeTroStyleMakeupFilterStrength(selected, it) }, "")
        }
        EffectTabContent(tab, tabs) { viewModel.selectTab(it) }
        ItemList(rememberLazyListState(), items) { viewModel.setIxmeTroEffect(it) }
    }
}

/**
 * Maps each item kind to the field that holds its strength; partial and style makeup keep it in
 * makeupStrength. Any other kind reads 0, so its slider sits at the start of the track.
 */
private fun BaseEffectUiModel.strength(): Float = when (this) {
    is IxmeTroBeautyUiModel -> strength
    is IxmeTroFilterUiModel -> strength
    is IxmeTroPartialMakeupSubUiModel -> makeupStrength
    is IxmeTroStyleMakeupUiModel -> makeupStrength
    else -> 0f
}

@Composable
fun LabeledEffectSlider(modifier: Modifier, strength: Float, selected: Boolean, onValueChange: (Float) -> Unit, label: String) {
    // The label takes a fixed 64 dp and the slider fills the rest of the row by weight. The slider
    // uses Slider's default range of 0 to 1.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color.White, fontSize = 12.sp, modifier = Modifier.width(64.dp))
        Slider(value = strength, onValueChange = onValueChange, enabled = selected, modifier = Modifier.weight(1f))
    }
}

@Composable
fun EffectTabContent(state: IxmeTroEffectTabItem?, items: List<IxmeTroEffectTabItem>, onSelect: (IxmeTroEffectTabItem) -> Unit) {
    // Tabs scroll sideways when they overflow the width. A tab is white only when it equals the
    // current tab, so a null current tab leaves every tab gray.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        items.forEach { tab ->
            Text(
                stringResource(tab.tabNameId),
                color = if (tab == state) Color.White else Color.Gray,
                fontSize = 14.sp,
                maxLines = 1,
                modifier = Modifier.click { onSelect(tab) }
            )
        }
    }
}

@Composable
fun ItemList(listState: LazyListState, items: List<BaseEffectUiModel>, onItemClick: (BaseEffectUiModel) -> Unit) {
    LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
        // Each item's isSelected picks its chip colour, and a tap hands the whole item to the
        // caller. The list state comes from the caller; the panel passes a freshly remembered one.
        itemsIndexed(items) { _, item ->
            Text(
                item.name,
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .background(if (item.isSelected) Color(0xFF7A5CFF) else Color(0xFF333333), RoundedCornerShape(8.dp))
                    .click { onItemClick(item) }
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            )
        }
    }
}
