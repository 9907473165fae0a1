/*
 * Filters a flow down to AccountManager login actions, forwarding them unchanged in source order
 * and dropping every other value.
 */
package com.synomex.feature.main.vm

import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginActionFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect {
            if (it is AccountManager.Action.LoginAction) collector.emit(it)
        }
    }
}
