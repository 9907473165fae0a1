/*
 * Wraps an event flow so each collection sees only PhoneBoundSuccessEvent values, filtered by a
 * fresh PhoneBoundEventFilter.
 */
package com.synomex.feature.main.ui.me

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneBoundEventFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PhoneBoundEventFilter(collector))
    }
}
