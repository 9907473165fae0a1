/*
 * Builds an EventParamsBuilder from the caller's lambda, then launches a coroutine in a MainScope
 * to handle it.
 */
package com.synomex.base.stat

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object StateServiceUtils  {
    val scope = MainScope()
    /**
     * 打业务点
     */
    fun onServiceEvent(builder: EventParamsBuilder.() -> Unit) {
        // The builder lambda runs right away on the caller's thread; only the launched block runs
        // later.
        scope.launch(
            block = StateServiceUtilsOnServiceEvent(
                EventParamsBuilder().apply(builder)
            ))
    }

    fun onServiceEventCustomizeLink(builder: EventParamsBuilder.() -> Unit) {
        scope.launch(block = StateServiceUtilsOnServiceEventCustomizeLink(EventParamsBuilder().apply(builder)))
    }
}
