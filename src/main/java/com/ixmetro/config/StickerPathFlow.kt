/*
 * Emits the sticker path under one fixed key for each upstream Preferences snapshot, and keeps
 * emitting for as long as the upstream does.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 当前贴纸资源路径，未赋值时为 `null`。 */
internal class StickerPathFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The key is built anew per snapshot, but keys compare by name, so the lookup finds the
        // same entry each time.
        upstream.collect { prefs -> collector.emit(prefs[stringPreferencesKey("key_ixmetro_sticker_path")]) }
    }
}
