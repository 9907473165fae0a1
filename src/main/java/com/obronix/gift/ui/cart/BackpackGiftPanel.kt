/*
 * Renders the backpack tab of the gift panel: a clickable back row that calls onBack, then a
 * fixed-height gift row fed by the view model's backpack gift flow. On first composition it waits
 * 200 ms, then asks the view model to fetch backpack gifts for the seat's live type. Each new list
 * re-resolves the view model's pendingGift by gift id, falls back to the first entry that has
 * info, and reports the result through onGiftSelected. pendingGift is the shared selection: this
 * effect and taps in the row both write it, and the row reads it. An empty list shows a
 * placeholder that opens the store.
 */
package com.obronix.gift.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.log.LogHub
import app.gift.RoomSeatState
import com.obronix.gift.ui.CartGiftRowComponent
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.cart.CartGiftInfoBinding
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.click
import kotlinx.coroutines.delay

/**
 * 背包 tab 内容（礼物栏）
 */
@Composable
fun BackpackGiftPanel(
    giftPanelViewModel: GiftPanelViewModel,
    params: RoomSeatState.SeatContent,
    selectedIndex: Int,
    onGiftSelected: (CartGiftInfoBinding?) -> Unit,
    onBack: () -> Unit,
) {
    // Captured during composition because the placeholder's click lambda runs outside composition
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and each new list triggers
    // recomposition and the selection effect below.
    val backpackGifts by giftPanelViewModel.backpackGiftsFlow.collectAsStateWithLifecycle()
    // Keyed on Unit, so the fetch runs once each time this panel enters composition. If the panel
    // leaves during the delay, the coroutine is cancelled and no fetch is made.
    LaunchedEffect(Unit) {
        delay(200)
        giftPanelViewModel.fetchBackpackGift(params.liveType)
    }

    //如果当前选的 pendingGift 为空，或在新列表里找不到同 id 的项，就自动选列表里第一个有 info 的项。
    LaunchedEffect(backpackGifts) {
        // Both the id lookup and the fallback read this same snapshot of the list.
        val items = backpackGifts
        // Example: the pending gift has id 7 and the new list holds ids 3 and 7, so the new list's
        // id-7 entry becomes pending. With only id 3 in the list, id 3 is chosen. With an empty
        // list, or no entry that has info, the result is null.
        giftPanelViewModel.pendingGift.value =
            //按 id 去新列表里找同款礼物
            giftPanelViewModel.pendingGift.value
                ?.let { selected -> items.firstOrNull { it.giftInfo?.info?.id == selected.info?.id }?.giftInfo }
            //找不到 → 选新列表里有 info 的第一项
                ?: items.mapNotNull { it.giftInfo?.takeIf { g -> g.info != null } }.firstOrNull()
        LogHub.mainLog.d("BackpackGiftPanel: selected ${giftPanelViewModel.pendingGift.value}")
        // The parent is notified on every list emission, including null when nothing can be
        // selected.
        onGiftSelected(giftPanelViewModel.pendingGift.value)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The whole 40 dp row takes the back click, not just the icon.
        Row(
            modifier = Modifier.click(onBack)
                .padding(horizontal = 16.dp)
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.gift_avatar_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp).autoMirror()
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.general_back_part),
                color = Color.e,
                fontSize = 14.sp,
                fontWeight = FontWeight.l,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Box(modifier = Modifier.padding(horizontal = 4.dp)) {
            // mapNotNull drops entries without giftInfo, so positions in the row can differ from
            // positions in backpackGifts.
            CartGiftRowComponent(
                cartGifts = backpackGifts.mapNotNull { it.giftInfo },
                modifier = Modifier.height(230.dp),
                params = params,
                emptyPlaceholder = {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .click {
                                //打开商店按钮点击跳转
                                giftPanelViewModel.openStorePanel(context)
                            }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.home_bottom_bar_gift),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 8.dp).size(48.dp),
                            contentScale = ContentScale.h,
                        )
                        // With maxLines set to 1, basicMarquee scrolls a long store label sideways
                        // instead of wrapping it.
                        Text(
                            text = stringResource(R.string.room_open_store),
                            color = Color.e,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.d,
                            modifier = Modifier.padding(top = 6.dp).basicMarquee(),
                            maxLines = 1,
                        )
                    }
                },
                selectedGift = giftPanelViewModel.pendingGift.value,
                selectedIndex = selectedIndex,
                onGiftSelected = { gift ->
                    giftPanelViewModel.pendingGift.value = gift
                    onGiftSelected(gift)
                }
            )
        }
    }
}
