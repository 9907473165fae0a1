package com.synomex.feature.wallet.retire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.subscription2.PayChannel
import app.subscription2.getPrice
import app.tracking.ModuleKind
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.throttleClick
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.pay.SubscriptionRepository
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.screen.widget.SubscriptionChannelItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.base.BaseDialog

/**
 * The pay retention dialog the video page opens when the viewer leaves a locked series' paywall
 * unpaid. Only its generated base (PayRetireDialogBase) and pieces are in the tree (the box
 * PayRetireBoxContent, the channel choice PayItemSelectAction, the pay button PayRetireConfirmAction
 * on RetireViewModel's state); this holds what they and the callers use: the launcher, the goods
 * and pay load it was opened with, the screen, and the payment the button submits. The screen is
 * written from those pieces: the offered plan (the stay goods' first plan: its name, discount texts
 * and the chosen channel's price), the channels of the stay goods (PayChannels as the other
 * subscription pop-ups build them, SubscriptionRepository.offerPointGoods) and the pay button.
 */
class PayRetireDialog : BaseDialog() {

    val viewModel: RetireViewModel by viewModels()

    var payLoad: PayLoad = PayLoad()
    var preloadState: Int = 0
    var stayGoods: GetPointSubscribeGoodsRspBinding? = null
    var onRetire: (() -> Unit)? = null

    object Launcher {
        @JvmStatic
        fun show(
            context: Context,
            payLoad: PayLoad,
            preloadState: Int,
            stayGoods: GetPointSubscribeGoodsRspBinding,
            onRetire: () -> Unit,
            onDismiss: () -> Unit
        ): PayRetireDialog {
            val dialog = PayRetireDialog()
            dialog.payLoad = payLoad
            dialog.preloadState = preloadState
            dialog.stayGoods = stayGoods
            dialog.onRetire = onRetire
            dialog.setOnDismissListener { onDismiss() }
            dialog.show(context)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        stayGoods?.let { loadStayGoods(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    val state = remember { mutableStateOf(viewModel.uiState.value) }
                    LaunchedEffect(null) { viewModel.uiState.collect { state.value = it } }
                    PayRetireBoxContent(state, this@PayRetireDialog)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // PayRetireBoxContent is a transparent full-size box over the page: the window shows through.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /** The stay goods' plan texts, then their pay channels; the offer shows once it has channels. */
    private fun loadStayGoods(goods: GetPointSubscribeGoodsRspBinding) {
        val first = goods.channelSubscribeListList.firstOrNull()?.subscribeGoodsList?.firstOrNull()
        val discount = first?.goodsDiscountDesc
        viewModel.mutableUiState.update {
            it.copy(
                ratio = discount?.ratioDesc.orEmpty(),
                goodDesc = discount?.nameDesc.orEmpty().ifEmpty { first?.name.orEmpty() },
                originalPriceDesc = discount?.originalPriceDesc.orEmpty(),
                discountDesc = discount?.discountDesc.orEmpty(),
                getStayGoodsRspBinding = goods,
            )
        }
        lifecycleScope.launch {
            SubscriptionRepository.offerPointGoods(
                goods.channelSubscribeListList, goods.totalPrice, goods.currency, goods.defaultChannelId, goods.source
            ) { _, price, channels ->
                viewModel.mutableUiState.update {
                    it.copy(show = true, price = price, subscriptionGoodsList = channels.toMutableStateList())
                }
            }
        }
    }

    @Composable
    fun PayRetireDialogScreen(viewModel: RetireViewModel) {
        val state by viewModel.uiState.collectAsState()
        val selected = state.subscriptionGoodsList.firstOrNull { it.loading.value }
        Column(
            modifier = Modifier
                .width(295.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color(0xfffff0d0), Color(0xfffffcea))),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = state.goodDesc, color = Color(0xff302a36), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (state.ratio.isNotEmpty()) Text(text = state.ratio, color = Color(0xffff6b00), fontSize = 14.sp)
            Text(
                text = selected?.getPrice().orEmpty(),
                color = Color(0xff302a36),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 8.dp)
            )
            if (state.originalPriceDesc.isNotEmpty()) {
                Text(
                    text = state.originalPriceDesc,
                    color = Color(0x88302a36),
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            if (state.discountDesc.isNotEmpty()) Text(text = state.discountDesc, color = Color(0x885e260b), fontSize = 12.sp)
            Row(modifier = Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                state.subscriptionGoodsList.forEach { item ->
                    SubscriptionChannelItem(
                        Modifier.throttleClick(PayItemSelectAction(viewModel, item, "PayRetireDialog", true)),
                        price = 0L,
                        enabled = item.loading.value,
                        visible = true,
                        highlighted = false,
                        url = item.url,
                        subtitle = (item as? PayChannel.OtherChannel)?.channelNameIn.orEmpty(),
                        channelId = item.channelId,
                        from = ModuleKind.Code1.INSTANCE,
                        isDefaultChannelId = item.isDefault,
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color(0xffffbc48), Color(0xffff6b00))),
                        shape = RoundedCornerShape(50)
                    )
                    .throttleClick(PayRetireConfirmAction(state, this@PayRetireDialog, viewModel)),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = stringResource(R.string.continue_buy), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /** The chosen plan's type and discount go with the order, as the other subscription pop-ups send them. */
    fun onBackPayLoad(product: ProductDetailsSelf) {
        payLoad.subs_type = product.goodsInfoItem.type
        payLoad.discount_type = product.goodsInfoItem.userDiscountType
    }

    /**
     * Orders the chosen plan through the pay panel's subscription (a third-party plan gets the pay
     * platform's web pay page, a Play plan the store's flow); the offer stays until it is closed.
     */
    suspend fun submitPayment(dialog: PayRetireDialog, subMethod: SubscribeMethod) {
        val activity = dialog.activity ?: return
        PayPanelHelper.launchSubscription(
            activity,
            subMethod,
            payLoad,
            AccountManager.getUserInfoMkv().userInfo,
            "PayRetireDialog",
        )
    }
}
