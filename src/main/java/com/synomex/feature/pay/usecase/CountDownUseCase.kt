/*
 * Runs a repeating countdown that ticks once a second inside the caller's coroutine scope and
 * passes each remaining second to the callback.
 */
package com.synomex.feature.pay.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
* @Description 商品倒计时工具方法
*/
class CountDownUseCase {

    /**
     * 重设倒计时
     *
     */
    fun resetCountDown(
        countDownCount: Long,
        viewModelScope: CoroutineScope,
        countDownDoFunction: (Long) -> Unit
    ) {
        // A zero or negative count launches nothing.
        if (countDownCount > 0) {
            viewModelScope.launch {
                (countDownCount downTo 0).forEach { countSeconds ->
                    countDownDoFunction(countSeconds)
                    delay(1000)
                }

                // Restarts from the same count, so 3 gives 3,2,1,0,3,2… until the scope is
                // cancelled.
                resetCountDown(
                    countDownCount,
                    viewModelScope,
                    countDownDoFunction
                )
            }
        }
    }
}
