/*
 * Shows a Compose-based subscription pack dialog for repeat gold purchases, shown at most twice in
 * a 24-hour window. The companion show method reads the show time and show count from the user
 * info store. It then requests subscription goods and updates that counter. It packs the PayLoad
 * into the dialog arguments through the parcelable Builder and shows the dialog. When the view is
 * built, the dialog reads the PayLoad back and reports a page click. It then reacts to view-model
 * events: a finished countdown dismisses it, and a subscribe event calls subscribeGood.
 */
package com.synomex.feature.wallet.repeatGold

import app.analytics.dsl.sendEvent
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.codes.TitleBase
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.pay.SubscriptionRepository
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.common.stat.mtd.StatMtdClickUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import libx.android.base.BaseDialog
import app.log.LogHub
import app.subscription2.PayChannel

class RepeatBuyGoldSubPackDialog : BaseDialog() {

    val viewModel by viewModels<RepeatBuyGoldSubViewModel>()

    /**
     * Stays an empty PayLoad until onCreateView reads the "info" argument, and is passed to every
     * subscribeGood call.
     */
    var payLoad: PayLoad = PayLoad()

    /**
     * A snapshot state list the Compose content can observe; show replaces it with the fetched
     * channels before the dialog is shown.
     */
    var items = mutableStateListOf<PayChannel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the "info" argument is missing, payLoad keeps its current value.
        val info = arguments?.getParcelable<Builder>("info")
        info?.let {
            payLoad = it.payLoad
        }

        StatMtdClickUtils.reportClick(StatMtdEvents.PageType.REPEAT_GOLD_SUB_PACK, 0, "", "")

        // Collection is bound to the view lifecycle, and collectLatest cancels handling of an
        // earlier event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collectLatest { e ->
                when (e) {
                    RepeatBuyGoldSubViewModel.UiEvent.CountDownCompleted -> {
                        dismiss()
                    }

                    is RepeatBuyGoldSubViewModel.UiEvent.SubscribeGood -> {
                        val item = e.good
                        // The callback's boolean reports success, and only a true value dismisses
                        // the dialog, so the dialog stays open otherwise.
                        viewModel.subscribeGood(item, payLoad) { it ->
                            if (it) dismiss()
                        }
                    }
                }
            }
        }
        // The content is wrapped in ScaledContent and is given this dialog instance.
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    SubPackDialogContent(this@RepeatBuyGoldSubPackDialog).invoke()
                }
            }
        }
    }

    companion object {

        fun show(
            context: Context,
            payLoad: PayLoad,
            triggerBackFunc: (() -> Unit),
            onDismiss: ((RepeatBuyGoldSubPackDialog?) -> Unit)? = null
        ): RepeatBuyGoldSubPackDialog? {
            // The instance is returned at once, while the limit check and goods request run later
            // in the main-scope coroutine. Callers learn the outcome through onDismiss, which gets
            // null when nothing is shown.
            var dialog: RepeatBuyGoldSubPackDialog? = null
            dialog = RepeatBuyGoldSubPackDialog()
            AppDispatchers.mainScope().launch {
                val userInfoMkv = AccountManager.getUserInfoMkv()
                val currentTime = System.currentTimeMillis()
                val repeatHelpShowTime = userInfoMkv.repeatBuyGoldSubPackDialogShowTime
                val repeatHelpDialogShowCount = userInfoMkv.repeatBuyGoldSubPackDialogShowCount
                // Shown at most twice within a 24 hour window
                if ((currentTime - repeatHelpShowTime) > 24 * 60 * 60 * 1000) {
                    LogHub.getMainLog().i("checkRepeatBuyGoldSubPackDialogRequest:  超出24小时，可以显示")
                } else if (repeatHelpDialogShowCount >= 2) {
                    LogHub.getMainLog().i("checkRepeatBuyGoldSubPackDialogRequest:  已达到24小时限制，不可执行")
                    dialog = null
                    onDismiss?.invoke(null)
                    return@launch
                }

                fun onSuccess(list: List<PayChannel>) {
                    LogHub.getMainLog().i("onSuccess list = $list")
                    AccountManager.getUserInfoMkv().let {
                        val currentTime = System.currentTimeMillis()
                        val oldTime = it.repeatBuyGoldSubPackDialogShowTime
                        val time = currentTime - oldTime
                        // More than 24 hours since the stored time restarts the window at now with
                        // a count of 1. Otherwise the count is incremented and capped at 2, so 1
                        // becomes 2 and 2 stays 2.
                        if (time > 24 * 60 * 60 * 1000) {
                            it.repeatBuyGoldSubPackDialogShowTime = currentTime
                            it.repeatBuyGoldSubPackDialogShowCount = 1
                        } else {
                            val old = it.repeatBuyGoldSubPackDialogShowCount
                            var c = old + 1
                            if (c > 2) c = 2
                            it.repeatBuyGoldSubPackDialogShowCount = c
                        }
                    }
                    // triggerBackFunc runs only when the goods request succeeds, before the dialog
                    // is shown.
                    triggerBackFunc()
                    dialog?.arguments = Bundle().apply {
                        putParcelable("info", Builder(payLoad = payLoad))
                    }
                    // Every product of every channel gets fromSecond set to Default before the
                    // list reaches the UI.
                    dialog?.items = list.toMutableStateList().onEach {
                        it.products.forEach {
                            it.fromSecond = TitleBase.TitleH.Default
                        }
                    }
                    // The listener hands the shown dialog to onDismiss.
                    dialog?.setOnDismissListener { onDismiss?.invoke(dialog) }
                    dialog?.show(context)
                    return
                }

                fun onFailure(msg: String) {
                    LogHub.getMainLog().i("onFailure msg = $msg")
                    // On failure nothing is shown, and onDismiss receives null.
                    dialog = null
                    onDismiss?.invoke(null)
                }

                val productIds =
                    listOf(4)
                SubscriptionRepository.requestPointSubscribeGoods(
                    productIds,
                    { _, _, list -> onSuccess(list) },
                    { msg -> onFailure(msg) })


            }
            return dialog
        }
    }

    /**
     * Wraps PayLoad so it can travel in the arguments Bundle; only payLoad is written to the
     * parcel.
     */
    class Builder(val payLoad: PayLoad) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(payLoad, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // Reads back the single parcelable written by writeToParcel; the non-null
                // assertion throws if that read yields null.
                return Builder(parcel.readParcelable(PayLoad::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }


}
