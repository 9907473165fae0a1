/*
 * Writes a style makeup path into DataStore preferences under one fixed string key, replacing any
 * earlier value.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.setLastStyleMakeupPathPreferences(path: String) {
    this[stringPreferencesKey("key_ixmetro_style_makeup_path")] = path
}
