/*
 * Runs one of several unrelated no-argument UI actions chosen by actionId, casting target to the
 * type that action needs. A target of the wrong type fails at the cast with a ClassCastException.
 * Ids 0 to 4 have their own branches, and every other id runs the wallet branch.
 */
package com.obronix.gift.ui

import androidx.paging.compose.LazyPagingItems
import com.obronix.gift.viewmodel.ComboViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.user.UserBindAccountsViewModel
import com.synomex.feature.video.ui.dialog.UserPreferDialog
import com.synomex.feature.wallet.WalletActivity
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.util.WebLinkOpener
import app.log.LogHub
import app.log.NetworkInitializer
import app.web2.H5UrlProvider

/**
 * 通用的无参数UI更新动作执行器
 * 用于处理各种UI操作，如重置状态、刷新数据、更新状态流等
 */
class GiftUiActionRunner(
    private val target: Any,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        if (actionId == 0) {
            val viewModel = target as ComboViewModel
            viewModel.reset()
            return
        }
        
        if (actionId == 1) {
            val pagingItems = target as LazyPagingItems<*>
            pagingItems.f()
            return
        }
        
        // 其余未列出的 actionId 都走钱包逻辑
        if (actionId !in 0..4) {
            val walletActivity = target as WalletActivity
            val uiState =
                walletActivity.viewModel.uiStore.stateFlow.value as WalletViewModelRefactored.UiState
            // Wallet goods are preloaded only when the limited discount offer is not being shown.
            if (!uiState.limitDiscountGood.show()) {
                PayFacade.preLoadWalletGoods(NetworkInitializer(4))
            }
            return
        }

        if (actionId == 2) {
            val viewModel = target as SquareViewModel
            // The shared companion flag is set before firstModuleMutableFlow is cleared, so the
            // flag is already true when the flow holds null.
            SquareViewModel.isLoadingFirstPage = true
            viewModel.firstModuleMutableFlow.value = null

            return
        }
        if (actionId == 3) {
            val viewModel = target as UserBindAccountsViewModel
            viewModel.tickCountDownSec(0L)
            return
        }
        if (actionId == 4) {
            // MTD 埋点上报
            StatMtdClickUtils.report(StatMtdEvents.StatEventType.USER_PREFER_CLICK, 0)
            val userPreferDialog = target as UserPreferDialog

            LogHub.getMainLog().i(
                " 用户喜好弹窗 UserPreferDialog: cid:" + userPreferDialog.contentId
            )
            val activity = userPreferDialog.requireActivity()
            AccountManager.getUid()
            val cid = userPreferDialog.contentId
            val vid = userPreferDialog.videoId
            // The content id and video id are added as query parameters to build the page opened
            // in a web view. The dialog is dismissed after the page is opened.
            val url = H5UrlProvider.buildH5Url(
                "/synomex-mobile/202310/contentResearch/index.html?cid=" + cid + "&vid=" + vid,
                true
            )
            WebLinkOpener.openWebView(activity, url, "4")
            // 关闭当前弹窗
            userPreferDialog.dismiss()
            return
        }
    }
}
