/*
 * Shows a limited-time discounted coin offer as a bottom dialog and, when the user buys, passes
 * the goods and the selected channel to the payment panel. The companion show() takes one of two
 * paths. If the supplied offer has goodsId 0, it asks the server to trigger an offer. Otherwise it
 * uses the offer it was given. In both paths it displays only when the user-info store allows it
 * and the goodsId is non-zero, and it packs the offer and PayLoad into a parcelable Builder under
 * the "info" argument. onCreateView reads that argument, seeds the view model, reacts to its
 * one-shot events, and hosts a Compose tree that renders from the view model's UI state flow.
 */
package com.synomex.feature.wallet.limitTime

import app.tracking.GoodTradeLauncher
import app.tracking.ProductType
import app.codes.TitleBase
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.wallet.R
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import libx.android.base.BaseDialog
import libx.android.billing.base.model.api.Goods
import app.log.LogHub
class LimitDiscountDialog : BaseDialog() {

    /**
     * Fragment-scoped view model; both the event collector and every composable here read the same
     * instance, so the buy handler sees the same state the screen shows.
     */
    val viewModel: LimitDiscountViewModel by viewModels()

    /**
     * Defaults to a no-op and is set by show() before display. It is called from the buyGoods
     * completion callback with the purchased goods. It is not stored in the arguments, so it lives
     * only on this instance.
     */
    var paySuccessFunction: (Goods) -> Unit = {}

    companion object {

        /**
         * Returns the dialog at once. On the server-trigger path the returned instance is shown
         * later, or never if the response fails the gate, so callers should not assume it is
         * visible.
         */
        fun show(
            context: Context,
            limitDiscountGood: GetLimitDiscountGoodsRspBinding,
            payLoad: PayLoad = PayLoad(),
            paySuccessFunction: (Goods) -> Unit = {},
            onDismiss: (() -> Unit)? = null
        ): LimitDiscountDialog {

            LogHub.i("show:" + this + " ")

            val dialog = LimitDiscountDialog()
            // A goodsId of 0 means the caller has no offer in hand, so one is requested with the
            // CoinDiscount scene before anything is shown.
            if (limitDiscountGood.goodsId == 0) {
                // 没有商品时先向服务端触发限时优惠商品
                AppDispatchers.appScope.launch {
                    // Launched in the app-wide scope rather than the dialog's own lifecycle, so
                    // the request keeps running even though no dialog is on screen yet.
                    GrpcManager.paymentService.triggerLimitDiscountGoods(
                        scene = LimitDiscountGoodsSceneBinding.CoinDiscount.value
                    ).execute().handle(
                        onSuccess = {
                            if (AccountManager.getUserInfoMkv().shouldShowLimitGoodsDialog() &&
                                it.data.goodsId != 0
                            ) {
                                LogHub.i("show: 限时金币优惠弹窗弹出")
                                AccountManager.getUserInfoMkv().limitGoodDialogShowEd = true
                                val bundle = Bundle()
                                // Rebuilds the response with only these seven fields before
                                // parcelling; any other field of the server response is not
                                // carried into the dialog.
                                bundle.putParcelable(
                                    "info", Builder(GetLimitDiscountGoodsRspBinding(
                                        rspHead = it.data.rspHead,
                                        goodsId = it.data.goodsId,
                                        countdown = it.data.countdown,
                                        goodsName = it.data.goodsName,
                                        goodsDiscount = it.data.goodsDiscount,
                                        normalAmount = it.data.normalAmount,
                                        limitAmount = it.data.limitAmount
                                    ), payLoad)
                                )
                                // Arguments, callback and dismiss listener are all set before
                                // show(), so onCreateView finds the "info" argument when the view
                                // is first created.
                                dialog.arguments = bundle
                                dialog.paySuccessFunction = paySuccessFunction
                                dialog.setOnDismissListener { onDismiss?.invoke() }
                                dialog.show(context)
                            }
                        },
                        onFailure = {
                            dialog.dismiss()
                        }
                    )
                }
            } else {
                // Same gate as the server path: the user-info store must allow it and the offer
                // must be real. The shown flag is written before display.
                if (AccountManager.getUserInfoMkv().shouldShowLimitGoodsDialog() &&
                    limitDiscountGood.goodsId != 0
                ) {
                    AccountManager.getUserInfoMkv().limitGoodDialogShowEd = true
                    val bundle = Bundle()
                    // Key "info" must match the lookup in onCreateView, otherwise the dialog opens
                    // with no offer and a default PayLoad.
                    bundle.putParcelable("info", Builder(limitDiscountGood, payLoad))
                    dialog.arguments = bundle
                    dialog.paySuccessFunction = paySuccessFunction
                    dialog.setOnDismissListener { onDismiss?.invoke() }
                    dialog.show(context)
                }
            }
            return dialog
        }

    }

    /**
     * Parcelable carrier that lets the offer and PayLoad travel through fragment arguments;
     * goodsInfo is nullable and is checked before use.
     */
    @Parcelize
    class Builder(
        val goodsInfo: GetLimitDiscountGoodsRspBinding?,
        val payLoad: PayLoad
    ) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val argInfo = arguments?.getParcelable<Builder>("info")
        val info = argInfo?.goodsInfo
        // Falls back to an empty PayLoad when arguments are missing, so the buy path always has
        // one to pass on.
        val payLoad = argInfo?.payLoad ?: PayLoad()
        // Reported each time the view is created, not once per show() call.
        StatMtdClickUtils.reportClick(StatMtdEvents.LimitedDialog, 0, "", "")
        // Without an offer the view model is never seeded, and the buy handler finds no goods and
        // does nothing.
        if (info != null) {
            viewModel.getStayGoodsInfo(info)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle; collectLatest cancels an unfinished handler if a newer
            // event arrives.
            viewModel.events.collectLatest { event ->
                when (event) {
                    LimitDiscountViewModel.UiEvent.CloseEvent -> {
                        dismiss()
                    }
                    // The end of the countdown needs no handling here; the purchase path runs on
                    // BuyClickEvent.
                    LimitDiscountViewModel.UiEvent.TimerCompletedEvent -> { }
                    LimitDiscountViewModel.UiEvent.BuyClickEvent -> {
                        // Reads a snapshot of the current state at click time; goodPair.first
                        // carries the channel and goodPair.second carries the goods.
                        val channel = viewModel.uiStateFlowReadOnly.value.goodPair?.first?.channel
                        val goods = viewModel.uiStateFlowReadOnly.value.goodPair?.second?.goods

                        // With no goods loaded, a buy click is ignored and the dialog stays open.
                        if (goods != null) {
                            // The price sent is channelPrice unless it is empty, in which case
                            // priceDesc is used. With no channel, channel?.channelId.toString()
                            // produces the text "null".
                            GoodTradeLauncher.launchTrade(
                                tradeGoodType = ProductType.CoinType.COIN,
                                category = null,
                                goodId = goods.goodsId.toString(),
                                goodName = goods.desc,
                                offerId = "",
                                dollars = if (goods.channelPrice.isEmpty()) goods.priceDesc else goods.channelPrice,
                                amount = goods.units.toString(),
                                channelId = channel?.channelId.toString(),
                                showChannel = "",
                                fromPage = TitleBase.TitleA.Default,
                            )
                            // Payment starts only when a channel is present. Without one, only the
                            // tracking call and the dismiss below run.
                            channel?.let { ch ->
                                PayPanelHelper.buyGoods(
                                    requireActivity(),
                                    goods,
                                    payLoad,
                                    ch
                                ) { goods ->
                                    paySuccessFunction(goods)
                                }
                            }
                            // Dismisses right after starting the purchase; the success callback
                            // captured from buyGoods still calls this instance's
                            // paySuccessFunction later.
                            dismiss()
                        }

                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view lifecycle rather than the window's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val currentState by viewModel.uiStateFlowReadOnly.collectAsStateWithLifecycle()

                ScaledContent {
                    LimitDiscountDialogScreen(viewModel)
                }
            }
        }
    }

    @Composable
    fun LimitDiscountDialogScreen(
        viewModel: LimitDiscountViewModel
    ) {

        val currentState = viewModel.uiStateFlowReadOnly.collectAsStateWithLifecycle().value
        // Keyed on goodPair, so the block reruns only when the goods/channel pair changes, not on
        // other state updates such as countdown ticks. A null goods skips it.
        LaunchedEffect(currentState.goodPair) {
            val goods = currentState.goodPair?.second?.goods
            // As in the buy handler, a missing channel turns into the string "null" here.
            val channelEntity = currentState.goodPair?.first?.channel?.channelId.toString()
            goods?.let {
                GoodTradeLauncher.launchTradeAlt(
                    tradeGoodType = ProductType.CoinType.COIN,
                    category = null,
                    goodId = it.goodsId.toString(),
                    goodName = it.desc,
                    offerId = "",
                    dollars = it.channelPrice.ifEmpty { it.priceDesc },
                    amount = it.units.toString(),
                    channelId = channelEntity,
                    showChannel = "",
                    fromPage = TitleBase.TitleA.Default,
                )
            }
        }

        Column {
            // 固定从左到右布局
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Layout direction is forced to left-to-right for this subtree, so right-to-left
                // locales do not mirror the price and coin layout.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Passes the column scope, this dialog, the state snapshot and the view
                        // model down to the content composable.
                        LimitDiscountDialogContent(this, this@LimitDiscountDialog, currentState, viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated so the base dialog's setup runs first.
        setBottomTheme()

    }


    /**
     * Draws an offer card showing the base coin amount plus the extra amount, with a ratio badge
     * overlaid at the top center. All three strings arrive already formatted.
     */
    @Composable
    fun DiscountContent(modifier: Modifier,ratio:String,goodCoin:String,goodExternCoin:String) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
        ) {
            // Padding is applied before paint, so the background image is inset 16dp on each side
            // and 4dp from the top and stretched to fill the 124dp-tall area.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    .paint(painterResource(id = 2131230973), contentScale = ContentScale.FillBounds)
                    .fillMaxWidth()
                    .height(124.dp)
            ) {
                // Layout is amount column, 20dp gap, plus sign, 20dp gap, extra-amount column; the
                // extra amount uses the same red as the plus sign.
                Row {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(top = 35.dp)
                    ) {
                        // 第一个数量文本
                        Text(
                            goodCoin,
                            color = Color(0xFF461414),
                            fontSize = 28.sp,
                            fontWeight = FontWeight(700),
                        )
                        Text(
                            stringResource(id = com.synomex.feature.wallet.R.string.taocoins),
                            color = Color(0xFF461414),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .width(20.dp)
                    )
                    // Top padding of 30dp against the columns' 35dp lifts the plus sign 5dp above
                    // the amount digits.
                    Text(
                        "+",
                        color = Color(0xFFEB2602),
                        fontSize = 32.sp,
                        fontWeight = FontWeight(700),
                        modifier = Modifier
                            .padding(top = 30.dp),
                    )

                    Spacer(
                        modifier = Modifier
                            .width(20.dp)
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(top = 35.dp)
                    ) {
                        Text(
                            goodExternCoin,
                            color = Color(0xFFEB2602),
                            fontSize = 28.sp,
                            fontWeight = FontWeight(700),
                        )
                        // 第二个数量及标签
                        Text(
                            stringResource(id = com.synomex.feature.wallet.R.string.taocoins),
                            color = Color(0xFFEB2602),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600)
                        )
                    }
                }
            }

            // Declared after the card inside the Box, so this 117x24dp badge draws on top of it.
            // Because the card is padded only 4dp from the top, the badge overlaps the card's
            // upper edge.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(117.dp)
                    .height(24.dp)
                    .paint(painterResource(id = 2131230972))
                    .align(Alignment.TopCenter)
            ) {
                // The 3dp bottom padding nudges the ratio text upward inside the 24dp-high badge.
                Text(
                    ratio,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    modifier = Modifier.padding(bottom = 3.dp)
                )
            }
        }
    }


    /**
     * Renders a half-opacity clock icon followed by the countdown text in 50% black. It takes an
     * already-formatted string and does no timing itself.
     */
    @Composable
    fun CountDownText(modifier: Modifier,countDownText:String) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier=modifier
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_time_clock),
                contentDescription = "icon clock",
                modifier = Modifier.size(16.dp).alpha(0.5F)
            )
            // Only start padding is set, giving an 8dp gap between the icon and the text.
            Text(
                text=countDownText,
                modifier=Modifier.padding(8.dp,0.dp,0.dp,0.dp),
                color=Color(0x80000000),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
