/*
 * Returns a DataStore edit that deletes one type's float strength; type 5 removes
 * key_ixmetro_partial_makeup_strength_5.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun removePartialMakeupStrengthEdit(type: Int): suspend (MutablePreferences) -> Unit = {
    it.remove(floatPreferencesKey("key_ixmetro_partial_makeup_strength_" + type))
}
