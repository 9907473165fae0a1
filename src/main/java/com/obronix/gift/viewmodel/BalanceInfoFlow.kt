/*
 * Exposes the balance part of a user-info state flow as its own flow by wrapping each downstream
 * collector in a BalanceInfoCollector.
 */
package com.obronix.gift.viewmodel

import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class BalanceInfoFlow(
    private val source: StateFlow<UserInfoBinding>
) : Flow<BalanceInfoBinding> {
    override suspend fun collect(collector: FlowCollector<BalanceInfoBinding>) {
        // Because the source is a StateFlow, this collection starts with the current value and
        // does not complete on its own.
        source.collect(BalanceInfoCollector(collector))
    }
}
