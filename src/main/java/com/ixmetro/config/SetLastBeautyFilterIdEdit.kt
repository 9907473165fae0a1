/*
 * Returns a DataStore edit that saves filterId under key_ixmetro_beauty_filter_id, replacing any
 * earlier value.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun setLastBeautyFilterIdEdit (filterId: Int):suspend (MutablePreferences) -> Unit = {
    val key = intPreferencesKey("key_ixmetro_beauty_filter_id")
    it[key] = filterId
}
