/*
 * Maps a Preferences flow to the stored sticker id by collecting upstream through
 * LastStickerIdCollector wrapping the downstream collector.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastStickerIdFlow(val upstream: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(LastStickerIdCollector(collector))
    }
}
