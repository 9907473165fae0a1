package com.ixmetro.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * The key has a double underscore, so type 3 removes key_ixmetro_partial_makeup_type__3.
 */
fun removeLastPartialMakeupIdEdit(type: Int): suspend (MutablePreferences) -> Unit =
    {
        it.remove(intPreferencesKey("key_ixmetro_partial_makeup_type__" + type))
    }
