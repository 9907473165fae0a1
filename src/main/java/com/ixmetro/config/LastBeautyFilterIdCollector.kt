/*
 * Relays each Preferences snapshot downstream as the Int stored under
 * key_ixmetro_beauty_filter_id, null if absent, with no filtering of repeated values.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LastBeautyFilterIdCollector(val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[KEY])
    }

    companion object {
        val KEY = intPreferencesKey("key_ixmetro_beauty_filter_id")    }
}
