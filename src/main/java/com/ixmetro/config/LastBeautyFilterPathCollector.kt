/*
 * Relays each Preferences snapshot as the String under key_ixmetro_beauty_filter_path to the
 * wrapped collector; an unset key yields null, and every snapshot emits even when the path is
 * unchanged.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LastBeautyFilterPathCollector(val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[KEY])
    }

    companion object {
        val KEY = stringPreferencesKey("key_ixmetro_beauty_filter_path")    }
}
