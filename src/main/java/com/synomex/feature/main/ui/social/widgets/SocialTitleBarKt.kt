/*
 * Draws the social square's 44dp title bar from several flows: banners, the live-room red point,
 * region live mode, the user's room info, the current tab, the title and the avatar. The tabs take
 * all the width left over and are rebuilt each time their measured width changes. The right-hand
 * group holds a share button, an optional avatar and tab icon, and an action image. The icon and
 * click action of that image depend on the tab value from the region live-mode flow. A suspend
 * helper hides the create-room tip through the chat room view model.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.social.AvatarButton
import com.synomex.feature.main.ui.social.ShareIconButton
import com.synomex.feature.main.ui.social.SquareTab
import com.synomex.feature.main.ui.social.TabIcon
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
fun SocialTitleBar(vm: SocialSquareViewModel, chatRoomVM: ChatRoomViewModel, selectIndex: Int, onSelectChange: (Int) -> Unit) {

    val banners by vm.banners.collectAsStateWithLifecycle()
    val liveRedPoint by DeviceInfoCache.liveRoomFollowRedPointFlow.collectAsStateWithLifecycle()
    // Keyed on both banners and the red point, so the derived flag is built again when either one
    // changes. The tabs below read its value.
    val hasItemsAboveThreshold = remember(banners, liveRedPoint) {
        derivedStateOf {
            HasItemsAboveThreshold(banners, liveRedPoint).invoke() as Boolean
        }
    }

    // Its tab field decides which right-side controls appear and what the action image shows and
    // does.
    val gotoContact by AccountFlowManager.regionLiveModeFlow.collectAsStateWithLifecycle()
    val userRoomInfo by chatRoomVM.userRoomInfo.collectAsStateWithLifecycle()
    val currentTab by vm.currentTab.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, so the avatar click lambda reads title.value when it
    // runs, not when it was remembered.
    val title = vm.title.collectAsStateWithLifecycle()
    val avatar by vm.avatar.collectAsStateWithLifecycle()

    // Despite the name, this is a coroutine scope tied to this composition, passed to the action
    // image's click handler.
    val state = rememberCoroutineScope()
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .height(44.dp)
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Last measured width of the tab area in pixels, starting at 0 before the first measure.
        val tabsWidth = remember { mutableIntStateOf(0) }
        // weight(1f) gives the tabs all the row width not taken by the 12dp spacer and the
        // right-hand controls.
        Box(
            modifier = Modifier
                .weight(1f)
                .onSizeChanged { tabsWidth.intValue = it.width }
        ) {
            // 宽度变化时重建 tab 列表
            key(tabsWidth.intValue) {
                // Since tabsWidth starts at 0, the first real measurement changes the key, so
                // SocialTabs is composed again with fresh remembered state.
                SocialTabs(vm, selectIndex, hasItemsAboveThreshold.value, onSelectChange)
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            ShareIconButton(vm)
            Spacer(modifier = Modifier.width(16.dp))

            //gotoContact = 3（外链到关注）且现在处于关注tab页时，不显示avatar、tab图标
            if (!(gotoContact.tab == 3 && (currentTab is SquareTab.FollowingTab))) {
                // The avatar shows only when both title and avatar are non-empty, because the
                // title is the deeplink the click dispatches.
                if (title.value.isNotEmpty() && avatar.isNotEmpty()) {
                    // needRefresh is set before dispatching, so the view model is flagged before
                    // the router handles the current title.
                    AvatarButton(avatar, remember(vm,title) {
                        { vm.needRefresh = true; DeeplinkRouter.dispatch(title.value, DeeplinkSource.Other()) }
                    })
                    Spacer(modifier = Modifier.width(16.dp))
                }
                TabIcon(vm,gotoContact.tab)
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Tab 1 shows the create-room icon, in its no-room form when userRoomInfo is null.
            // Every other tab shows the notify icon.
            Image(
                painter = if (gotoContact.tab == 1) {
                    painterResource(
                        if (userRoomInfo != null)
                            R.mipmap.icon_create_room
                        else
                            R.mipmap.icon_create_room_not_room
                    )
                } else {
                    painterResource(R.mipmap.icon_notify)
                },
                contentDescription = "",
                modifier = Modifier
                    .noRippleClickable(onClick = remember(gotoContact.tab,vm,state,chatRoomVM,context) {
                        // Remembered on all five inputs, so a new click action is built only when
                        // one of them changes.
                        SocialSquareClickAction(gotoContact.tab, vm, state, chatRoomVM, context)
                    })
                    .size(24.dp)

            )
        }
    }
}




/**
 * Must be called from a coroutine, because it suspends on the view model call that hides the
 * create-room tip.
 */
internal suspend fun setCreateRoomTipVisibleFalse(chatRoomVM: ChatRoomViewModel) {
    // 隐藏创建房间引导气泡
    chatRoomVM.setCreateRoomTipVisible(false)
}
