/*
 * Holds the one loading dialog that SubscriptionModule shows and dismisses.
 */
package com.synomex.feature.wallet.paypanel.module

import com.synomex.base.widget.dialog.LoadingDialog

/**
 * Loading 对话框状态持有者
 */
object LoadingDialogHolder {
    var currentDialog: LoadingDialog? = null
}
