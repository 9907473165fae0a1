package com.synomex.feature.wallet

import com.synomex.base.utils.TimeFormatUtils
import kotlinx.coroutines.flow.update

internal class CountDownTick(
    val originTime: Long,
    val viewModel: WalletViewModel,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The shown time is originTime minus the tick; ticks under 3600 get a leading "00:".
        val display = if (it < 3600) {
            "00:" + TimeFormatUtils.format(originTime - it)
        } else {
            TimeFormatUtils.format(originTime - it)
        }
        viewModel.uiStateMutable.update { state ->
            state.copy(countDownText = display)
        }
    }
}
