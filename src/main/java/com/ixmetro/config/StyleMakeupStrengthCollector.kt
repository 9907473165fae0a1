package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StyleMakeupStrengthCollector(
    private val downstream: FlowCollector<Float?>,
    private val type: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Key is suffixed with type, e.g. type 2 reads key_ixmetro_style_makeup_strength_2; absent
        // gives null.
        downstream.emit(value[floatPreferencesKey("key_ixmetro_style_makeup_strength_" + type)])
    }
}
