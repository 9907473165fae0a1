/*
 * Returns a DataStore edit that saves stickerId under one fixed int key, replacing any earlier
 * value.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun setLastStickerIdEdit (stickerId: Int):suspend (MutablePreferences) -> Unit = {
    val key = intPreferencesKey("key_ixmetro_sticker_id")
    it[key]=stickerId
}
