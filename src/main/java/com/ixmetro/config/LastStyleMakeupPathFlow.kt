/*
 * Emits the String stored under one fixed key for each Preferences snapshot; each collect call
 * opens its own upstream collection.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上一次应用的整体妆容资源路径。
 *
 * 未配置过整体妆容时为 `null`。
 */
internal class LastStyleMakeupPathFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // A repeated path is not filtered out, so collectors see it again after every unrelated
        // preference write.
        upstream.collect { prefs -> collector.emit(prefs[stringPreferencesKey("key_ixmetro_style_makeup_path")]) }
    }
}
