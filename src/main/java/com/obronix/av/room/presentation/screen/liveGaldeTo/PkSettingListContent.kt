/*
 * Adds the PK settings section to a lazy list: first a settings block, then a member-count header,
 * then one row per setting. When the list is empty, a single placeholder row takes the place of
 * the setting rows, and a tap on a setting row passes that setting to onItemSelected.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.PkSettingListContent(
    selectedIndex: Int,
    items: List<PkSettingItem>,
    onItemSelected: (PkSettingItem) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit
) {
    item{
        PkSettingsItems(
            maxDuration = selectedIndex,
            onFirstAction = onPrimaryAction,
            onSecondAction = onSecondaryAction,
            onSettingsAction = onTertiaryAction
        )
    }
    item{
        PkMemberCountHeader(items)
    }
    if (items.isEmpty()) {
        item { PkSettingItemHolder.PkSettingItemContent() }
    } else {
        itemsIndexed(items) { index, item ->
            PkSettingItemHolder.PkSettingItemContent(item, onItemSelected)
        }
    }
}
