/*
 * Provides the stored beauty filter path as a nullable String flow, collecting upstream through a
 * fresh LastBeautyFilterPathCollector per downstream collector.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastBeautyFilterPathFlow(val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LastBeautyFilterPathCollector(collector))    }
}
