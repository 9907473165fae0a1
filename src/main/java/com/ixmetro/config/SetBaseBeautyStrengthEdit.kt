package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * Key has no strength word, e.g. type 4 writes key_ixmetro_base_beauty_4.
 */
fun setBaseBeautyStrengthEdit (type: Int, strength: Float):suspend (MutablePreferences) -> Unit = {
    val key = floatPreferencesKey("key_ixmetro_base_beauty_" + type)
    it[key] = strength
}
