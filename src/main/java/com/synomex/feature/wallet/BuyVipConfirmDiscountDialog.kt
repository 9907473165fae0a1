/*
 * Shows a time-limited discount offer for buying VIP with coins, reading the offer and its context
 * from the arguments that newInstance packs. When the view is created it binds the prices, starts
 * a per-second countdown that dismisses the dialog at zero, and reports a show event. The buy
 * button opens a confirmation dialog whose confirm action calls reqBuyVip on the activity-scoped
 * view model. This dialog collects that view model's buyResult and shows loading, an
 * out-of-balance prompt that leads to the wallet, or a success dialog and toast before dismissing
 * itself.
 */
package com.synomex.feature.wallet

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.synomex.StringRes
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.grpc.model.RetCodeBinding
import com.synomex.base.grpc.model.pay.BuyVIPResponseBinding
import com.synomex.base.grpc.model.user.BuyVipDialogBinding
import com.synomex.base.utils.ToastUtils
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.common.stat.mtd.StatMtdVipUtils
import com.synomex.databinding.BuyVipConfirmDiscountBinding
import app.log.LogHub
import com.synomex.util.Timer
import kotlinx.coroutines.launch
import com.obronix.grpc.model.VipConfig
import resource.ApiResult
import com.synomex.base.widget.AppBaseDialogFragment as BaseDialogFragment

class BuyVipConfirmDiscountDialog : BaseDialogFragment() {

    companion object Factory {
        /**
         * Optional values are written only when non-null, so the readers below use containsKey to
         * tell a missing value apart from false or 0.
         */
        fun newInstance(
            vipDiscount: BuyVipDialogBinding,
            enterSource: StatMtdVipUtils.VipDiscountEnterSource,
            enoughBuy: Boolean? = null,
            videoId: String? = null,
            episodeId: Int? = null,
        ): BuyVipConfirmDiscountDialog {
            return BuyVipConfirmDiscountDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("key_vip_discount", vipDiscount)
                    putInt("key_enter_source", enterSource.code)
                    enoughBuy?.let { putBoolean("key_enough", it) }
                    videoId?.let { putString("key_video_id", it) }
                    episodeId?.let { putInt("key_episode_id", it) }
                }
            }
        }

    }

    private val binding: BuyVipConfirmDiscountBinding by ViewBindingDelegate(BuyVipConfirmDiscountBinding::class.java, this)
    private val viewModel: VipBuyViewModel by activityViewModels()
    /**
     * The containsKey check keeps an absent flag as null; getBoolean alone would turn it into
     * false.
     */
    private val enoughBuy: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.takeIf { it.containsKey("key_enough") }?.getBoolean("key_enough") }
    private val enterSource
            by lazy(LazyThreadSafetyMode.NONE) { StatMtdVipUtils.VipDiscountEnterSource.fromCode(arguments?.getInt("key_enter_source")!!) }
    private val vipDiscount: BuyVipDialogBinding? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("key_vip_discount") as? BuyVipDialogBinding
    }
    private val videoId: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("key_video_id") }
    /**
     * As with enoughBuy, an absent episode id stays null instead of becoming 0.
     */
    private val episodeId: Int? by lazy(LazyThreadSafetyMode.NONE) { arguments?.takeIf { it.containsKey("key_episode_id") }?.getInt("key_episode_id") }
    private var onCancelCallback: (() -> Unit)? = null
    /**
     * Holds the latest confirm dialog so a repeated click dismisses the old one before creating a
     * new one.
     */
    private var tipsDialog: BuyVipDialogs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // When there is no dialog or window yet, the dim amount is left unchanged.
        val attributes: WindowManager.LayoutParams = dialog?.window?.attributes ?: return
        attributes.dimAmount = 0.3f
        // Assigning the attributes back is what applies the new dim amount to the window.
        dialog?.window?.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnCancelListener {
            LogHub.logger().d("buy vip discount, cancel dialog")
            onCancelCallback?.invoke()

        }
        // bind data
        bindDiscountView()
        // observe buy result
        observeBuyVipResult()

        // Maps true to 1 and false to 2; a caller that passed no flag reports null.
        val resultType = enoughBuy?.let { isEnough -> if (isEnough) 1 else 2 }
        StatMtdVipUtils.onVipDiscountShow(
            enterSource,
            videoId,
            episodeId,
            resultType
        )
    }


    private fun bindDiscountView() {
        val model = vipDiscount ?: return
        // A negative countdown is clamped to 0, so no timer starts and the clock reads 0, 0, 0.
        val timeSeconds = model.countdown.coerceAtLeast(0)
        startCountdown(timeSeconds)

        binding.buyVipDiscountOriginPrice.apply {
            text = model.originCoin.toString()
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.buyVipDiscountDiscountPrice.text = model.currentCoin.toString()
        // The clamped current price is used twice: in the tip text next to costCoin, and as the
        // count of the VipConfig that is bought on confirm.
        val discountAmount = model.currentCoin.coerceAtLeast(0)
        binding.buyVipDiscountTipTv.text =
            getString(StringRes.buyVipDiscountTips, model.costCoin, discountAmount)

        binding.buyVipDiscountBtn.setOnClickListener {
            // show confirm tips when the button clicked
            showBuyConfirmTips(discountAmount)
        }
    }

    /**
     * Buy Result
     */
    private fun observeBuyVipResult() {
        // Collection runs in the fragment's lifecycleScope, so it ends when this dialog is
        // destroyed.
        lifecycleScope.launch {
            viewModel.buyResult.collect { result ->
                when (result) {
                    is ApiResult.ApiResultLoading<*> -> {
                        showLoading()
                    }

                    is ApiResult.ApiResultSuccess<*> -> {
                        hideLoading()
                        // The success payload must be a BuyVIPResponseBinding; any other type
                        // makes this cast throw.
                        val rspHead = (result.getData() as BuyVIPResponseBinding).rspHead
                        // A success result can still carry kOutOfBalance in its head. That case
                        // shows the recharge prompt and keeps this dialog open. A null head is
                        // treated as a successful purchase.
                        if (rspHead != null && rspHead.code == RetCodeBinding.kOutOfBalance.value) {
                            showCoinNotEnoughTips()
                            return@collect
                        }
                        showBuyVipSuccessTips()
                        ToastUtils.showTextRes(StringRes.buyVipSuccessToast)
                        dismiss()
                    }

                    is ApiResult.ApiResultError<*> -> {
                        hideLoading()
                        ToastUtils.showText(result.getErrorMessage().toString())
                    }
                }
            }
        }
    }

    private fun showBuyConfirmTips(count: Int) {
        // One VipConfig feeds both the confirm text and the purchase request, so both use the same
        // count.
        val vipConfig = VipConfig(1, count)
        // A null enoughBuy is treated like false.
        val buyVipSource =
            if (enoughBuy == true) BuyVipSource.BUY_VIDEO_ENOUGH else BuyVipSource.BUY_VIDEO_NO_ENOUGH
        tipsDialog?.dismiss()
        // If the factory returns null, nothing is shown and tipsDialog is cleared.
        tipsDialog = BuyVipDialogs.tipsFactory.create(
            getString(StringRes.buyVipConfirmTips, vipConfig.tipsArg()),
            getString(StringRes.buyVipConfirmCancel),
            getString(StringRes.confirm),
            {
                viewModel.reqBuyVip(vipConfig)
            },
            buyVipSource
        )?.apply {
            show(childFragmentManager)
        }
    }

    private fun showBuyVipSuccessTips() {
        val tipsDialog = SimpleTipsDialog.factory.create(
            getString(StringRes.buyVipSuccessTips),
            getString(StringRes.buyVipSuccessConfirm),
            {}
        )
        // This uses the activity's fragment manager so the success dialog stays visible after this
        // dialog dismisses itself when the result is handled.
        tipsDialog.show(requireActivity().supportFragmentManager)
    }

    private fun showCoinNotEnoughTips() {
        val tipsDialog = SimpleTipsDialog.factory.create(
            getString(StringRes.coinNotEnoughTips),
            getString(StringRes.confirm),
            {
                // This dialog closes before the wallet screen opens, so it does not stay behind
                // the wallet.
                dismiss()
                PayActivityStartMgr.startToWalletAct(requireActivity() as AppCompatActivity, RechargeFrom.MePage, 0)
            }
        )
        // Being a child dialog, this prompt goes away when this dialog is dismissed.
        tipsDialog.show(childFragmentManager)
    }
    /**
     * Timer logic
     */
    private fun startCountdown(seconds: Long) {
        updateCountdownText(seconds)
        // At zero only the static 0 values are shown and no timer starts, so the dialog does not
        // close by itself.
        if (seconds > 0) {
            val timer = Timer(lifecycleScope)
            timer.setRepeatTimes(seconds)
                .apply { onTick = { elapsedSeconds ->
                    val remaining = (seconds - elapsedSeconds).coerceAtLeast(0)
                    updateCountdownText(remaining)
                } }
                .apply { onFinish = {
                    // when countdown finished, just dismiss this dialog
                    dismiss()
                } }
                .start()
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds without zero padding. For example, 3725 gives
     * 1 hour with 125 left, then 2 minutes with 5 left, shown as 1, 2, 5. Hours are not capped at
     * 24.
     */
    private fun updateCountdownText(time: Long) {
        var remaining = time
        val hours = if (remaining >= 3600) {
            val v = remaining / 3600
            remaining -= v * 3600
            v
        } else 0L
        val minutes = if (remaining >= 60) {
            val v = remaining / 60
            remaining -= v * 60
            v
        } else 0L
        val seconds = remaining
        binding.buyVipDiscountTimeHourTv.text = hours.toString()
        binding.buyVipDiscountTimeMinuteTv.text = minutes.toString()
        binding.buyVipDiscountTimeSecondTv.text = seconds.toString()
    }
}
