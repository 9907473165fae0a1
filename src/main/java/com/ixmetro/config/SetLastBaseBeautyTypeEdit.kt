/*
 * Returns a DataStore edit that saves type under one fixed int key, replacing any earlier value.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun setLastBaseBeautyTypeEdit (type: Int):suspend (MutablePreferences) -> Unit = {
    val key = intPreferencesKey("key_ixmetro_base_beauty_id")
    it[key] = type
}
