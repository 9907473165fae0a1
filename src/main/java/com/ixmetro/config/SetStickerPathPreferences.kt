/*
 * Writes a sticker path into DataStore preferences under one fixed string key, replacing any
 * earlier value.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.setStickerPathPreferences(path: String) {
    this[stringPreferencesKey("key_ixmetro_sticker_path")] = path
}
