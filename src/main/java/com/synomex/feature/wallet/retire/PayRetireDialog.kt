package com.synomex.feature.wallet.retire

import android.content.Context
import androidx.fragment.app.viewModels
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import libx.android.base.BaseDialog

/**
 * The pay retention dialog the video page opens when the viewer leaves a locked series. Only its
 * generated base (PayRetireDialogBase) and pieces are in the tree; this holds what its callers use:
 * the launcher, the goods and pay load it was opened with, and the retire/dismiss callbacks.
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
}
