/*
 * Handles a tap on the send button for a chosen count. It logs the tap and reports it, then runs
 * three checks in order: the effect resource is downloaded, the backpack has enough stock, and the
 * wealth level is high enough. Only when all three pass does it ask the view model to send. Each
 * failed check shows a toast and returns, so nothing is sent and the user must tap again.
 */
package com.obronix.gift.ui

import app.analytics.dsl.sendEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.gift2.GiftTabUi
import app.gift2.SeatUsers
import com.obronix.gift.ui.state.SelectedGiftState
import com.obronix.gift.ui.state.isLeveledGift
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.utils.ToastHelper
import common.GiftPanelButtonEvent
import app.log.LogHub
import app.gift.RoomSeatState
import app.resource.download.ResourceManager

/**
 * 发送按钮点击处理器：
 * 上报埋点，校验特效资源、背包数量与财富等级后，交给 ViewModel 发送选中的礼物
 */
class GiftSendClickHandler2(
    private val selectedState: MutableState<SelectedGiftState>,
    private val gifts: List<GiftTabUi>,
    private val pagerState: PagerState,
    private val roomInfo: RoomSeatState.SeatContent,
    private val viewModel: GiftPanelViewModel,
    private val panelState: MutableState<SeatUsers?>
) : (Int) -> Unit {

    override fun invoke(count: Int) {
        // With no gift selected, the tap is ignored before any logging or reporting.
        val gift = selectedState.value.giftInfo ?: return
        val isFromBackpack = selectedState.value is SelectedGiftState.GiftBackpack

        val mainLog = LogHub.getMainLog()
        mainLog.i(
            "GiftPanelScreen: send ${gift.id}, $count, $isFromBackpack, ${gift.effectFid}"
        )

        // Same clamping as the exposure reporter, so an empty list reports an empty tabId. The
        // event below is sent before any check, so blocked taps are still reported.
        val currentTab = gifts.getOrNull(
            pagerState.currentPage.coerceIn(0..(gifts.lastIndex.takeIf { it >= 0 } ?: 0))
        )
        
        // 埋点上报
        sendEvent(
            GiftPanelButtonEvent(
                roomId = roomInfo.roomId.toString(),
                liveId = roomInfo.liveId.toString(),
                vjUid = roomInfo.vjUid.toString(),
                buttonType = "1",
                tabId = currentTab?.realTabId?.toString().orEmpty()
            )
        )
        
        // 资源下载检查
        if (gift.effectFid.isNotEmpty()) {
            val effectUrl = CoilImages.resolveUrl(gift.effectFid)
            // When the effect is not yet downloaded, a download starts and this tap ends. A later
            // tap can send once the resource is present.
            if (!ResourceManager.isResourceDownloaded(effectUrl)) {
                ToastHelper.showToast(2131952398)
                ResourceManager.downloadResourceDefault(
                    gift.id,
                    12,
                    effectUrl
                )
                return
            }
        }
        
        // 背包数量校验
        if (isFromBackpack) {
            val cartGift = (selectedState.value as SelectedGiftState.GiftBackpack).cartGift
            // A missing backpack item counts as zero stock, so any positive count is refused. With
            // 3 in stock, sending 5 is refused and sending 3 passes.
            if ((cartGift?.count ?: 0L) < count) {
                LogHub.getMainLog().i("GiftPanelScreen: send backpack ${cartGift?.count}")
                ToastHelper.showToast(2131952951)
                return
            }
        }

        // 财富等级校验
        if (isLeveledGift(gift)) {
            // A missing wealth level is treated as 0. For a gift at level 10, a user at level 9 is
            // refused and one at level 10 passes.
            val level = AccountManager.getUserInfoMkv().userInfo.levelInfo?.wealth?.level ?: 0
            if (level < gift.level) {
                ToastHelper.showToast(2131952397)
                return
            }
        }
        
        // 调用 ViewModel 发送礼物
        viewModel.sendSelectedGift(
            gift = gift,
            count = count,
            seatUsers = panelState.value,
            fromBackpack = isFromBackpack,
            autoSend = false
        )
    }
}
