/*
 * Shows a diamond purchase page: a toolbar with a back arrow and a help icon, a balance card, and
 * below it either a goods list or an empty page. DiamondBuyScreen collects the view model's
 * uiState and passes its pChannelAndGoods down to payDiamondView. That view draws one
 * payDiamondItemView row per goods. A tap on a row reports the goods and its channel back up
 * through clickGoBuy, so the purchase itself is left to the caller. DiamondCenterPrice styles a
 * goods description by splitting it at its first "+".
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.R
import com.synomex.base.ext.clickThrottleFirst
import com.synomex.base.utils.StringUtils
import com.synomex.common.widget.CommonToolBar
import com.synomex.feature.wallet.model.PChannelAndGoods

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Entry composable for the page; finishFunction runs on the back arrow, and clickGoBuy is handed
 * unchanged down to every goods row, with both defaults doing nothing.
 */
@Composable
fun DiamondBuyScreen(
    viewModel: DiamondBuyViewModel,
    finishFunction: () -> Unit = {},
    clickGoBuy: (Goods, PChannel) -> Unit = {_,_ ->}
){
    // Collecting with lifecycle awareness means a new uiState value recomposes the whole screen,
    // balance and list alike, only while the lifecycle is active.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
    ) {
        CommonToolBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onLeftClick = { finishFunction.invoke() },
            leftRs = R.drawable.ic_toolbar_back,
            title = stringResource(id = R.string.diamond_buy_title),
            titleColor = Color.White,
            titleSize = 16.sp,
            titleFontWeight = FontWeight.Bold,
            paddingStart = 16.dp,
            paddingEnd = 16.dp,
            content = {
                Box(contentAlignment = Alignment.CenterEnd, modifier = Modifier.height(20.dp)) {
                    Image(painter = painterResource(id = R.drawable.ic_wallet_help), contentDescription = "help",
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(18.dp, 18.dp)
                    )
                }
            }
        )

       // A Box is used so the decoration image below can be stacked on top of the balance card
       // instead of being laid out beside it.
       Box(modifier = Modifier
           .padding(start = 16.dp, top = 16.dp, end = 16.dp)
           .fillMaxWidth()){
           Column(modifier = Modifier
               .fillMaxWidth()
               .height(96.dp)
               .background(
                   brush = Brush.linearGradient(listOf(Color(0xff13151b), Color(0xff191d2b))),
                   RoundedCornerShape(8.dp)
               )
               .border(1.dp, color = Color(0x0fffffff), RoundedCornerShape(8.dp))
               .clip(RoundedCornerShape(8.dp)),
               verticalArrangement = Arrangement.Center
            ) {
                Row(modifier = Modifier
                    .padding(start = 16.dp)
                    .clickThrottleFirst {},
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                    ) {
                    Text(
                        text = stringResource(id = R.string.diamond_balance_label),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        color = colorResource(id = R.color.diamond_balance_label)
                        )
                }
                Row(modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp)
                    .clickThrottleFirst {},
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_diamond), contentDescription = "icon",
                        modifier = Modifier.size(24.dp)
                    )
                    // The crystal count is shown through toString with no grouping or formatting,
                    // so 12500 appears as "12500".
                    Text(text = uiState.balanceInfo.currentCrystal.toString(), modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(id = R.color.diamond_balance_value), fontSize = 20.sp, fontWeight = FontWeight(700)
                    )
                }
            }
            // Aligned to the bottom end of the Box and given the card's 96dp height, this image
            // covers the card's right edge; it is drawn after the card, so it sits above it.
            Image(painter = painterResource(id = R.drawable.diamond_balance_decoration),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .width(89.dp)
                    .height(96.dp),
                contentScale = ContentScale.Crop)
        }
        // Only the goods list decides between the two states: a null or empty list shows
        // EmptyPage, and any other list goes to payDiamondView even if the channel is null.
        val crystalList = uiState.pChannelAndGoods.goodsList
        if(crystalList == null || crystalList.isEmpty() == true){
            // 没有值则显示为空页面
            EmptyPage()
        }else{
            // The whole pChannelAndGoods is passed on rather than just the list, because every row
            // also needs the channel to report on click.
            payDiamondView(modifier = Modifier.padding(top = 16.dp), uiState.pChannelAndGoods, clickGoBuy = clickGoBuy)
        }
    }
}

/**
 * Draws the light sheet with rounded top corners that fills the rest of the height, with a title
 * above a lazy list of goods rows.
 */
@Composable
fun payDiamondView(modifier: Modifier = Modifier,
                   list: PChannelAndGoods,
                   clickGoBuy: (Goods, PChannel) -> Unit = {_,_ ->}){
    Box(modifier = modifier
        .background(
            color = Color(0xfff8f8f8),
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )
        .fillMaxHeight()){
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(text = stringResource(id = R.string.diamond_goods_title), modifier = Modifier.padding(top = 16.dp), color = Color(0xff0a0b13), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            LazyColumn(modifier = Modifier.padding(top = 8.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                reverseLayout = false){
                val goodsList = list.goodsList
                // goodsList is nullable, so it is checked again here. Each goods becomes its own
                // lazy item in list order, without keys, so items are matched by position.
                if(!goodsList.isNullOrEmpty()){
                    // 遍历item
                    goodsList.forEach { goods ->
                        item {
                            // When channel is null each item is still emitted but draws nothing,
                            // so the title shows over blank rows instead of the empty page.
                            list.channel?.let { channel ->
                                payDiamondItemView(goods,channel, clickGoBuy)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One 72dp goods row: diamond icon, description, and a price button. A tap anywhere on the row,
 * not only on the button, passes this goods and channel to clickGoBuy.
 */
@Composable
fun payDiamondItemView(good: Goods,
                       channel: PChannel,
                       clickGoBuy: (Goods, PChannel) -> Unit = {_,_ ->}){
    val modifier = Modifier
        .height(72.dp)
        .border(width = 1.dp, color = Color(0x0fffffff), shape = RoundedCornerShape(8.dp))
    Row(
        modifier = modifier
            .then(
                Modifier
                    .background(
                        color = Color(0xffffffff),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            .clickThrottleFirst {
                clickGoBuy.invoke(good, channel)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(id = R.drawable.ic_diamond), contentDescription = "diamon icon",
            modifier = Modifier.padding(start = 16.dp))
        // weight(1f) gives the description all width left after the icon and button, which pushes
        // the price button to the row's end.
        DiamondCenterPrice(modifier = Modifier.padding(start = 4.dp).weight(1f), goods = good)
        // The button is at least 88dp wide and grows with longer price text; clip comes before
        // background, so the fill takes the 24dp rounded shape.
        Box(modifier = Modifier
            .padding(start = 8.dp, end = 16.dp)
            .clip(RoundedCornerShape(24.dp))
            .widthIn(min = 88.dp)
            .height(32.dp)
            .background(color = colorResource(id = R.color.diamond_buy_button)),
            contentAlignment = Alignment.Center){
            // channelPrice wins whenever StringUtils.isNotEmpty accepts it; otherwise priceDesc is
            // shown. For example, a goods with a channelPrice of "$0.99" shows that, and one with
            // an empty channelPrice falls back to its priceDesc.
            Text(text =  if(StringUtils.isNotEmpty(good.channelPrice)) good.channelPrice else good.priceDesc, modifier =
            Modifier.padding(horizontal = 16.dp),
                fontSize = 14.sp, fontWeight = FontWeight(600), color = Color.White, )
        }
    }
}

/**
 * Splits the goods description into a base amount and a bonus shown in two colors, or shows it as
 * one text when it has no "+".
 */
@Composable
fun DiamondCenterPrice(modifier: Modifier = Modifier, goods: Goods){
    val diamon = goods.desc
    // Only a "+" anywhere in desc selects the two-part layout; "100+20" becomes "100" in the price
    // color and "+20" in the bonus color.
    if(diamon.contains("+")){
        val desc_split = diamon.split("+", limit = 2)
        // The split stops at the first "+", so there are always two parts: "1+2+3" gives "1" and
        // "2+3", and "+" at either end leaves an empty part.
        if(desc_split.size == 2){
            // 展示形式不一样
            Row(modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                Text(text = desc_split[0], color = colorResource(id = R.color.diamond_price_text), fontSize = 16.sp, fontWeight = FontWeight(600))
                // split drops the separator, so the "+" is put back in front of the second part;
                // "1+2+3" shows "1" and "+2+3".
                Text(text = "+" + desc_split[1], modifier = Modifier.padding(start = 4.dp), color = colorResource(id = R.color.diamond_bonus_text), fontSize = 16.sp, fontWeight = FontWeight(600))
            }
        }
    }else{
        Row(modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start) {
            Text(
                text = diamon, color = colorResource(id = R.color.diamond_price_text), fontSize = 16.sp, fontWeight = FontWeight(600),
            )
        }
    }
}
/**
 * Used in place of payDiamondView when there are no goods, with the same light sheet and rounded
 * top corners so the page keeps its look in both states.
 */
@Composable
private fun EmptyPage(modifier : Modifier = Modifier){
    Box(modifier = modifier
        .fillMaxHeight()
        .fillMaxWidth()
        .background(
            color = Color(0xfff8f8f8),
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )){
        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(text = stringResource(id = R.string.diamond_empty_title), modifier = Modifier.padding(top = 16.dp), color = Color(0xff0a0b13), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // fillMaxSize takes all the space below the title, so the icon and tip are centered in
            // what remains of the sheet, not in the whole screen.
            Box(modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center){
                Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally){
                    Image(painter = painterResource(id = R.drawable.ic_diamond_empty), contentDescription ="empty icon", modifier = Modifier.size(40.dp))
                    // Capping the tip at 243dp makes longer text wrap into centered lines instead
                    // of running to the sheet's edges.
                    Text(text = stringResource(id = R.string.diamond_empty_tip), modifier = Modifier.padding(top = 16.dp).widthIn(max = 243.dp), color = Color(0x4d000000), fontSize = 14.sp, fontWeight = FontWeight(500), textAlign = TextAlign.Center)
                }
            }
        }
    }
}
