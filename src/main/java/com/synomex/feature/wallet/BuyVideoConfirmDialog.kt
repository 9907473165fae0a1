/*
 * Shows a coin-purchase confirmation for a video, with its price, the user's balance, the free
 * watch count and either a VIP status bar or a timed VIP discount tip. The layout switches between
 * a confirm/cancel form and a recharge form according to rechargeMode. Button clicks go through
 * onClick to notifyConfirm, which hands the auto-buy choice to the confirm listener, or to
 * confirmBuy, which writes the choice into the shared video view model and dismisses. The
 * dismissedByAction flag is set on those paths and reported by onDismiss. onViewCreated reads
 * price, tipsText and the other fields, so they must hold their values before the view is created;
 * it then starts coroutines for the balance, free unlocks, VIP config and VIP purchase results.
 */
package com.synomex.feature.wallet

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.synomex.AppResources
import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.StyleRes2
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.ext.api.handleResult
import com.synomex.base.ext.loadImage
import com.synomex.base.ext.setClickListeners
import com.synomex.base.ext.setVisible
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.RetCodeBinding
import com.synomex.base.grpc.model.user.BuyVipDialogBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.base.utils.ToastUtils
import com.synomex.common.payment.PaymentInfoProvider
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.databinding.BuyVipDiscountTipBinding
import com.synomex.databinding.DialogBuyVideoConfirmBinding
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.util.Timer
import dialog.BaseDialogFragment
import kotlinx.coroutines.launch
import navigation.navigate
import response.ApiResult
import route.NavRoutes
import vip.VipConfig

/**
 * Confirm buy video coin dialog.
 */
class BuyVideoConfirmDialog : BaseDialogFragment(), View.OnClickListener {
    companion object

    /**
     * Both view models are scoped to the host activity, so values written here, such as the unlock
     * type and auto-buy flag, are shared with the activity's other fragments.
     */
    private val vipBuyViewModel by activityViewModels<VipBuyViewModel>()
    private val videoDetailViewModel by activityViewModels<VideoDetailMainViewModel>()

    /**
     * Read only once, in onViewCreated, so a value assigned after the view exists is not shown.
     */
    @JvmField
    var price: Int = 0
    private var tipsText: String = ""
    /**
     * Applied to the checkbox only in non-recharge mode when free unlock is unavailable.
     */
    private var autoBuyDefault: Boolean = false // 默认是否选中自动购买
    private var cancelText: String = ""
    private var optionText: String = ""
    private var rechargeText: String = ""
    private var rechargeMode: Boolean = false
    /**
     * Stays -1 unless assigned; it is passed on unchanged to confirmBuy and to click tracking.
     */
    private var unlockType: Int = -1
    private var videoId: String? = null
    /**
     * When non-null, onViewCreated replaces the VIP status bar with the discount tip and starts
     * its countdown.
     */
    private var vipDialogData: BuyVipDialogBinding? = null
    private val binding by ViewBindingDelegate(DialogBuyVideoConfirmBinding::class.java, this)
    /**
     * The lazy delegate runs inflate and bind once, on first access, and every later access reuses
     * that binding.
     */
    private val vipDiscountTipBinding by lazy(LazyThreadSafetyMode.NONE) {
        BuyVipDiscountTipBinding.bind(binding.buyVideoVipDiscountVs.inflate())
    }

    /**
     * Stays false when the dialog closes through the plain cancel button, the VIP action button or
     * the purchase-result dialogs.
     */
    private var dismissedByAction = false // dismiss is triggered by user action, passed to the dismiss callback
    private var onConfirmListener: ((BuyVideoConfirmDialog, Boolean) -> Unit)? = null
    private var onCancelListener: ((BuyVideoConfirmDialog) -> Unit)? = null
    private var onDismissListener: ((Boolean) -> Unit)? = null
    private var tipsDialog: BuyVipDialogs? = null

    /**
     * Does not dismiss the dialog; the listener receives the dialog instance so it can do so.
     */
    private fun notifyConfirm() {
        dismissedByAction = true
        onConfirmListener?.invoke(this, isAutoBuyChecked())
    }

    private fun confirmBuy() {
        // Set before dismiss so onDismiss reports the close as user-driven.
        dismissedByAction = true
        videoDetailViewModel.setUnlockType(unlockType)
        videoDetailViewModel.setAutoBuy(isAutoBuyChecked())
        dismiss()
    }

    private fun trackButtonClick(view: View) {
        // Only the option, cancel and recharge buttons are tracked; any other view returns early,
        // with no event sent.
        val buttonType: StatMtdVideoUtils.ButtonType = when (view) {
            binding.tvOptionBtn -> StatMtdVideoUtils.ButtonType.OK
            binding.tvCancelBtn -> StatMtdVideoUtils.ButtonType.Later
            binding.tvRechargeBtn -> StatMtdVideoUtils.ButtonType.To_Recharge
            else -> return
        }
        StatMtdVideoUtils.trackButtonClick(videoId, unlockType, buttonType, rechargeMode)
    }

    private fun showBuyVipTips() {
        val config = UserDataSourceRepo.getVipConfig()
        // Without a cached config, only a config request is made and no dialog appears on this
        // call.
        if (config != null) {
            val showSource: BuyVipSource =
                if (!rechargeMode) BuyVipSource.BUY_VIDEO_ENOUGH else BuyVipSource.BUY_VIDEO_NO_ENOUGH
            // Any earlier tips dialog is closed first, so the field only ever tracks one.
            tipsDialog?.dismiss()
            tipsDialog = BuyVipDialogs.factory.create(
                title = ResourceHelper.getString(StringRes2.buy_vip_title, config.price),
                description = ResourceHelper.getString(StringRes2.buy_vip_description),
                okInfo = ResourceHelper.getString(StringRes2.tips_option_text),
                onConfirm = {
                    vipBuyViewModel.reqBuyVip(config)
                },
                source = showSource
            )
            tipsDialog?.show(childFragmentManager)
        } else {
            vipBuyViewModel.reqVipConfig()
        }
    }

    private fun showBuyVipSuccessTips() {
        SimpleTipsDialog.factory.create(
            title = ResourceHelper.getString(StringRes2.buy_vip_success_title),
            description = ResourceHelper.getString(StringRes2.buy_vip_success_description),
            onConfirm = {}).show(childFragmentManager)
    }

    /*
    积分不够提示
     */
    private fun showCoinNotEnoughTips() {
        // Confirming closes this dialog before opening the payment screen.
        SimpleTipsDialog.factory.create(
            title = ResourceHelper.getString(StringRes2.coin_not_enough_title),
            description = ResourceHelper.getString(StringRes2.tips_option_text),
            onConfirm = {
                dismiss()
                PayActivityStartMgr.startPay(requireActivity() as AppCompatActivity)
            }).show(childFragmentManager)
    }

    /*
     是否自动购买
     */
    private fun isAutoBuyChecked(): Boolean {
        return binding.cbAutoBuySelect.isChecked
    }

    /*
    免费解锁与免费观看都可用时，显示免费解锁按钮
    */
    private fun canUseFreeUnlock(): Boolean {
        // Both flags must be on; either one off makes every button use the coin-purchase labels
        // and paths.
        return UserDataSourceRepo.isFreeUnlockEnabled() && UserDataSourceRepo.isFreeWatchEnabled()
    }

    private fun observeBuyVip() {
        // Collection is tied to the fragment's lifecycle, not the view's.
        lifecycleScope.launch {
            vipBuyViewModel.buyResult.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Failure -> {
                        hideLoading()
                        ToastUtils.show(result.error.toString())
                    }
                    is ApiResult.Success -> {
                        hideLoading()
                        // A null rspHead fails this comparison, so the response is handled as a
                        // successful purchase.
                        if (result.data.rspHead?.code == RetCodeBinding.kOutOfBalance.value) {
                            // Out of balance keeps this dialog open under the coin tip.
                            showCoinNotEnoughTips()
                        } else {
                            showBuyVipSuccessTips()
                            ToastUtils.showRes(StringRes2.buy_vip_success_toast)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun updateButtonsState() {
        // In recharge mode the option row and auto-buy row are hidden first, then the auto-buy row
        // and the free-unlock button are shown again only when free unlock is available.
        if (rechargeMode) { // 引导充值
            binding.rechargeModeContainer.visibility = View.VISIBLE // 引导充值
            binding.clOptionBtn.visibility = View.GONE // “确认”、“取消”
            binding.llCheckAutoBuy.visibility = View.GONE // 自动购买按钮

            binding.tvRechargeBtn.text = rechargeText // 充值按钮
            setVisible(binding.tvFreeUnlockBtn, canUseFreeUnlock()) // 免费解锁按钮
            setVisible(binding.llCheckAutoBuy, canUseFreeUnlock()) // 自动购买按钮
            if (canUseFreeUnlock()) {
                binding.tvCoinUnlock.text = ResourceHelper.getString(StringRes2.free_unlock_label)
            } else {  // 积分解锁提示
                binding.tvCoinUnlock.text = ResourceHelper.getString(StringRes2.coin_unlock_label)
            }
        } else {
            binding.rechargeModeContainer.visibility = View.GONE // 引导充值
            binding.clOptionBtn.visibility = View.VISIBLE // “确认”、“取消”
            binding.llCheckAutoBuy.visibility = View.VISIBLE // 自动购买

            if (canUseFreeUnlock()) {
                binding.tvCancelBtn.text = ResourceHelper.getString(StringRes2.free_unlock_cancel)
                binding.tvOptionBtn.text = ResourceHelper.getString(StringRes2.free_unlock_option)
                binding.tvCoinUnlock.text = ResourceHelper.getString(StringRes2.free_unlock_label)
            } else {
                binding.tvCancelBtn.text = cancelText
                binding.tvOptionBtn.text = optionText
                binding.cbAutoBuySelect.isChecked = autoBuyDefault
                binding.tvCoinUnlock.text = ResourceHelper.getString(StringRes2.coin_unlock_label)
            }
        }
        // Runs in both modes, so the free watch count follows only the free-watch flag.
        setVisible(binding.tvFreeWatchCount, UserDataSourceRepo.isFreeWatchEnabled())
    }

    private fun setHighlightedText(value: String, @StringRes textResId: Int, view: TextView) {
        val tipsValue = "$value"
        val text = ResourceHelper.getString(textResId, tipsValue)
        // The value must appear in the formatted text; only its first occurrence is styled. For
        // value "120" in "Price 120 coins", startIndex is 6 and endIndex is 9.
        val startIndex = text.indexOf(tipsValue)
        val endIndex = startIndex + tipsValue.length

        val spannable = SpannableStringBuilder(text)

        // 内容 1 - 修改颜色
        spannable.setSpan(
            ForegroundColorSpan(ResourceHelper.getColor(ColorRes.highlight)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 内容 1 - 修改文字样式
        spannable.setSpan(
            TextAppearanceSpan(requireContext(), StyleRes2.highlight_text),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannable
    }

    private fun updateUserBalance(userBalance: Int) {
        val coinBalance = PaymentInfoProvider.formatCoin(userBalance)
        // Called on each balance emission, so the highlighted amount tracks the latest balance.
        setHighlightedText(coinBalance, StringRes2.user_balance_format, binding.tvUserBalance)
    }

    private fun updatePriceText(price: Int) {
        setHighlightedText(price.toString(), StringRes2.video_price_format, binding.tvVideoPrice)
    }

    private fun updateVipStatus(config: VipConfig) {
        binding.clVipStatus.root.setVipGuideBuy(config.price)
    }

    private fun startCountdown(countDown: Long) {
        // The text is set before the timer starts, so a zero countdown still shows 0:0:0 and never
        // hides the tip.
        updateCountdownText(countDown)
        if (countDown > 0) {
            Timer(lifecycleScope)
                .duration(countDown)
                .onTick {
                    // The tick value is subtracted from the start and clamped at zero. With
                    // countDown 90 and a tick of 30, the text shows 0 h, 1 min, 0 s.
                    updateCountdownText((countDown - it).coerceAtLeast(0))
                }
                .onFinish {
                    // When the countdown ends, the discount tip is swapped back for the VIP status
                    // bar.
                    vipDiscountTipBinding.root.visibility = View.GONE
                    binding.clVipStatus.root.visibility = View.VISIBLE
                }
                .start()
        }
    }

    private fun showBanner() {
        val bannerList = UserDataSourceRepo.getBannerList()
        if (bannerList.isNotEmpty()) {
            // Only the first banner is used; the black background is applied only while a banner
            // is shown.
            val banner = bannerList[0]
            setVisible(binding.contentBanner, true)
            binding.mainContainer.background = ColorDrawable(Color.BLACK)

            binding.bannerInvite.loadImage(banner.coverUrl)
            binding.bannerTitle.text = banner.content

            binding.contentBanner.setOnClickListener {
                // The invite route receives 3 from recharge mode and 2 otherwise.
                navigate(NavRoutes.inviteRoute(if (rechargeMode) 3 else 2))
            }
        } else {
            setVisible(binding.contentBanner, false)
            binding.mainContainer.background = ResourceHelper.getDrawable(AppResources.buy_video_dialog_bg)
        }
    }

    private fun onFreeWatchCountChanged(count: Int) {
        // The count is saved before the buttons are redrawn, and skipped when there is no user
        // store.
        UserDataSourceRepo.getUserInfoStore()?.saveFreeWatchCount(count)
        setHighlightedText(count.toString(), StringRes2.free_watch_count_format, binding.tvFreeWatchCount)
        // Button labels and visibility are computed again after the count arrives.
        updateButtonsState()
        // A null store compares unequal to true, so the banner is not shown.
        if (UserDataSourceRepo.getUserInfoStore()?.isBannerShown() == true) {
            showBanner()
        }
    }

    private fun updateCountdownText(countdown: Long) {
        // Splits seconds into hours, minutes and seconds. For 3725, hour is 1 and total drops to
        // 125, then min is 2 and total drops to 5, giving 1 h 2 min 5 s.
        var total = countdown
        val hour = if (total >= 3600) {
            total / 3600
        } else {
            0L
        }.apply {
            total -= 3600 * this
        }
        val min = if (total >= 60) {
            total / 60
        } else {
            0L
        }.apply {
            total -= 60 * this
        }
        val sec = total
        vipDiscountTipBinding.buyVipDiscountDeadlineTv.text =
            ResourceHelper.getString(StringRes2.vip_discount_deadline_format, hour, min, sec)
    }

    override fun applyWindowAttributes(attributes: WindowManager.LayoutParams) {
        super.applyWindowAttributes(attributes)
        // Set after the base call, so it overrides the dim amount applied there.
        attributes.dimAmount = 0.3f
    }

    override fun onClick(v: View) {
        if (v == binding.llCheckAutoBuy) {
            binding.cbAutoBuySelect.isChecked = !binding.cbAutoBuySelect.isChecked
        } else if (v == binding.tvOptionBtn) {
            // With free unlock available, confirming stores the choice in the view model;
            // otherwise it is handed to the confirm listener without closing.
            if (canUseFreeUnlock()) {
                confirmBuy()
            } else {
                notifyConfirm()
            }
        } else if (v == binding.tvCancelBtn) {
            // With free unlock available, this button also confirms through the listener before
            // closing; otherwise it only closes, leaving dismissedByAction false.
            if (canUseFreeUnlock()) {
                notifyConfirm()
            }
            dismiss()
        } else if (v == binding.tvRechargeBtn) {
            // The flag and dismiss come before the payment screen starts, so the dismiss listener
            // sees the close as user-driven.
            dismissedByAction = true
            dismiss()
            PayActivityStartMgr.startPay(requireActivity() as AppCompatActivity)
        } else if (v == binding.tvFreeUnlockBtn) {
            confirmBuy()
        }
        // Tracking runs after the action, even when that action has already dismissed the dialog.
        trackButtonClick(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view binding delegate supplies the layout, so the given inflater goes unused.
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal reaches the listener, with the flag telling user actions apart from
        // other closes.
        onDismissListener?.invoke(dismissedByAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static texts and buttons are set before the async loads, which redraw the same views
        // when their data arrives.
        binding.tvTipsInfo.text = tipsText
        updatePriceText(price)
        updateButtonsState()
        setClickListeners(
            binding.llCheckAutoBuy,
            binding.tvOptionBtn,
            binding.tvCancelBtn,
            binding.tvRechargeBtn,
            binding.tvFreeUnlockBtn
        )

        lifecycleScope.launch {
            // Every balance change updates the highlighted balance text while the fragment is
            // alive.
            UserDataSourceRepo.getCoinBalanceFlow().collect {
                updateUserBalance(it)
            }
        }
        lifecycleScope.launch {
            // The free unlock total is fetched once per view creation and becomes the free watch
            // count.
            val result = GrpcManager.videoApi.getFreeUnlocks().await()
            result.handleResult {
                onFreeWatchCountChanged(it.data.totalTimes)
            }
        }

        lifecycleScope.launch {
            UserDataSourceRepo.getVipConfigFlow().collect {
                // A null config triggers a request; the next non-null emission then updates the
                // VIP bar.
                if (it == null) {
                    vipBuyViewModel.reqVipConfig()
                } else {
                    updateVipStatus(it)
                }
            }
        }
        observeBuyVip()
        // Tapping the VIP bar's action opens the VIP purchase tips.
        binding.clVipStatus.root.setOptionCallBack {
            showBuyVipTips()
        }
        vipDialogData?.let { data ->
            binding.clVipStatus.root.visibility = View.GONE
            vipDiscountTipBinding.root.visibility = View.VISIBLE
            vipDiscountTipBinding.tvVipActionBtn.setOnClickListener {
                // The cancel listener runs before dismissal, and dismissedByAction stays false.
                onCancelListener?.invoke(this)
                dismiss()
            }
            vipDiscountTipBinding.tvVipStatus.isSelected = true
            // Negative countdowns are clamped to zero, so the tip shows zeros and no timer starts.
            startCountdown(data.countdown.coerceAtLeast(0))
        }
    }
}
