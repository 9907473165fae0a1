/*
 * Describes the live-room tab; unlike the other tab items, its title and icons are backed by
 * Compose state that can be reassigned at runtime. It also holds the tab selection, a list of
 * items, label, subtitle and loading flags, all as state readers can observe.
 */
package com.synomex.feature.main.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.utils.ResourceUtils2

class LiveRoomItem(
    override val page: MainPageType.LiveRoom,
) : MainPageItem {

    /**
     * title reads this state on every access, so assigning a new value changes the title seen by
     * any composition reading it.
     */
    val titleState: MutableState<String> = mutableStateOf(ResourceUtils2.getString2(R.string.follow_tab))

    override val title: String
        get() = titleState.value

    /**
     * Starts with the unselected follow icon; iconRes follows whatever is later assigned here.
     */
    val iconResState: MutableState<Int> =
        mutableStateOf(R.drawable.feature_main_by_ic_follow_unselected)

    override val iconRes: Int
        get() = iconResState.value

    val selectedIconResState: MutableState<Int> =
        mutableStateOf(R.drawable.feature_main_by_ic_follow_selected)

    override val selectedIconRes: Int
        get() = selectedIconResState.value

    override val type: Int
        get() = 6

    var selectedTab: Int = 0
    /**
     * Stays null until a previous tab is recorded, while selectedTab starts at 0.
     */
    var lastSelectedTab: Int? = null
    /**
     * Typed as List<Any>, so it can hold items of mixed kinds; it starts empty.
     */
    val itemsState = mutableStateOf<List<Any>>(listOf())

    val labelState = mutableStateOf("")
    val subtitleState = mutableStateOf("")
    val loadingState = mutableStateOf(false)
}
