package com.ixmetro.config

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class IxmeTroSettingDataStore {

    /**
     * Each index gets its own key, and the flow emits null until that index is stored and emits
     * again on every store change.
     */
    fun getBaseBeautyDefaultStrength(index: Int): Flow<Float?> {
        return dataStoreDelegate.data.map {
            // This prefix differs from the current-strength key, so a default and a user value for
            // one index never overwrite each other.
            it[floatPreferencesKey("key_ixmetro_base_default_beauty_${index}")]
        }
    }

    fun getBaseBeautyStrength(index: Int): Flow<Float?> {
        return dataStoreDelegate.data.map {
            it[floatPreferencesKey("key_ixmetro_base_beauty_${index}")]
        }
    }

    fun getBaseBeautyMode(index: Int): Flow<Int?> {
        return dataStoreDelegate.data.map {
            it[intPreferencesKey("key_ixmetro_base_beauty_mode_${index}")]
        }
    }

    fun getBeautyFilterStrength(index: Int): Flow<Float?> {
        return dataStoreDelegate.data.map {
            it[floatPreferencesKey("key_ixmetro_beauty_filter_${index}")]
        }
    }

    fun getLastAvatarId(): Flow<Int?> {
        return dataStoreDelegate.data.map {
            it[intPreferencesKey("key_ixmetro_avatar_id")]
        }
    }

    // Reads the current stored avatar path once.
    suspend fun getAvatarPath(): String? {
        // first() reads a single snapshot, returning null when no path is stored.
        return dataStoreDelegate.data.map {
            it[stringPreferencesKey("key_ixmetro_avatar_path")]
        }.first()
    }

}
