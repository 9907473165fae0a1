package com.obronix.gift.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.obronix.gift.ui.dialog.RechargeDialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obronix.gift.R
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.gift.RoomSeatState
import app.gift.SelectedGiftCount
import app.gift2.GiftListItem
import app.gift2.GiftPanelUiState
import app.gift2.GiftTabUi
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.PayActivityStartMgr
import kotlinx.coroutines.CoroutineScope

/*
 * The gift panel's pieces that GiftPanelScreen calls and no file holds, written from its calls and
 * from the pager lambda GiftPagerContent.kt (decompiled form, not built): the tab row and its gift
 * pages (renderTabAndGifts), the fade under them (GradientSpacer), the lucky-gift text
 * (GiftInfoText), the balance with its recharge entry (GiftSendButton) and the recharge offer a
 * refused send brings up (GiftRechargeOffer).
 */

private val SelectedBorder = Color(0xFFCAFB5C)
private val CellColor = Color(0x14FFFFFF)
private val TextDim = Color(0x99FFFFFF)

/** The panel's page: the tabs and their gifts, faded at the bottom edge. */
@Composable
fun GiftPagerContent(
    uiState: GiftPanelUiState,
    model: GiftPanelViewModel,
    animScrolling: PagerState,
    params: RoomSeatState.Shown,
    scope: CoroutineScope,
    pagerState: PagerState,
    maxLevelData: SelectedGiftCount,
) {
    val selectedTabIndex by model.selectedTabIndex.collectAsStateWithLifecycle()
    Box(modifier = Modifier) {
        renderTabAndGifts(
            model,
            animScrolling,
            params,
            uiState.tabs,
            selectedTabIndex,
            uiState.levelInfo.level,
            { gift -> model.selectSeat(uiState, gift) },
            model::selectCount,
        )
        GradientSpacer(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/** The tab names (the selected one bright) over one page of gifts a tab, four to a row. */
@Composable
fun renderTabAndGifts(
    viewModel: GiftPanelViewModel,
    giftPagerState: PagerState,
    panelData: RoomSeatState.Shown?,
    tabs: List<GiftTabUi>,
    selectedTabIndex: Int,
    level: Int,
    onGiftSelect: (GiftInfoBinding) -> Unit,
    onTabSelect: (Int) -> Unit,
) {
    val selected by viewModel.selectedGiftFlow.collectAsStateWithLifecycle()
    LaunchedEffect(giftPagerState.currentPage) {
        if (giftPagerState.currentPage != selectedTabIndex) onTabSelect(giftPagerState.currentPage)
    }
    Column(modifier = Modifier.fillMaxWidth().height(280.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            tabs.forEachIndexed { index, tab ->
                Text(
                    text = tab.tabName,
                    color = if (index == selectedTabIndex) Color.White else TextDim,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(vertical = 8.dp).noRippleClickable { onTabSelect(index) }
                )
            }
        }
        HorizontalPager(state = giftPagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val gifts = tabs.getOrNull(page)?.gifts.orEmpty()
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                items(gifts, key = { it.id }) { gift ->
                    val isSelected = selected.giftInfo?.id == gift.id
                    Column(
                        modifier = Modifier
                            .background(CellColor, RoundedCornerShape(8.dp))
                            .then(if (isSelected) Modifier.border(1.dp, SelectedBorder, RoundedCornerShape(8.dp)) else Modifier)
                            .padding(vertical = 10.dp)
                            .noRippleClickable { onGiftSelect(gift) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = gift.name, color = Color.White, fontSize = 12.sp, maxLines = 1)
                        Spacer(Modifier.height(4.dp))
                        Text(text = "${gift.price}", color = TextDim, fontSize = 11.sp)
                    }
                }
            }
        }
    }
}

/** A short fade from transparent to the panel's colour over the bottom of the gift pages. */
@Composable
fun GradientSpacer(modifier: Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, GiftPanelColors.AccentColor)))
    )
}

/** The lucky gift's title and its text above the users. */
@Composable
fun GiftInfoText(modifier: Modifier, giftInfo: GiftInfoBinding?, luckyTip: String, luckyAmountTxt: String) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(text = luckyTip.ifEmpty { giftInfo?.name.orEmpty() }, color = Color.White, fontSize = 14.sp)
        if (luckyAmountTxt.isNotEmpty()) Text(text = luckyAmountTxt, color = TextDim, fontSize = 12.sp)
    }
}

/**
 * The balance at the start of the send row and its recharge entry, which opens the wallet as a
 * short balance does (RechargeFrom.GiftNotEnough for the room).
 */
@Composable
fun GiftSendButton(model: GiftPanelViewModel, params: RoomSeatState.Shown, context: Context, selectedGift: GiftListItem) {
    val balance by model.balance.collectAsStateWithLifecycle()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = "${balance.gold.toLong()}", color = Color.White, fontSize = 14.sp)
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.gift_gift_recharge),
            color = SelectedBorder,
            fontSize = 14.sp,
            modifier = Modifier.noRippleClickable { model.openRecharge(context) }
        )
    }
}

/** Opens the wallet from the room, as recharge does when a send finds the balance short. */
fun GiftPanelViewModel.openRecharge(context: Context) {
    val activity = context as? AppCompatActivity ?: return
    PayActivityStartMgr.startToWalletAct(activity, RechargeFrom.GiftNotEnough(roomSession.roomId.toString()), 0)
}

/**
 * The panel's answer to a send the backend refused for too little balance (1101 on eventFlow): the
 * recharge offer (RechargeDialog), whose recharge opens the wallet for this room.
 */
@Composable
fun GiftRechargeOffer(model: GiftPanelViewModel) {
    var offer by remember { mutableStateOf(false) }
    LaunchedEffect(model) {
        model.eventFlow.collect { (code, _) -> if (code == 1101) offer = true }
    }
    if (offer) {
        val session = model.roomSession
        RechargeDialog(
            roomId = session.roomId.toString(),
            hostUid = session.anchorUid,
            toFrom = RechargeFrom.GiftNotEnough(session.roomId.toString(), session.anchorUid.toString()),
            onDismiss = { offer = false }
        )
    }
}
