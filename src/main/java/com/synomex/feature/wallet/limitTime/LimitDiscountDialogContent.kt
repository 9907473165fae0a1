/*
 * Draws the limit-time discount dialog from a UiState. A gradient card holds the title, the
 * discount content, the countdown and a price button, and a title banner and a ratio badge are
 * stacked over the card's top edge. A close icon sits below the card. The price button sends
 * BuyClickEvent to the view model, while the close icon calls dismiss on the dialog directly.
 */
package com.synomex.feature.wallet.limitTime

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.wallet.R

import com.synomex.feature.wallet.limitTime.LimitDiscountViewModel.UiEvent
import com.synomex.feature.wallet.limitTime.LimitDiscountViewModel.UiState

@Composable
fun LimitDiscountDialog.LimitDiscountDialogContent(
    columnScope: ColumnScope,
    limitDiscountDialog: LimitDiscountDialog,
    uiState: UiState,
    viewModel: LimitDiscountViewModel
) {
    // Box children draw in declaration order, so the banner and badge declared after the card
    // paint on top of it.
    Box(
        modifier = Modifier
            .padding(horizontal = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 53dp top padding lowers the card, so the top of the 102dp-high banner hangs above
        // the card's edge and only its lower 49dp (102 - 53) overlaps the card.
        Box(
            modifier = Modifier
                .padding(top = 53.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFFEDE6),
                            Color(0xFFFFF9F3)
                        )
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFFFF27A),
                    shape = RoundedCornerShape(16.dp)
                )
        ) {
            // The column starts 53 + 62 = 115dp below the outer top, which clears the banner's
            // 102dp bottom so the title is not covered.
            Column(
                modifier = Modifier
                    .padding(top = 62.dp)
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.limit_discount_dialog_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    color = Color.Black
                )

                // LimitDiscountContent is forced to lay out left to right, so its pieces keep
                // their order under a right-to-left locale; the rest of the dialog still follows
                // the device direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    limitDiscountDialog.LimitDiscountContent(uiState)
                }
                // countDownText is empty until the view model starts the countdown.
                limitDiscountDialog.CountDownText(modifier = Modifier, countDownText = uiState.countDownText)

                // The label is uiState.price, which stays empty until the view model's goods
                // lookup finds a match, so the button can show blank text at first yet still sends
                // BuyClickEvent when tapped.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 12.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .paint(
                            painterResource(com.synomex.feature.wallet.R.mipmap.iv_discount_dialog_price_btn_bg)
                        )
                        .noRippleClickable {
                            viewModel.sendUiEvent(UiEvent.BuyClickEvent) // 购买
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = uiState.price,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        color = Color.White
                    )
                }

                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
            // This icon has no align modifier and is declared after the Column, so it sits 70dp
            // down at the card's top-start corner and draws over the column.
            Image(
                painter = painterResource(id = com.synomex.feature.wallet.R.mipmap.iv_discout_dialog_title),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 70.dp)
                    .size(56.dp),
                contentScale = ContentScale.Crop
            )
        }

        // The banner has a fixed 271x102dp size and is centred on the outer box's top, not the
        // card's. Its text sits bottom-centre, 16dp up.
        Box(
            modifier = Modifier
                .width(271.dp)
                .height(102.dp)
                .align(Alignment.TopCenter)
                .background(Color.Transparent, shape = RectangleShape)
                .paint(
                    painterResource(com.synomex.feature.wallet.R.mipmap.iv_discount_dialog_title_bg)
                ),
            contentAlignment = Alignment.BottomCenter
        ) {

            Text(
                text = stringResource(R.string.limit_discount_dialog_formart_discount_title),
                fontSize = 30.sp,
                fontWeight = FontWeight.W700,
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color(0xFFFFF4DF), Color(0xFFFFD278))
                    )
                ),
                modifier = Modifier
                    .padding(bottom = 16.dp)
            )
        }

        // The badge is pinned to the outer box's top-end corner, 78dp down and 10dp in, so it
        // overlaps the card's upper right.
        Image(
            painter = painterResource(id = com.synomex.feature.wallet.R.mipmap.iv_discout_dialog_ratio_clipbg),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 78.dp, end = 10.dp)
                .size(56.dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Fit
        )
    }

    Spacer(
        modifier = Modifier.height(24.dp)
    )

    // The horizontal align modifier exists only in ColumnScope, and this function extends the
    // dialog rather than ColumnScope, so the caller's scope is passed in. The alignment only
    // applies when the call sits inside that Column.
    Image(
        painter = painterResource(com.synomex.feature.wallet.R.mipmap.iv_discount_dialog_close),
        contentDescription = "",
        modifier = with(columnScope) {
            Modifier
                .size(36.dp)
                .align(Alignment.CenterHorizontally)
        }
            .noRippleClickable {
                // Closing bypasses the view model, so no CloseEvent is sent from here.
                limitDiscountDialog.dismiss()
            }
    )
}
