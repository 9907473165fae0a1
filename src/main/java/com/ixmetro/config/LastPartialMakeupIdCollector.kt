package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each part has its own key, e.g. type 3 reads "key_ixmetro_partial_makeup_type__3"; unset gives
 * null.
 */
internal class LastPartialMakeupIdCollector(val collector: FlowCollector<Int?>, private val partialMakeupType: Int) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[KEY])
    }

    /** 为局部换妆添加部位后缀 */
    private val KEY = intPreferencesKey("key_ixmetro_partial_makeup_type__" + partialMakeupType)
}
