package com.synomex.feature.wallet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.synomex.base.grpc.model.RetCodeBinding
import com.synomex.common.stat.mtd.StatMtdVipUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private var pendingVipBuy: Job? = null

/**
 * The Me page's VIP card for a user who is not VIP (MeFragment's VipBuyViewModel events, joined to
 * the built Me page): the activity's VipBuyViewModel asks the server for its offer
 * (fetchPreferentialDialog); a buy-VIP offer opens BuyVipConfirmDiscountDialog (source Me), any other
 * answer runs [orElse] (the wallet, as the card opened before). A VIP bought there runs [onBought]
 * (the page's refresh, as MeFragment's buy-result collector refreshed its view model).
 */
fun openVipOffer(activity: FragmentActivity, onBought: () -> Unit, orElse: () -> Unit) {
    val viewModel = ViewModelProvider(activity)[VipBuyViewModel::class.java]
    activity.lifecycleScope.launch {
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.fetchPreferentialDialog()
        when (val answer = event.await()) {
            is VipBuyEvent.ShowBuyDialog -> {
                pendingVipBuy?.cancel()
                pendingVipBuy = launch(start = CoroutineStart.UNDISPATCHED) {
                    viewModel.buyResult.first { (it.getData()?.rspHead?.code ?: -1) == RetCodeBinding.kSuccess.value }
                    onBought()
                }
                BuyVipConfirmDiscountDialog.newInstance(
                    answer.dialog,
                    StatMtdVipUtils.VipDiscountEnterSource.Me,
                ).show(activity.supportFragmentManager, "BuyVipConfirmDiscountDialog")
            }

            else -> orElse()
        }
    }
}
