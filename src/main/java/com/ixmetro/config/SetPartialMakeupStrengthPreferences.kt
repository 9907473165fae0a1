/*
 * Stores a float strength per makeup type, appending the type number to the key so that each type
 * keeps a separate entry.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal fun MutablePreferences.setPartialMakeupStrengthPreferences(type: Int, strength: Float) {
    this[floatPreferencesKey("key_ixmetro_partial_makeup_strength_$type")] = strength
}
