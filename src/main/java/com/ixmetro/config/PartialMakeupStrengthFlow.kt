package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 单个局部美妆条目的强度。
 *
 * 未赋值时返回 `null`。
 */
internal class PartialMakeupStrengthFlow(
    private val upstream: Flow<Preferences>,
    private val index: Int
) : Flow<Float?> {
    /**
     * Index 0 reads "key_ixmetro_partial_makeup_strength_0". A value absent from the snapshot
     * emits null, not a default strength.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect { prefs ->
            collector.emit(prefs[floatPreferencesKey("key_ixmetro_partial_makeup_strength_$index")])
        }
    }
}
