/*
 * Turns each state of the buy-VIP request into effects on the given MeFragment and holds no state
 * of its own. A success result is checked once more, because the server can still report a failure
 * code inside it.
 */
package com.synomex.feature.main.ui.me

import com.synomex.base.grpc.model.RetCodeBinding
import com.synomex.base.grpc.model.pay.BuyVIPResponseBinding
import com.synomex.base.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import resource.ApiResult

/**
 * Collector for the buy-VIP result flow observed in MeFragment.setBuyVipObserve.
 *
 *  - loading → showLoading()
 *  - error → hideLoading(), toast
 *  - success → hideLoading(), if rspHead.code == kOutOfBalance then callShowTipsCoinNotEnough() else { onBuyVipSuccess(); vmOf().refresh() }
 */
class BuyVipCollector(
    private val fragment: MeFragment
) : FlowCollector<ApiResult<BuyVIPResponseBinding>> {

    override suspend fun emit(value: ApiResult<BuyVIPResponseBinding>) {
        when (value) {
            is ApiResult.ApiResultLoading -> {
                fragment.showLoading()
            }
            is ApiResult.ApiResultError -> {
                fragment.hideLoading()
                // The toast shows the error object's toString() as is, with no mapping to a user
                // message.
                ToastUtils.show(value.error.toString())
            }
            is ApiResult.ApiResultSuccess -> {
                fragment.hideLoading()
                // 判断是否是金币不足的错误码
                val result = value.data
                // If rspHead or its code is null, the comparison is false, so the result counts as
                // a purchase and goes to the success branch.
                if (result.rspHead?.code == RetCodeBinding.kOutOfBalance.value) {
                    // 金币不足时显示提示
                    fragment.callShowTipsCoinNotEnough()
                } else {
                    fragment.onBuyVipSuccess()
                    // Refresh is requested only after onBuyVipSuccess, and never on the
                    // out-of-balance path.
                    fragment.vmOf().refresh()
                }
            }
        }
    }
}
