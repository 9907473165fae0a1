/*
 * Shows a subscription guide as a dialog with a Compose body. The factory fills the arguments and
 * a state list of channels, and onCreateView reports statistics before hosting
 * SubscriptionGuideDialogScreen through SubscriptionGuideContent. Selection lives in each
 * channel's loading flag: the screen reads the first flagged channel to drive the price text, the
 * confirm button and a LaunchedEffect that calls GoodTradeLauncher for each product. Taps on the
 * channel tiles go back through onResult, which rewrites the flags, so the screen recomposes with
 * the new choice. TimeCounter shows a countdown that repeats.
 */
package com.synomex.feature.pay

import com.synomex.common.stat.mtd.StatMtdClickUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.codes.TitleBase
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.launch
import libx.android.base.BaseDialog
import app.subscription2.PayChannel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tracking.ModuleKind
import app.tracking.GoodsCategory
import app.tracking.ProductType
import app.tracking.GoodTradeLauncher
import app.subscription2.getPrice
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.throttleClick
import com.synomex.feature.wallet.screen.widget.SubscriptionChannelItem
import kotlinx.coroutines.delay

/**
 * SubscriptionGuideContent reads goodsList, arguments and onSelectionChanged from this instance
 * during composition and on clicks.
 */
class SubscriptionGuideDialog : BaseDialog() {

    /**
     * Read at confirm time through a safe call, so while it is null the confirm button does
     * nothing; newInstance does not set it.
     */
    var onSelectionChanged: ((PayChannel) -> Unit)? = null

    companion object Factory {
        /**
         * Builds, fills and shows the dialog in one call. The price text goes into the arguments
         * under "totalPrice", where SubscriptionGuideContent reads it back, and dismissFunc is
         * wrapped in DismissCallbackListener. Each product of each channel gets fromSecond set to
         * TitleJ.Default.
         */
        fun newInstance(
            totalPriceText: String,
            list: ArrayList<PayChannel>,
            dismissFunc: () -> Unit
        ): SubscriptionGuideDialog {
            return SubscriptionGuideDialog().apply {
                val bundle = Bundle()
                bundle.putString("totalPrice", totalPriceText)
                arguments = bundle
                setOnDismissListener(DismissCallbackListener(dismissFunc))
                goodsList = run {
                    // toMutableStateList copies the list into a SnapshotStateList but keeps the
                    // same PayChannel objects, so the fromSecond writes below also change the
                    // caller's products.
                    val stateList = list.toMutableStateList()
                    stateList.forEach { c ->
                        c.products.forEach { p -> p.fromSecond = TitleBase.TitleJ.Default }
                    }
                    stateList
                }
                // show() runs inside apply, before the instance is returned, so goodsList and the
                // arguments are already assigned when it is called.
                show()
            }
        }
    }

    /**
     * Empty until newInstance replaces it; with an empty list the screen has no selection, no
     * price and no channel tiles.
     */
    var goodsList = SnapshotStateList<PayChannel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view creation sends a click statistic with the default event type, zero and an
        // empty id and url, and then the open-dialog report.
        val type = StatMtdEvents.EventType.DEFAULT
        val id = ""
        val url = ""
        StatMtdClickUtils.reportClick(type, 0, id, url)

        reportServiceOpenDialog()

        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    // A new SubscriptionGuideContent is built on each composition; it keeps no
                    // state, only the reference to this dialog.
                    SubscriptionGuideContent(this@SubscriptionGuideDialog).invoke()
                }
            }
        }
    }

    /**
     * Runs on lifecycleScope, so the report is cancelled if the dialog's lifecycle ends first. The
     * call is package-qualified because an unqualified reportServiceOpenDialog() here would
     * resolve to this member and launch itself again.
     */
    private fun reportServiceOpenDialog() {
        lifecycleScope.launch {
            com.synomex.feature.pay.reportServiceOpenDialog()
        }
    }
}


/**
 * Keeps no selection state of its own: the selection is whichever channel in list has loading set,
 * and every change goes out through onResult, onConfirm or onClose.
 */
@Composable
fun SubscriptionGuideDialogScreen(
    totalPriceText: String,
    list: SnapshotStateList<PayChannel>,
    onResult: ((PayChannel) -> Unit)?,
    onConfirm: (PayChannel) -> Unit,
    onClose: () -> Unit,
) {
    // Reading loading.value here subscribes this composition, so flipping any flag recomposes it.
    // When several channels are flagged, the first one wins here and in the price and confirm
    // lookups.
    val selected = list.firstOrNull { it.loading.value }
    // Keyed on the selected channel, so it runs on first composition and again whenever the
    // selection changes, cancelling any run still in progress; with nothing selected the body does
    // nothing. Example: tapping the second tile after the first restarts it for the second
    // channel's products.
    LaunchedEffect(selected) {
        val channelId = selected?.channelId.orEmpty()

        selected?.products?.forEach {
            // Goods type 1 and any unknown type both map to DefaultGoodsCategory; only 2 and 3 get
            // their own category.
            val period = when (it.goodsInfoItem.type) {
                1 -> GoodsCategory.DefaultGoodsCategory
                2 -> GoodsCategory.SecondGoodsCategory
                3 -> GoodsCategory.ThirdGoodsCategory
                else -> GoodsCategory.DefaultGoodsCategory
            }
            // The price falls back from the third-party price to the first pricing phase's
            // formatted price, then to an empty string.
            val price = it.thirdPartyBean?.price
                ?: it.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                ?: ""
            // Called once for each product of the selected channel, all with the same channelId
            // and each with its own fromSecond, which newInstance set to TitleJ.Default.
            GoodTradeLauncher.launchTradeAlt(
                ProductType.SubsType.SUBS,
                period,
                it.goodsInfoItem.id,
                it.goodsInfoItem.name,
                it.subscriptionDetail?.offerId.orEmpty(),
                price,
                "",
                channelId,
                "",
                it.fromSecond,
            )
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            contentAlignment = Alignment.TopCenter,
        ) {
            // The card starts 36dp below the top of the Box and pads its content by 96dp, so
            // content begins at 132dp. That clears the 120dp title image drawn over the card's
            // upper edge by 12dp.
            Column(
                modifier = Modifier
                    .padding(top = 36.dp)
                    .width(295.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(Color(0xfffff0d0), Color(0xfffff5e3), Color(0xfffffcea))),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(start = 24.dp, top = 96.dp, end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.wallet_subscription_guide_title),
                    color = colorResource(R.color.color_302a36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                TimeCounter()

                // A 128dp area whose top 8dp is padding, which leaves 120dp. The 96dp price card
                // sits at the top and the 64dp discount strip at the bottom, from 56dp to 120dp,
                // so they overlap by 40dp and the strip's text shows below the card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(128.dp)
                        .padding(top = 8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // zIndex 1 draws the price card above the discount strip that follows it in
                    // this Box.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .zIndex(1f),
                        contentAlignment = Alignment.TopStart,

                        ) {
                        Image(
                            painter = painterResource(R.drawable.bg_card_magic_icon),
                            modifier = Modifier
                                .width(255.dp)
                                .height(96.dp),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds
                        )
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .width(247.dp)
                                .height(83.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = stringResource(R.string.synomex_magic_title),
                                    color = colorResource(R.color.color_302a36),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )

                                Text(
                                    text = stringResource(R.string.synomex_magic_des),
                                    color = Color(0x335e260b),
                                    modifier = Modifier.padding(top = 3.dp),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )

                                Row(
                                    modifier = Modifier.padding(top = 5.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Bottom,
                                ) {
                                    Text(
                                        text = stringResource(R.string.wallet_subscription_price_reference),
                                        color = colorResource(R.color.color_302a36),
                                        fontSize = 16.sp,
                                        modifier = Modifier.padding(
                                            bottom = 4.dp,
                                        ),
                                        fontWeight = FontWeight.Bold,
                                    )

                                    // Empty when no channel is flagged, so the row then shows only
                                    // the reference label.
                                    val price = list.firstOrNull {
                                        it.loading.value
                                    }?.getPrice().orEmpty()

                                    Text(
                                        text = price,
                                        color = colorResource(R.color.color_302a36),
                                        fontSize = 26.sp,
                                        modifier = Modifier.padding(start = 4.dp),
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                            }
                        }
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .padding(horizontal = 8.dp)
                            .background(
                                brush = Brush.horizontalGradient(listOf(Color(0xffffe6cc), Color(0xffffd7b2))),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(bottom = 8.dp)
                            .align(Alignment.BottomCenter),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // totalPriceText, taken from the dialog arguments, fills the placeholder
                        // of this string resource.
                        Text(
                            text = stringResource(R.string.wallet_subscription_maximum_discount, totalPriceText),
                            color = Color(0x885e260b),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .height(48.dp)
                        .background(
                            brush = Brush.horizontalGradient(listOf(Color(0xffffbc48), Color(0xffff6b00))),
                            shape = RoundedCornerShape(50)
                        )
                        .throttleClick {
                            // Does nothing when no channel is flagged; otherwise it confirms the
                            // same channel whose price is shown above.
                            list.firstOrNull { it.loading.value }?.let { onConfirm(it) }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // The percentage argument is a fixed literal, independent of the list and of
                    // totalPriceText.
                    Text(
                        text = stringResource(R.string.wallet_subscription_guide_button, "90%"),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // The first two channels are offered side by side
                if (list.size >= 2) {
                    Spacer(
                        modifier = Modifier.height(9.dp)
                    )
                    Row {
                        // Only the first two channels get tiles, so later channels in list are
                        // never shown. With fewer than two channels there are no tiles, and the
                        // selection stays whatever loading flags the list came with.
                        list.subList(0, 2).forEachIndexed { index, item ->
                            val isSelected = item.loading.value
                            val source = ModuleKind.Code1.INSTANCE
                            val channelId = item.channelId
                            val recommended = item.isDefault
                            // enabled follows the channel's loading flag and price is passed as 0.
                            // A tap forwards the channel to onResult and does nothing when
                            // onResult is null.
                            SubscriptionChannelItem(
                                Modifier.throttleClick { onResult?.invoke(item) },
                                price = 0L,
                                enabled = isSelected,
                                visible = true,
                                highlighted = false,
                                url = item.url,
                                channelId = channelId,
                                from = source,
                                isDefaultChannelId = recommended,
                            )
                            // The 8dp gap follows only the first tile, which leaves a single gap
                            // between the two.
                            if (index == 0) {
                                Spacer(
                                    modifier = Modifier.width(8.dp)
                                )
                            }
                        }
                    }
                }

                Spacer(
                    modifier = Modifier.height(24.dp)
                )
            }

            // Drawn after the card in the same TopCenter Box, so its lower 84dp, from 36dp to
            // 120dp, lies over the top of the card.
            Image(
                painter = painterResource(R.drawable.img_subscription_title),
                modifier = Modifier.size(120.dp),
                contentDescription = ""
            )
        }

        // Sits 24dp below the card Box; a tap calls onClose, which dismisses the dialog.
        Image(
            painter = painterResource(R.drawable.img_guide_close),
            modifier = Modifier
                .padding(top = 24.dp)
                .throttleClick { onClose() },
            contentDescription = ""
        )
    }
}

/**
 * Shows a countdown as hours, minutes and seconds. The hours cell is always 00, and the remaining
 * time is kept as a count of seconds.
 */
@Composable
fun TimeCounter() {
    // Starts at 120 seconds in a test build and at 3600 otherwise. Because it is held with
    // remember, it starts again from the full value whenever TimeCounter enters composition anew.
    val time = remember { mutableStateOf(if (AppInfoData.isTestVersion) 2 * 60 else 60 * 60) }
    val totalSeconds = time.value
    // Example: 3599 seconds gives 59 minutes and 59 seconds, shown as 00:59:59.
    val minutes = totalSeconds / 60
    val secondsLeft = totalSeconds % 60

    // Counts down once per second and starts over when it reaches zero
    LaunchedEffect(Unit) {
        // The reset below keeps time above zero, so this condition never fails and the loop ends
        // only when the effect is cancelled as TimeCounter leaves composition. The decrement comes
        // before the first delay, so the first second drops at once.
        while (time.value > 0) {
            time.value -= 1
            delay(1000L)
            if (time.value == 0) {
                time.value = if (AppInfoData.isTestVersion) 2 * 60 else 60 * 60
            }
        }
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TwoDigitText(0)
        Text(
            text = ":",
            color = Color(0xffa58654),
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )

        TwoDigitText(minutes)
        Text(
            text = ":",
            color = Color(0xffa58654),
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )

        TwoDigitText(secondsLeft)
    }
}

/**
 * Pads with a leading zero to two digits, so 7 becomes 07; values of 100 or more print all their
 * digits.
 */
@Composable
fun TwoDigitText(value: Int) {
    Box(
        modifier = Modifier
            .width(26.dp)
            .height(20.dp)
            .background(Color(0xffffe5cb), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = String.format("%02d", value),
            color = Color(0xffa58654),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
