/*
 * Holds the tab list that Compose observes, plus the scope that work on it runs in; populateTabs
 * rebuilds the list for a live mode.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import app.avatar.model.AvatarItem
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.databean.RegionLiveModeBean

/**
 * 定制标签页状态
 */
class CustomizationTabState(val scope: CloseableCoroutineScope) {


    //标签列表
    val tabs: SnapshotStateList<AvatarItem> = mutableStateListOf()

    /**
     * 按直播模式填充标签
     */
    fun populateTabs(regionLiveMode: RegionLiveModeBean) {
        // Clearing first keeps repeated calls from duplicating tabs.
        tabs.clear()
        // Modes for which isTypeTwoToFive is true get five tabs, ending with a ColorAvatarItem
        // built with 4; other modes get only the same first four.
        if (MainBottomTabConfigUtil.isTypeTwoToFive(regionLiveMode.mode)) {
            tabs.add(AvatarItem.AvatarItemDefault.AVATAR)
            tabs.add(AvatarItem.HeadAvatarItem())
            tabs.add(AvatarItem.EyesAvatarItem())
            tabs.add(AvatarItem.TorsoAvatarItem())
            tabs.add(AvatarItem.ColorAvatarItem(4))
        } else {
            tabs.add(AvatarItem.AvatarItemDefault.AVATAR)
            tabs.add(AvatarItem.HeadAvatarItem())
            tabs.add(AvatarItem.EyesAvatarItem())
            tabs.add(AvatarItem.TorsoAvatarItem())
        }
    }
}
