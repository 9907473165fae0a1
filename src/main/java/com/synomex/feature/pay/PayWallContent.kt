/*
 * Wraps a PayWallDialog so it can be called as a composable. It takes the dialog's view model and
 * activity and builds a remembered AccountHelper. It then renders PayWallContent with them.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.account.AccountHelper

/**
 * 支付墙 Compose 内容
 */
class PayWallDialogContent(
    private val dialog: PayWallDialog
) {


    @Composable
     operator fun invoke() {
        val minHeight = PayWallDialog.defaultValue

        // 获取 ViewModel
        val viewModel = dialog.viewModel

        // 获取 Activity
        val activity = dialog.requireActivity()

        // 创建 AccountHelper（使用 remember 保证稳定）
        val accountHelper = remember(dialog) {
            // Keyed on dialog, so a new helper is built only for a different dialog instance.
            AccountHelper(dialog, 10)
        }

        // 支付墙页面
        PayWallContent(
            viewModel = viewModel,
            activity = activity,
            accountHelper = accountHelper
        )
    }
}
