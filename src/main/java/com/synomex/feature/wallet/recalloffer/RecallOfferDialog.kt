/*
 * Presents a timed discount offer for a subscription product and starts the store purchase when
 * the user accepts it. The companion show() turns a ProductDetailsSelf into purchase parameters
 * (PayExtraGoods) and display strings, packs them into a parcelable Builder under the "info"
 * argument, and shows the dialog. onCreateView unpacks that Builder into the view model's UI
 * state, adds the cached countdown length and hosts RecallOfferScreen in a ComposeView. The screen
 * draws prices and the countdown from that state. It reports a trade launch once on entry using
 * the product field, and passes the stored purchase parameters to PayPanelHelper when the button
 * is tapped. limitCount dismisses the dialog when its countdown runs out.
 */
package com.synomex.feature.wallet.recalloffer

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.ext.mirrorInRtl
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.TimeFormatter
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.pay.payWallBean.PayExtraGoods
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.codes.TitleBase
import app.tracking.GoodTradeLauncher
import app.tracking.GoodsCategory
import app.tracking.ProductType
import libx.android.base.BaseDialog

/**
 * Dialog data lives in two places. Display and purchase data sit in the view model's UI state,
 * filled from the "info" argument. The full product sits in the product field, which is not part
 * of the arguments.
 */
class RecallOfferDialog : BaseDialog() {
    /**
     * Scoped to this dialog through viewModels() and passed explicitly into RecallOfferScreen, so
     * onCreateView and the screen share one instance.
     */
    private val viewModel: RecallOfferViewModel by viewModels<RecallOfferViewModel>()
    /**
     * Not written to the arguments bundle, so it stays null unless show() or another caller
     * assigns it; the entry tracking in RecallOfferScreen is skipped while it is null.
     */
    var product: ProductDetailsSelf? = null

    /**
     * Builds, configures and shows a dialog, then returns the instance to the caller.
     */
    companion object Launcher {
        @JvmStatic
        fun show(
            content: Context,
            product: ProductDetailsSelf,
            inputText: String?,
            deepLink: Int?,
            onDismissListener: (() -> Unit)
        ): RecallOfferDialog {
            // If any link in this chain is null, the price shown in the dialog is an empty
            // string.
            val productDetails = product.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
            // Plan id, product id and offer token fall back to empty strings when missing, so
            // PayExtraGoods is built even for a product without subscription details.
            val subs = product.subscriptionDetail?.basePlanId ?: ""
            val productId = product.productDetails?.productId ?: ""
            val offerToken = product.subscriptionDetail?.offerToken ?: ""

            // Unlike the ids above, the offer id stays nullable and goes into PayLoad as is.
            val offerId = product.subscriptionDetail?.offerId


            // Tags the purchase with its source: the fixed from_page_second "11", the product's
            // original price and discount type, and the caller's inputText and deepLink as cid and
            // vid.
            val payLoad = PayLoad(
                from_page_second = "11",
                original_price = product.originalPrice,
                offer_id = offerId,
                discount_type = product.goodsInfoItem.userDiscountType,
                cid = inputText,
                vid = deepLink,
            )

            // Captured when the dialog is shown and carried inside PayExtraGoods to the later
            // purchase call.
            val userInfo = AccountManager.getUserInfoMkv().userInfo
            // Positional order is plan id, product id, offer token, payload, user info, product
            // type; the click handler reads them back as planId, productId, offerToken, payLoad,
            // userInfo and productDetailsSelfType.
            val payExtraGoods = PayExtraGoods(
                subs,
                productId,
                offerToken,
                payLoad,
                userInfo,
                product.productDetailsSelfType
            )

            // Bundles the purchase parameters with three display strings: the first pricing
            // phase's formatted price, the product description and the original price.
            val info = Builder(
                payExtraGoods,
                productDetails,
                product.goodDesc,
                product.originalPrice,
            )
            val dialog = RecallOfferDialog()
            // Stored under "info", the same key onCreateView reads back.
            val bundle = Bundle().apply {
                putParcelable("info", info)
            }
            dialog.arguments = bundle
            // Dims the content behind the dialog to 30% and lets a tap outside close it.
            dialog.setDimBehind(0.3f)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show(content)
            dialog.setOnDismissListener { onDismissListener() }

            // Assigned directly rather than through arguments; RecallOfferScreen reads it only
            // inside its entry effect.
            dialog.product = product
            return dialog
        }
    }

    /**
     * Copies the parcelled Builder into UI state before the Compose content is set, so the
     * screen's first composition already sees the prices and the countdown length.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = arguments
        // The untyped getParcelable(String) is deprecated from API 33 in favour of the class-typed
        // overload, but it still works on every API level.
        @Suppress("DEPRECATION")
        val info = arguments?.getParcelable<Builder>("info")
        // Without an "info" argument the state keeps its existing values, including the countdown
        // length.
        info?.let {
            // The countdown length comes from the device cache rather than the arguments, so it is
            // read again each time the view is created.
            viewModel.mutableUiState.update { value ->
                value.copy(
                    price = it.price,
                    goodNameDesc = it.goodNameDesc,
                    originPrice = it.originPrice,
                    countDownSecond = DeviceInfoCache.getRecallOfferCountDownTime2()
                )
            }
        }
        // Applied separately, so a null PayExtraGoods leaves the state's existing value in place.
        // While that value is null, the buy button does nothing.
        info?.payExtraGoods?.let {
            viewModel.mutableUiState.update { value ->
                value.copy(payExtraGoods = it)
            }
        }
        // Logs the impression as index 0 of the RecallOffer event each time the view is created;
        // the close button logs index 1.
        StatMtdClickUtils.reportClick(StatMtdEvents.RecallOffer, 0, "", "")
        return ComposeView(requireContext())
            .apply {
                setContent {
                    ScaledContent {
                        RecallOfferScreen(viewModel)
                    }
                }
            }
    }

    /**
     * Draws the offer card and the close button and wires the buy action. Entry tracking runs in a
     * one-time effect, and prices and the countdown come from uiState.
     */
    @Composable
    fun RecallOfferScreen(viewModel: RecallOfferViewModel = hiltViewModel()) {
        // Read on each recomposition; the text below and the values captured by the buy click
        // handler come from this snapshot.
        val uiState = viewModel.uiState.value
        val coroutineScope = rememberCoroutineScope()
        // A constant key makes the effect run once when the screen enters composition and not on
        // later recompositions.
        LaunchedEffect(null) {
            // fromSecond is overwritten before tracking, so the trade report always carries
            // TitleF.Default as its last argument.
            product?.fromSecond = TitleBase.TitleF.Default
            product?.let {
                // Goods type 2 maps to the second category and 3 to the third; any other value
                // uses the default category.
                val goodType = when (it.goodsInfoItem.type) {
                    2 -> GoodsCategory.SecondGoodsCategory
                    3 -> GoodsCategory.ThirdGoodsCategory
                    else -> GoodsCategory.DefaultGoodsCategory
                }
                // The price is the third-party bean's price, else the first pricing phase's
                // formatted price, else empty. The channel is the third-party channel id (empty if
                // absent) for third-party products and "2" otherwise.
                GoodTradeLauncher.launchTradeAlt(
                    ProductType.SubsType.SUBS,
                    goodType,
                    it.goodsInfoItem.id,
                    it.goodsInfoItem.name,
                    it.subscriptionDetail?.offerId ?: "",
                    it.thirdPartyBean?.price
                        ?: (it.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                            ?: ""),
                    "",
                    if (it.isThird) it.thirdPartyBean?.channelId ?: "" else "2",
                    "",
                    it.fromSecond
                )
            }
        }
        // Sets 40dp side margins; the Column inside stacks the layered card above the close
        // button.
        Box(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
        ) {
            Column {
                // Three overlapping layers. The 120dp header comes first. The card starts at 113dp
                // and tucks 7dp under the header's bottom edge. The 66dp icon at 82dp spans 82 to
                // 148dp across that seam and is drawn last, so it sits on top.
                Box {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                    ) {
                        // mirrorInRtl flips the header artwork in right-to-left layouts;
                        // FillBounds stretches it to exactly 120dp by full width.
                        Image(
                            painter = painterResource(R.drawable.bg_dialog_title),
                            contentDescription = "recall_offer_top",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .height(120.dp)
                                .mirrorInRtl()
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                        )
                        // Places the countdown 42dp down inside the header, over the artwork.
                        limitCount(
                            modifier = Modifier.padding(top = 42.dp),
                            uiState.countDownSecond
                        )
                    }
                    // The card's background image is cropped to fill and clipped to 24dp rounded
                    // corners.
                    Box(
                        modifier = Modifier
                            .padding(top = 113.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(24.dp))
                            .paint(
                                painterResource(R.drawable.bg_recall_offer_card),
                                contentScale = ContentScale.Crop
                            )
                    ) {
                        Column(
                            modifier = Modifier.padding(top = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            // Two-colour headline: the buy word in white, then a space and the
                            // recall description in red.
                            val spanStyle = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = Color.White
                                    )
                                ) {
                                    append(stringResource(R.string.buy))
                                }
                                withStyle(
                                    SpanStyle(
                                        color = Color(0xFFFF2E0B)
                                    )
                                ) {
                                    append(" ")
                                    append(stringResource(R.string.recall_description))
                                }
                            }
                            Text(
                                text = spanStyle,
                                style = TextStyle(
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold
                                ),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // The subtitle depends on the cached VIP info and the live
                            // subscription status.
                            val vipInfoBinding = AccountManager.getUserInfoMkv().userInfo?.vipInfo
                            val subscribeInfo = PayFacade.subscriptionStatusState.value
                            // An active subscription or one still being purchased counts as
                            // success, and then the expiry text is not shown.
                            val isSuccess = subscribeInfo.isSubscribed || subscribeInfo.isPurchasing

                            // Success, missing VIP info or a non-VIP account all get the generic
                            // buy text; only an existing VIP outside those states sees the days
                            // remaining.
                            val buyTitle = if (isSuccess || vipInfoBinding == null || !vipInfoBinding.isVip) {
                                stringResource(R.string.buy_vip_instant)
                            } else {
                                // vipExpire is multiplied by 1000, treating it as seconds, so it
                                // can be compared with currentTimeMillis.
                                val timestampMillis = vipInfoBinding.vipExpire * 1000
                                // Integer division by 86,400,000 ms truncates: 36 hours left gives
                                // 1, 20 hours left gives 0, and an expiry in the past gives zero
                                // or a negative number.
                                val daysUntil = ((timestampMillis - System.currentTimeMillis()) / (1000 * 60 * 60 * 24))
                                LogHub.getDefaultLog().d("daysUntil: timestampMillis" + timestampMillis + " result" + daysUntil)
                                val time = daysUntil.toInt()
                                // Zero or fewer whole days shows the expired text, so a VIP with
                                // less than 24 hours left sees it too.
                                if (time <= 0) {
                                    stringResource(R.string.center_other_expired)
                                } else {
                                    // For example, 3 whole days left formats the expiry string
                                    // with 3, then appends a space and the add-time text.
                                    stringResource(R.string.vip_expires_in_one_days, time)
                                        .plus(" ")
                                        .plus(stringResource(R.string._add_vip_time))
                                }
                            }
                            Text(
                                text = buyTitle,
                                style = TextStyle(
                                    color = Color(0x808B3B11),
                                    fontSize = 12.sp
                                ),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(19.dp))
                            Box(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // The price row is centred with 14dp top padding, which leaves
                                // room for the badge pinned to the top end of the same Box.
                                Row(
                                    modifier = Modifier
                                        .padding(top = 14.dp)
                                        .height(44.dp)
                                        .align(Alignment.Center),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The discounted price comes from the state, followed by a 4dp
                                    // gap and "/" plus the description in smaller type.
                                    Text(
                                        text = uiState.price,
                                        style = TextStyle(
                                            color = Color(0xFFFF2E0B),
                                            fontSize = 36.sp,
                                            fontWeight = FontWeight.Bold
                                        ),
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(
                                        modifier = Modifier.width(4.dp)
                                    )
                                    Text(
                                        text = "/${uiState.goodNameDesc}",
                                        style = TextStyle(
                                            color = Color(0xFFFF2E0B),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold
                                        ),
                                        textAlign = TextAlign.Center
                                    )
                                }
                                // The badge has three rounded corners and a square bottom-start
                                // corner, a gold border and an orange horizontal gradient fill.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(end = 16.dp)
                                        .height(22.dp)
                                        .clip(RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp))
                                        .border(1.dp, Color(0xFFFCE188), RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp))
                                        .background(
                                            brush = Brush.horizontalGradient(
                                                colors = listOf(Color(0xFFFF7300), Color(0xFFFFBA0D))
                                            )
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.off_offer),
                                        style = TextStyle(
                                            color = Color.White,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Medium
                                        ),
                                        modifier = Modifier.padding(horizontal = 6.dp),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.height(4.dp))

                            // The original price is struck through and uses the same
                            // "/description" suffix as the discounted price.
                            Text(
                                text = "${uiState.originPrice}/${uiState.goodNameDesc}",
                                style = TextStyle(
                                    color = Color(0x80FF2E0B),
                                    fontSize = 14.sp
                                ),
                                textDecoration = TextDecoration.LineThrough,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Joins the renewal note and the cancellation note with a middle dot.
                            Text(
                                text = "${stringResource(R.string.recall_buy_auto_renew)} · ${stringResource(R.string.recall_buy_can_cancel_by_appstore)}",
                                style = TextStyle(
                                    color = Color(0xB3747373),
                                    fontSize = 12.sp,
                                ),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp),
                                textAlign = TextAlign.Center
                            )
                            Spacer(
                                modifier = Modifier.height(32.dp)
                            )
                            // The buy button draws its background image, then clips to 24dp
                            // corners; tapping it starts the purchase.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                                    .height(48.dp)
                                    .paint(painterResource(R.drawable.bg_recall_offer_button))
                                    .clip(RoundedCornerShape(24.dp))
                                    .noRippleClickable {
                                        // A tap does nothing when no purchase parameters reached
                                        // the state.
                                        uiState.payExtraGoods?.let { payExtraGoods ->
                                            val planId = payExtraGoods.planId
                                            val productId = payExtraGoods.productId
                                            val offerToken = payExtraGoods.offerToken
                                            val productDetailsSelfType = payExtraGoods.productDetailsSelfType
                                            val payLoad = payExtraGoods.payLoad
                                            val userInfo = payExtraGoods.userInfo
                                            // Runs in the composition's coroutine scope, which is
                                            // cancelled when RecallOfferScreen leaves composition.
                                            coroutineScope.launch {
                                                // Builds a GpSubscriptionMethod from plan id,
                                                // product id, offer token and product type. It
                                                // passes along the payload and user info captured in
                                                // show(), and the trailing lambda dismisses the
                                                // dialog.
                                                PayPanelHelper.launchSubscription(
                                                    requireActivity(),
                                                    SubscribeMethod.GpSubscriptionMethod(
                                                        planId,
                                                        productId,
                                                        offerToken,
                                                        productDetailsSelfType
                                                    ),
                                                    payLoad,
                                                    userInfo,
                                                    "RecallofeerDialog"
                                                ) {
                                                    LogHub.getMainLog().i("RecallOfferScreen: 召回优惠支付成功后， dismiss")
                                                    dismiss()
                                                }
                                            }
                                        }
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(R.string.continue_buy),
                                    style = TextStyle(
                                        color = Color(0xFFFFF8EC),
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    textAlign = TextAlign.Center
                                )
                            }
                            Spacer(
                                modifier = Modifier.height(16.dp)
                            )
                        }
                    }
                    // Drawn after the card, so the subscription icon overlays the seam between the
                    // header and the card; mirrored in RTL.
                    Image(
                        painter = painterResource(R.drawable.bg_dialog_subs),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 82.dp)
                            .size(66.dp)
                            .mirrorInRtl()
                    )
                }
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                // Close button, centred 24dp below the card.
                Image(
                    painter = painterResource(R.drawable.bg_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.CenterHorizontally)
                        .noRippleClickable {
                            // Reports index 1 of the RecallOffer event before closing.
                            StatMtdClickUtils.reportClick(StatMtdEvents.RecallOffer, 1)
                            // This class does not override dismiss, so this reaches the same
                            // dismiss that the countdown and the purchase callback call.
                            super.dismiss()
                        }
                )
            }
        }
    }

    /**
     * Counts down from totalSeconds once per second and dismisses the dialog one tick after the
     * count reaches zero.
     */
    @Composable
    fun limitCount(
        modifier: Modifier,
        totalSeconds: Long
    ) {
        // Seeded only on first composition; a later change to totalSeconds does not reset the
        // count.
        var countDownSecond by remember {
            mutableStateOf(totalSeconds)
        }

        // Keyed on the count, so each decrement cancels and restarts the effect, which gives one
        // tick per second. Starting at 2, the display shows 2, 1 and 0, and the dialog closes
        // about three seconds after start.
        LaunchedEffect(countDownSecond) {
            delay(1000)
            if (countDownSecond > 0) {
                countDownSecond--
            } else {
                // A starting value of zero dismisses the dialog after about one second.
                dismiss()
            }
        }

        // The 30dp start padding shifts the countdown off-centre within the header.
        Column(
            modifier = modifier.padding(
                start = 30.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val tipId = stringResource(R.string.recall_dialog_countdown_tip)
            Text(
                text = tipId,
                style = TextStyle(
                    color = Color(0xFF7C1100),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier,
                textAlign = TextAlign.Center
            )

            // Recomputed only when the count changes, not on every recomposition.
            val result = remember(countDownSecond) {
                TimeFormatter.splitDuration(countDownSecond)
            }
            // Missing keys default to 0; the destructured names follow the list's order, seconds
            // then minutes then hours.
            val (seconds, minutes, hours) = listOf(
                result["second"] ?: 0L,
                result["minutes"] ?: 0L,
                result["hours"] ?: 0L
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In RTL layouts the digits are laid out seconds-first
                if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    // In RTL a Row places its first child at the right edge, so emitting seconds
                    // first keeps hours at the left, as in the LTR branch.
                    CountdownDigit(seconds)
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDivider()
                    Spacer(modifier = Modifier.width(8.dp))

                    CountdownDigit(minutes)
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDivider()
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDigit(hours)
                } else {
                    // LTR order is hours, minutes, seconds, each pair separated by 8dp gaps around
                    // a divider.
                    CountdownDigit(hours)
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDivider()
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDigit(minutes)
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDivider()
                    Spacer(modifier = Modifier.width(8.dp))
                    CountdownDigit(seconds)
                }
            }
        }
    }

    /**
     * Pads single digits with a leading zero: 0 gives "00", 7 gives "07", 45 stays "45". Values of
     * three or more digits are shown unchanged in the 28dp box.
     */
    @Composable
    fun CountdownDigit(value: Long) {
        // The zero case gives the same text as the under-10 branch would.
        val text = if (value == 0L)
            "00"
        else if (value < 10) {
            "0${value}"
        } else {
            "$value"
        }
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(Color(0xFFFF8E12), RoundedCornerShape(4.dp))
                .border(1.dp, Color(0xFFFFE4B6), RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                modifier = Modifier,
                style = TextStyle(
                    color = Color(0xFF7C1100),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun CountdownDivider() {
        // Two 3dp dots stacked 7dp apart form the colon between digit boxes.
        Column {
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF7C1100))
            )
            Spacer(modifier = Modifier.height(7.dp))
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF7C1100))
            )
        }
    }


    /**
     * Parcelable carrier for the dialog's arguments: purchase parameters plus three display
     * strings. Every field has a default, so an empty Builder is valid.
     */
    class Builder @JvmOverloads constructor(
        val payExtraGoods: PayExtraGoods? = null,
        val price: String = "",
        val goodNameDesc: String = "",
        val originPrice: String = ""
    ) : Parcelable {

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel: presence flag, then PayExtraGoods if
         * present, then price, description and original price.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A 0/1 flag encodes the nullable PayExtraGoods, which is written with its own
            // writeToParcel rather than as a typed nullable value.
            if (payExtraGoods == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                payExtraGoods.writeToParcel(dest, flags)
            }
            // The three strings are non-null properties, so the reads below can assert non-null.
            dest.writeString(price)
            dest.writeString(goodNameDesc)
            dest.writeString(originPrice)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Builder> {
                override fun createFromParcel(parcel: Parcel): Builder {
                    // Any non-zero flag counts as present, matching the 1 written above.
                    val hasPayExtraGoods = parcel.readInt() != 0
                    val payExtraGoods = if (hasPayExtraGoods) {
                        // Reads PayExtraGoods in place from the same parcel, so it must consume
                        // exactly its own fields before the strings are read.
                        PayExtraGoods.CREATOR.createFromParcel(parcel)
                    } else null
                    // The second string is the description; it is read into title and passed to
                    // goodNameDesc.
                    val price = parcel.readString()!!
                    val title = parcel.readString()!!
                    val originPrice = parcel.readString()!!
                    return Builder(payExtraGoods, price, title, originPrice)
                }

                // Array factory required by Parcelable.Creator; its slots start as null.
                override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
            }
        }
    }
}
