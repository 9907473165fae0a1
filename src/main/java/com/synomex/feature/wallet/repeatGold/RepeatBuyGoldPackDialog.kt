/*
 * Offers a repeat gold-pack purchase once the payment service returns discounted goods for the
 * coin-rebuy scene, subject to a per-account cap stored in the account's persisted user info. The
 * companion show call fetches the goods, checks and updates that cap, and only then puts the
 * response and pay payload into the dialog's arguments and shows it. Once created, the dialog
 * hands the response to RepeatBuyGoldViewModel and renders Compose content. It reacts to the view
 * model's events by dismissing or by opening the pay panel, and forwards a successful purchase to
 * paySuccessCallback.
 */
package com.synomex.feature.wallet.repeatGold

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.obronix.grpc.model.pay.TriggerLimitDiscountGoodsRspBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import libx.android.billing.base.model.api.Goods
import app.log.LogHub.mainLog
import app.response.isRspHeadSuccess

class RepeatBuyGoldPackDialog : AppBaseDialogFragment() {

    /**
     * Defaults to a no-op; show assigns the caller's function before showing the dialog, and it is
     * invoked only from the pay panel's success callback.
     */
    var paySuccessCallback: (Goods) -> Unit = {}
    private val viewModel: RepeatBuyGoldViewModel by viewModels()

    private var payLoad : PayLoad = PayLoad()

    companion object {
        fun show(
            triggerBackFunc: (TriggerLimitDiscountGoodsRspBinding) -> Unit,
            paySuccessFunction: (Goods) -> Unit,
            context: Context,
            onDismiss: ((RepeatBuyGoldPackDialog?) -> Unit)? = null,
            payLoad: PayLoad
        ) {
            // Held as a nullable var so both the success and failure branches can drop the
            // reference and report null to onDismiss when nothing is shown.
            var dialog: RepeatBuyGoldPackDialog? = RepeatBuyGoldPackDialog()
            MainScope().launch {
                GrpcManager.paymentService.triggerLimitDiscountGoods(LimitDiscountGoodsSceneBinding.CoinRebuy.value).execute().handle({ success ->
                    if (isRspHeadSuccess(success.data.rspHead)) {
                        // Runs whenever the response head is successful, even if the goods list is
                        // empty or the cap blocks the dialog.
                        triggerBackFunc.invoke(success.data)
                        if (success.data.channelGoodsList.isNotEmpty()) {
                            // The dialog may be shown at most twice within a 24-hour window
                            val userInfo = AccountManager.getUserInfoMkv()
                            val now = System.currentTimeMillis()
                            val limitStartTime = userInfo.repeatGoldLimitStartTime
                            val limitCount = userInfo.repeatGoldLimitCount
                            // The window restarts only when more than 86400000 ms (24 h) has
                            // passed since its start; e.g. shows at t0 and t0+5h set the count to
                            // 1 and 2, a try at t0+10h is refused, and a try at t0+25h resets to
                            // 1.
                            val withinLimit = if (now - limitStartTime > 86400000L) {
                                userInfo.repeatGoldLimitStartTime = now
                                userInfo.repeatGoldLimitCount = 1
                                mainLog.i("check24hLimit:  \u91cd\u7f6e\u8ba1\u6570\uff0c\u53ef\u4ee5\u6267\u884c")
                                true
                            } else if (limitCount >= 2) {
                                mainLog.i("check24hLimit:  \u5df2\u8fbe\u523024\u5c0f\u65f6\u9650\u5236\uff0c\u4e0d\u53ef\u6267\u884c")
                                false
                            } else {
                                // The count is written before the dialog is shown, so a show that
                                // later fails still uses up one of the two slots.
                                userInfo.repeatGoldLimitCount = userInfo.repeatGoldLimitCount + 1
                                true
                            }
                            if (withinLimit) {

                                dialog?.let {
                                    it.arguments = Bundle().apply {
                                        putParcelable(
                                            "info", RepeatBuyGoldPackDialog.Builder(
                                                limitDiscountGood = success.data,
                                                payLoad = payLoad
                                            )
                                        )
                                    }
                                }

                                dialog?.paySuccessCallback = paySuccessFunction

                                // The listener reads the captured dialog variable when it fires,
                                // so onDismiss receives this instance.
                                dialog?.setOnDismissListener {
                                    onDismiss?.invoke(dialog)
                                }
                                dialog?.show(context)

                                // Skips the shared fallback below, which otherwise runs for an
                                // unsuccessful head, an empty goods list or an exhausted cap.
                                return@handle
                            }
                        }
                    }
                    dialog?.dismiss()
                    dialog = null
                    onDismiss?.invoke(null)

                }, {
                    dialog?.dismiss()
                    dialog = null
                    onDismiss?.invoke(null)
                })
            }
        }
    }

    /**
     * Dialog arguments, stored in the bundle under "info"
     */
    @Parcelize
    class Builder(
        val limitDiscountGood : TriggerLimitDiscountGoodsRspBinding?,
        val payLoad: PayLoad
    ) : Parcelable



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments survive fragment recreation, so the response and payload are read back from
        // "info" rather than passed in directly.
        val builder = arguments?.getParcelable<Builder>("info")
        builder?.limitDiscountGood?.let {
            viewModel.getStayGoodsInfo(it)
        }

        builder?.let {
            // Replaces the default empty PayLoad; it stays empty if the arguments hold no Builder.
            payLoad = it.payLoad
        }

        sendEvent(StatMtdEvents.POP_RECHARGE_PAGE)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is bound to the view lifecycle, so events stop being handled once the
            // view is destroyed.
            viewModel.events.collectLatest {
                when (it) {
                    RepeatBuyGoldViewModel.UiEvent.CountdownExpired -> {
                        dismiss()
                    }

                    is RepeatBuyGoldViewModel.UiEvent.BuyGood -> {
                        // On success the purchased goods reach the caller first, and only then
                        // does the dialog close; a failed or cancelled payment leaves it open.
                        PayPanelHelper.launchPay(
                            requireActivity(),
                            it.good,
                            payLoad,
                            it.channel,
                            onPaySuccess = {
                                paySuccessCallback.invoke(it)
                                dismiss()
                            },
                        )
                        StatMtdClickUtils.reportClick(StatMtdEvents.POP_RECHARGE_PAGE, 0)
                    }

                    RepeatBuyGoldViewModel.UiEvent.CloseDialog -> {
                        dismiss()
                    }

                    RepeatBuyGoldViewModel.UiEvent.Reset -> {

                    }

                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScaledContent {
                    // Passes the dialog itself so the content can reach the dialog's view model
                    // and state.
                    RepeatBuyGoldPackDialogContent(this@RepeatBuyGoldPackDialog)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainLog.i("RepeatBuyGoldPacketDialog onViewCreated: ")

        super.onViewCreated(view, savedInstanceState)
    }


}
