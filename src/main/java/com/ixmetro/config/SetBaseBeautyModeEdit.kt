/*
 * Returns a DataStore edit that stores an int mode per type; type 2 writes
 * key_ixmetro_base_beauty_mode_2.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun setBaseBeautyModeEdit (type: Int, mode: Int):suspend (MutablePreferences) -> Unit = {
    val key = intPreferencesKey("key_ixmetro_base_beauty_mode_" + type)
   it[key] = mode
}
