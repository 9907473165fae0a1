package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 单个风格滤镜槽位的强度。
 *
 * 未赋值时返回 `null`。
 */
internal class StyleFilterStrengthFlow(
    private val upstream: Flow<Preferences>,
    private val index: Int
) : Flow<Float?> {
    /**
     * Index 1 reads "key_ixmetro_style_filter_strength_1". Unchanged strengths are re-emitted
     * whenever any other preference changes.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect { prefs ->
            collector.emit(prefs[floatPreferencesKey("key_ixmetro_style_filter_strength_$index")])
        }
    }
}
