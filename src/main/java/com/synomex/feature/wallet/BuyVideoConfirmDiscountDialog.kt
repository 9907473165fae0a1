/*
 * Shows a confirmation dialog for buying a video episode at a discount. The caller fills the
 * price, rate, countdown, balance state, auto-buy default and video ids through setters before the
 * view is created, because setupViews reads them only once. After that, a live balance flow
 * rewrites the balance line, and a countdown timer dismisses the dialog when it reaches zero.
 * Button clicks either hand the checkbox state to the confirm callback, dismiss, or dismiss and
 * open recharge. Each of those three buttons also reports a stat event along with the balance
 * state.
 */
package com.synomex.feature.wallet

import android.graphics.Paint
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
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.synomex.ColorRes
import com.synomex.StringRes
import com.synomex.StyleRes
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.ext.setOnClickListeners
import com.synomex.base.utils.ResourceHelper
import com.synomex.common.payment.PaymentInfoProvider
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.databinding.DialogBuyVideoConfirmDiscountBinding
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.util.Timer
import dialog.BaseDialog
import kotlinx.coroutines.launch
import kotlin.math.ceil

class BuyVideoConfirmDiscountDialog : BaseDialog(), View.OnClickListener {

    companion object {
        fun newInstance() = BuyVideoConfirmDiscountDialog()
    }

    /**
     * The delegate inflates the binding from this fragment, and onCreateView returns its root, so
     * every binding access refers to that one inflated layout.
     */
    private val binding by ViewBindingDelegate(DialogBuyVideoConfirmDiscountBinding::class.java, this)
    
    /**
     * The callback gets the dialog itself so the caller decides whether and when to dismiss it,
     * plus the live checkbox state rather than autoBuySelected.
     */
    private var confirmCallback: ((dialog: BuyVideoConfirmDiscountDialog, autoBuySelected: Boolean) -> Unit)? = null
    private var autoBuySelected: Boolean = false
    private var insufficientBalance: Boolean = false
    private var videoId: String? = null
    /**
     * -1 stays in place when setVideoInfo is never called and is sent as-is to the stat reports.
     */
    private var episodeIndex: Int = -1
    private var timeLeft = 0L      // 剩余时间（秒）
    private var originalPrice = 0   // 原价
    /**
     * The rate is a multiplier on the original price, so 0.8 means paying 80 percent; left at 0,
     * the dialog shows a price of 0 and "0%".
     */
    private var discountRate = 0f   // 折扣率
    
    fun setAutoBuySelected(selected: Boolean) {
        autoBuySelected = selected
    }
    
    fun setConfirmCallback(callback: ((dialog: BuyVideoConfirmDiscountDialog, autoBuySelected: Boolean) -> Unit)?) {
        confirmCallback = callback
    }
    
    /**
     * Unlike the other setters this returns the dialog, so it can be chained after newInstance().
     */
    fun setVideoInfo(vid: String?, episodeIndex: Int): BuyVideoConfirmDiscountDialog {
        this.videoId = vid
        this.episodeIndex = episodeIndex
        return this
    }
    
    fun setDiscountRate(rate: Float) {
        this.discountRate = rate
    }
    
    fun setInsufficientBalance(insufficient: Boolean) {
        this.insufficientBalance = insufficient
    }
    
    fun setTimeLeft(seconds: Long) {
        this.timeLeft = seconds
    }

    // 设置原价
    fun setOriginalPrice(priceCents: Int) {
        // The value is printed as a bare integer with no currency formatting, so the unit passed
        // in is exactly what the user sees.
        this.originalPrice = priceCents
    }
    
    override fun onWindowAttributes(attributes: WindowManager.LayoutParams) {
        super.onWindowAttributes(attributes)
        // Lowers the background dim below full darkness while keeping the rest of the base window
        // setup.
        attributes.dimAmount = 0.3f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 初始化弹窗内容
        setupViews()
        
        // 设置点击事件
        setOnClickListeners(
            this,
            binding.llCheckAutoBuy,
            binding.tvOptionBtn,
            binding.tvCancelBtn,
            binding.tvRechargeBtn
        )

        // The collector lives in lifecycleScope and stops with the dialog; it keeps updating
        // tvUserBalance even when updateButtonVisibility has hidden it.
        lifecycleScope.launch {
            UserDataSourceRepo.balanceFlow().collect { balance ->
                showUserBalance(balance)
            }
        }
        
        // 上报弹窗显示
        videoId?.let { vid ->
            // 余额不足时场景为 1，否则为 2
            val scene = if (insufficientBalance) 1 else 2
            // The show event is skipped entirely when no video id was set.
            StatMtdVideoUtils.reportDialogShow(vid, episodeIndex, scene)
        }
    }
    
    /**
     * The discount-shown flag is read and then cleared to false, so it shapes only the first
     * dialog built after it was set.
     */
    private fun setupViews() {
        // 设置原价和折扣价
        val discountPrice = ceil(originalPrice * discountRate).toInt() // 折扣后价格
        // The discounted price is rounded up: an original of 99 at rate 0.7 gives 69.3, which is
        // shown as 70.
        binding.buyVideoDiscountOriginPrice.apply {
            // 原价加删除线
            text = "$originalPrice"
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        
        binding.buyVideoDiscountDiscountPrice.text = "$discountPrice"
        
        // 启动倒计时
        startTimeCounting(timeLeft.coerceAtLeast(0))
        
        // 读取折扣标记
        val hasSeenDiscount = UserDataSourceRepo.getUserInfoStore()?.isDiscountShown() ?: false
        
        // 重置该标记
        UserDataSourceRepo.getUserInfoStore()?.setDiscountShown(false)
        
        // 根据余额充足情况显示不同的提示文案
        if (insufficientBalance && !hasSeenDiscount) {
            // 余额不足时显示充值提示文案
            binding.tvTipsInfo.setText(StringRes.buy_video_topup_tips)
            binding.tvTipsInfo.setTextColor(ResourceHelper.getColor(ColorRes.topup_tips_text))
        } else {
            // 其他情况显示折扣信息
            val discountPercentage = ceil(discountRate * 100).toInt()
            // The rate is turned into a whole percentage rounded up, e.g. 0.5 becomes "50%", and
            // put into the formatted tip string.
            binding.tvTipsInfo.text = ResourceHelper.getString(StringRes.buy_video_confirm_tips_info, "${discountPercentage}%")
        }
        
        // 余额不足且未带折扣标记时隐藏整个 buyVideoDiscount
        binding.buyVideoDiscount.visibility = if (!hasSeenDiscount && insufficientBalance) View.GONE else View.VISIBLE
        
        // Runs last so the button layout, which depends only on insufficientBalance, is set after
        // the price and tip views.
        updateButtonVisibility()
    }
    
    /**
     * When the balance is short, tvUserBalance is left at its layout default so the live balance
     * can show next to the recharge button; otherwise it is hidden.
     */
    private fun updateButtonVisibility() {
        if (insufficientBalance) {
            // 余额不足时，隐藏确定按钮，隐藏自动购买选项，显示充值按钮
            binding.tvRechargeBtn.visibility = View.VISIBLE
            binding.clOptionBtn.visibility = View.GONE
            binding.llCheckAutoBuy.visibility = View.GONE
        } else {
            // 余额充足时，显示自动购买选项和确定按钮，隐藏充值按钮
            binding.tvRechargeBtn.visibility = View.GONE
            binding.clOptionBtn.visibility = View.VISIBLE
            binding.llCheckAutoBuy.visibility = View.VISIBLE
            
            // The checkbox is seeded from setAutoBuySelected; after that only the row click
            // changes it, and confirm reads the checkbox, not the field.
            binding.cbAutoBuySelect.isChecked = autoBuySelected
            
            binding.tvUserBalance.visibility = View.GONE
        }
    }
    
    /**
     * args is a string resource that takes content as its format argument; the colour and bold
     * spans cover the first place content appears in the formatted result.
     */
    private fun setHighlightedText(
        content: String,
        args: Int,
        view: TextView
    ) {
        val string = ResourceHelper.getString(args, content)
        val start = string.indexOf(content)
        val end = start + content.length

        val span = SpannableStringBuilder(string)
        span.setSpan(
            ForegroundColorSpan(ResourceHelper.getColor(ColorRes.balance_highlight)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            TextAppearanceSpan(requireContext(), StyleRes.bold12),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.text = span
    }

    private fun showUserBalance(balance: Int) {
        // The raw balance integer is formatted by PaymentInfoProvider before it is highlighted in
        // the current-balance string.
        val curBalanceStr = PaymentInfoProvider.formatBalance(balance)

        setHighlightedText(curBalanceStr, StringRes.buy_episode_current_balance, binding.tvUserBalance)
    }
    
    /**
     * The starting value is drawn at once; with 0 seconds the view shows 0 0 0 and no timer
     * starts, so the dialog stays open.
     */
    private fun startTimeCounting(secondsLeft: Long) {
        showCountdown(secondsLeft)
        if (secondsLeft > 0) { 
            // Tying the timer to lifecycleScope stops it with the dialog; passed is elapsed
            // seconds, so remaining is secondsLeft minus passed, floored at 0.
            val timer = Timer(lifecycleScope)
                .setDuration(secondsLeft)
                .onTick { passed ->
                    showCountdown((secondsLeft - passed).coerceAtLeast(0))
                }
                .onFinish {
                    dismiss()
                }
            timer.start()
        }
    }
    
    /**
     * Splits seconds without zero padding: 3725 gives hour 1, then 125 leaves minute 2 and 5
     * seconds.
     */
    private fun showCountdown(seconds: Long) {
        var remainingSeconds = seconds
        var hour = 0L
        var minute = 0L
        
        if (seconds >= 3600) {
            hour = seconds / 3600
            remainingSeconds = seconds - hour * 3600
        }
        
        if (remainingSeconds >= 60) {
            minute = remainingSeconds / 60
            remainingSeconds = remainingSeconds - minute * 60
        }
        
        binding.buyVideoDiscountTimeHourTv.text = "$hour"
        binding.buyVideoDiscountTimeMinuteTv.text = "$minute"
        binding.buyVideoDiscountTimeSecondTv.text = "$remainingSeconds"
    }
    
    /**
     * Every click falls through to reportButtonClick after its branch runs; the auto-buy row only
     * toggles the checkbox.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.llCheckAutoBuy -> {
                binding.cbAutoBuySelect.isChecked = !binding.cbAutoBuySelect.isChecked
            }
            binding.tvOptionBtn -> {
                // 调用确认回调，关闭逻辑不在这里处理
                confirmCallback?.invoke(this@BuyVideoConfirmDiscountDialog, binding.cbAutoBuySelect.isChecked)
            }
            binding.tvCancelBtn -> {
                // 取消按钮只需要关闭弹窗，不需要回调
                dismiss()
            }
            binding.tvRechargeBtn -> {
                // The dialog is dismissed first, then the recharge page opens from the host
                // activity, which is cast to AppCompatActivity.
                dismiss()
                // 打开支付页面
                PayActivityStartMgr.openRechargePage(requireActivity() as AppCompatActivity)
            }
        }
        reportButtonClick(v)
    }

    private fun reportButtonClick(v: View) {
        // Only the three buttons map to a type; the auto-buy row yields null and returns without
        // reporting.
        val btn = when (v) {
            binding.tvOptionBtn -> StatMtdVideoUtils.ButtonType.OK
            binding.tvCancelBtn -> StatMtdVideoUtils.ButtonType.Later
            binding.tvRechargeBtn -> StatMtdVideoUtils.ButtonType.To_Recharge
            else -> null
        } ?: return
        StatMtdVideoUtils.reportButtonClick(videoId, episodeIndex, btn, insufficientBalance)
    }
}
