/*
 * Turns a Preferences flow into the stored beauty filter id, wrapping each downstream collector in
 * LastBeautyFilterIdCollector when collection starts.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastBeautyFilterIdFlow(val upstream: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(LastBeautyFilterIdCollector(collector))    }
}
