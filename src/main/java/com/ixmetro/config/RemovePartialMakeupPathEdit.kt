package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Removing an absent key changes nothing; type 1 removes key_ixmetro_partial_makeup_path_1.
 */
fun removePartialMakeupPathEdit(type: Int): suspend (MutablePreferences) -> Unit = {
    it.remove(stringPreferencesKey("key_ixmetro_partial_makeup_path_" + type))
}
