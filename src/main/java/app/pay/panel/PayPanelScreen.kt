/*
 * Renders the pay panel in Compose from the state on a PayPanelListViewModel's uiStateFlow,
 * collected with collectAsStateWithLifecycle so updates arrive only while the lifecycle is at
 * least started. One composable covers the case with no products and offers a recharge chip, and
 * the other lists goods tabs with the pay options of the selected tab below them. Taps go back to
 * the view model through selectTab and payWay, and which tab looks selected comes only from the
 * beSelect flags in the state it emits next.
 */
package app.pay.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pay.PayOptionBean
import app.ui.animation.ActionButton
import app.ui.animation.GradientTextViews
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListFrom
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel

/**
 * Empty state: the same title bar, always at 20sp, above a centred illustration, message and
 * recharge chip.
 */
@Composable
fun PayPanelEmpty(viewModel: PayPanelListViewModel, onBackPress: () -> Unit) {
    // Read during composition because the chip's click lambda runs outside it, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    Column {
        ActionButton.BackTitleBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onClick = { onBackPress() },
            imageResId = R.drawable.ic_back_white_48,
            title = uiState.title,
            textColor = Color.White,
            fontSize = 20.sp,
            horizontalPadding = 16.dp,
            verticalPadding = 0.dp
        )
        // fillMaxSize takes the height left under the title bar, so the column is centred in that
        // area, not in the whole screen.
        Box(Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.drawable.ic_empty_illustration_32),
                    contentDescription = "empty icon",
                    modifier = Modifier
                        .width(32.dp)
                        .height(26.dp)
                )
                Text(
                    text = stringResource(R.string.no_available_products),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .widthIn(max = 243.dp),
                    color = colorResource(id = R.color.active_text_secondary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                GradientTextViews.GradientChip(
                    Modifier
                        .padding(top = 32.dp)
                        .height(48.dp)
                        .width(295.dp)
                        .clickable { onRechargeFailPress(context) },
                    null,
                    stringResource(R.string.recharge_diamond),
                    false
                )
            }
        }
    }
}

@Composable
fun PayPanelContent(viewModel: PayPanelListViewModel, onBackPress: () -> Unit) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    // Opened from the me screen the title uses 16sp; any other PayPanelListFrom value gives 20sp,
    // the size PayPanelEmpty always uses.
    val fontSize = if (uiState.from == PayPanelListFrom.MeScreen) 16.sp else 20.sp
    Column {
        ActionButton.BackTitleBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onClick = { onBackPress() },
            imageResId = R.drawable.ic_back_white_48,
            title = uiState.title,
            textColor = Color.White,
            fontSize = fontSize,
            horizontalPadding = 16.dp,
            verticalPadding = 0.dp
        )
        // Keyed on the map, so each new map in the state replaces the remembered value.
        val goodsMap = remember(uiState.goodsMap) { uiState.goodsMap }
        // Pairs of (tab, goods list) in the map's iteration order, which is the order the tabs are
        // shown in.
        val entries = goodsMap.toList()
        LazyColumn(
            Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(entries) { (tab, list) ->
                GoodsTab(
                    Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple(enabled = !tab.beSelect) {
                            // The click modifier gets enabled = false for a selected tab, and this
                            // check skips that case as well, so selectTab only sees tabs whose
                            // beSelect is false.
                            if (!tab.beSelect) {
                                viewModel.selectTab(tab)
                            }
                        },
                    data = tab,
                    goods = list
                )
            }
        }
        // With tabs A (not selected) and B (selected), find yields B; with no tab selected it
        // yields null and no pay list is drawn.
        val selectedGoods = entries
            .find { it.first.beSelect }
            ?.first
        selectedGoods?.let { tab ->
            val payOptionList: List<PayOptionBean> = tab.payOptionBeanList
            val goods = tab.goods
            val payLoad: PayLoad = uiState.payLoadNeed
            // weight(1f) gives the pay list whatever height is left once the unweighted title bar
            // and tab list are measured; the method and payload it reports go to payWay with null
            // as the third argument.
            payList(
                Modifier
                    .fillMaxWidth(1f)
                    .weight(1f)
                    .padding(top = 16.dp),
                payOptionList,
                goods,
                payLoad,
                { payMethod, payLoad2 ->
                    viewModel.payWay(payMethod, payLoad2, null)
                },
                null
            )
        }
    }

}
