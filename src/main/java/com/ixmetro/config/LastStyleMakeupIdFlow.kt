/*
 * Reads one fixed key from each upstream Preferences snapshot and emits the stored Int, one value
 * per snapshot; every collect call starts its own upstream collection.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上一次应用的整体妆容 id。
 *
 * 未配置过整体妆容时为 `null`。
 */
internal class LastStyleMakeupIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // No distinct filter: an unchanged id is emitted again whenever any other preference
        // changes.
        upstream.collect { prefs -> collector.emit(prefs[intPreferencesKey("key_ixmetro_style_makeup_id")]) }
    }
}
