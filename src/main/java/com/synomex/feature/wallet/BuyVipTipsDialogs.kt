package com.synomex.feature.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obronix.grpc.model.VipConfig
import com.synomex.base.widget.dialog.LoadingDialog
import com.synomex.common.stat.mtd.StatMtdVipUtils
import com.synomex.databinding.DialogBuyVipConfirmBinding
import java.util.WeakHashMap

/*
 * The buy-VIP dialogs' small pieces, written from their callers (BuyVipConfirmDiscountDialog): the
 * confirm tip before coins are spent (BuyVipDialogs.tipsFactory), the one-button notice
 * (SimpleTipsDialog.factory), the loading indicator and VipConfig's argument for the tip's text.
 * Both tips use the tree's dialog_buy_vip_confirm layout.
 */

/** A text with a cancel and a confirm button; confirm runs [onConfirm]. */
open class VipTipsDialog : DialogFragment() {
    internal var text: String = ""
    internal var cancelText: String? = null
    internal var okText: String = ""
    internal var onConfirm: () -> Unit = {}
    internal var onAnswer: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The texts and callbacks are not kept across recreation, so a restored tip closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBuyVipConfirmBinding.inflate(inflater, container, false)
        binding.tvTipsInfo.text = text
        binding.tvOptionBtn.text = okText
        binding.tvOptionBtn.setOnClickListener {
            onAnswer(true)
            dismissAllowingStateLoss()
            onConfirm()
        }
        binding.tvCancelBtn.visibility = if (cancelText == null) View.GONE else View.VISIBLE
        binding.tvCancelBtn.text = cancelText ?: ""
        binding.tvCancelBtn.setOnClickListener {
            onAnswer(false)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}

/**
 * The second confirmation before VIP is bought with coins; the answer is reported with its source.
 * A handle on the tip, not a fragment itself: its callers show it from inside `apply { }`, where
 * `childFragmentManager` must still be the calling dialog's.
 */
class BuyVipDialogs private constructor(private val tips: VipTipsDialog) {
    fun interface Factory {
        fun create(text: String, cancel: String, ok: String, onConfirm: () -> Unit, source: BuyVipSource): BuyVipDialogs?
    }

    fun show(manager: FragmentManager) = tips.show(manager)

    fun dismiss() {
        if (tips.isAdded) tips.dismissAllowingStateLoss()
    }

    companion object {
        val tipsFactory = Factory { text, cancel, ok, onConfirm, source ->
            BuyVipDialogs(VipTipsDialog().also {
                it.text = text
                it.cancelText = cancel
                it.okText = ok
                it.onConfirm = onConfirm
                it.onAnswer = { sure -> StatMtdVipUtils.onVipConfirmClick(source, sure) }
            })
        }
    }
}

/** A notice with one button. */
class SimpleTipsDialog : VipTipsDialog() {
    fun interface Factory {
        fun create(text: String, ok: String, onConfirm: () -> Unit): SimpleTipsDialog
    }

    companion object {
        val factory = Factory { text, ok, onConfirm ->
            SimpleTipsDialog().also {
                it.text = text
                it.okText = ok
                it.onConfirm = onConfirm
            }
        }
    }
}

/** The confirm tip's argument: the coins the VIP costs. */
fun VipConfig.tipsArg(): Int = price

private val loadingDialogs = WeakHashMap<Fragment, LoadingDialog>()

/** Shows the loading indicator over [this] fragment's activity until [hideLoading]. */
fun Fragment.showLoading() {
    hideLoading()
    val context = context ?: return
    loadingDialogs[this] = LoadingDialog.create(context).also { it.show() }
}

fun Fragment.hideLoading() {
    loadingDialogs.remove(this)?.dismiss()
}
