package com.synomex.feature.wallet

import com.synomex.base.utils.TimeFormatUtils
import kotlinx.coroutines.flow.update

internal class CountDownTick(
    val originTime: Long,
    val viewModel: WalletViewModel,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The shown time is originTime minus the tick; under 3600 seconds left gets a leading "00:".
        val display = if (originTime - it < 3600) {
            "00:" + TimeFormatUtils.format(originTime - it)
        } else {
            TimeFormatUtils.format(originTime - it)
        }
        viewModel.uiStateMutable.update { state ->
            state.copy(countDownText = display)
        }
    }
}
