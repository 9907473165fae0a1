/*
 * Exposes the stored makeup id for one part; partialMakeupType is handed to each new
 * LastPartialMakeupIdCollector, which reads that part's own key.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastPartialMakeupIdFlow(val upstream: Flow<Preferences>, val partialMakeupType: Int) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(LastPartialMakeupIdCollector(collector, partialMakeupType))
    }
}
