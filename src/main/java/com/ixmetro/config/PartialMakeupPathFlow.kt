package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 单个局部美妆条目的资源路径。
 *
 * 未赋值时返回 `null`。
 */
internal class PartialMakeupPathFlow(
    private val upstream: Flow<Preferences>,
    private val index: Int
) : Flow<String?> {
    /**
     * The index is appended to the key, so index 3 reads "key_ixmetro_partial_makeup_path_3". Any
     * Int is accepted, including negatives.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { prefs ->
            collector.emit(prefs[stringPreferencesKey("key_ixmetro_partial_makeup_path_$index")])
        }
    }
}
