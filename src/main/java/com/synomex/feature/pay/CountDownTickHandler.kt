package com.synomex.feature.pay

import com.synomex.base.utils.TimeFormatUtils

import kotlinx.coroutines.flow.update

class CountDownTickHandler(private val originTime: Long, private val model: PayWallViewModel): Function1<Int,Unit> {
    override fun invoke(it: Int) {
        // it counts elapsed ticks, shown as originTime - it; "00:" is prefixed only while under 3600
        // seconds remain.
        var countText = if (originTime - it < 60 * 60) {
            "00:" + TimeFormatUtils.formatSeconds(originTime - it)
        } else {
            TimeFormatUtils.formatSeconds(originTime - it)
        }
        model.uiStateFlow.update { it.copy(countDownText = countText) }
    }
}
