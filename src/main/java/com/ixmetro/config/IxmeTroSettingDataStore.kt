/*
 * Keeps the beauty, makeup, sticker, filter and avatar choices in one Preferences DataStore,
 * reached through the application context. Each setter or remover is a single edit transaction on
 * that store. Each getter maps the current data flow to one key and suspends until the first
 * snapshot arrives. Keys are built by joining a fixed prefix with a numeric id, so the same prefix
 * and id must be used when writing, reading and removing. Changing the base beauty type wipes
 * every stored entry before the new type is saved.
 */
package com.ixmetro.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.synomex.base.app.AppInfoData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Beauty settings kept in a Preferences DataStore; writes and reads go through the
 * application-wide store and its data flow.
 */
object IxmeTroSettingDataStore {

    /** 基础默认美颜程度 */
    private const val KEY_BASE_DEFAULT_STRENGTH = "key_ixmetro_base_default_beauty_"

    /**
     * Int key holding the chosen item per partial makeup id; it is always used with an extra "_"
     * before the id.
     */
    private const val KEY_PARTIAL_MAKEUP_TYPE = "key_ixmetro_partial_makeup_type_"
    private const val KEY_PARTIAL_MAKEUP_PATH = "key_ixmetro_partial_makeup_path_"

    /**
     * Single global key with no id suffix, unlike the strength keys below it.
     */
    private const val KEY_STYLE_MAKEUP_ID = "key_ixmetro_style_makeup_id"
    private const val KEY_STYLE_MAKEUP_STRENGTH = "key_ixmetro_style_makeup_strength_"
    private const val KEY_STYLE_FILTER_STRENGTH = "key_ixmetro_style_filter_strength_"

    private const val KEY_AVATAR_PATH = "key_ixmetro_avatar_path"
    private const val KEY_AVATAR_ID = "key_ixmetro_avatar_id"

    // 滤镜
    private const val KEY_BEAUTY_FILTER_PATH = "key_ixmetro_beauty_filter_path"
    /**
     * This prefix also starts the path and id keys. Strength keys stay distinct only because the
     * suffix is a numeric id, e.g. "key_ixmetro_beauty_filter_12001".
     */
    private const val KEY_BEAUTY_FILTER_STRENGTH = "key_ixmetro_beauty_filter_"


    /**
     * 保存预设id
     */
    suspend fun setLastBaseBeautyType(value: Int) {
        // The whole edit runs as one atomic transaction. Even when clear() runs, readers see
        // either the old snapshot or the new one.
        AppInfoData.appContext.ixmeTroSetting.edit {
            val key = intPreferencesKey("key_ixmetro_base_beauty_id")
            if (it[key] != value) {
                // clear() removes every key in this store, not only base beauty keys, so avatar,
                // sticker, filter and makeup entries go too. With 1 stored and 2 passed,
                // everything is wiped and then 2 is written. Passing 1 again changes nothing.
                it.clear() // 清空数据
                it[key] = value
            }
        }
    }

    /**
     * 保存id
     * @param id 基础预设的ID
     */
    suspend fun setBaseBeautyMode(id: Int, value: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // Shares the "key_ixmetro_base_" start with the strength, default-strength and type
            // keys. A numeric id keeps them apart, e.g. id 2 gives "key_ixmetro_base_2".
            it[intPreferencesKey("key_ixmetro_base_" + id)] = value
        }
    }

    /**
     * 保存美颜程度
     *
     * @param id 基础预设的ID
     */
    suspend fun setBaseBeautyStrength(id: Int, value: Float) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // Float strength per preset. For id 5 the key is "key_ixmetro_base_beauty_5", which
            // differs from the Int type key "key_ixmetro_base_beauty_id" only because the id is
            // numeric.
            it[floatPreferencesKey("key_ixmetro_base_beauty_" + id)] = value
        }
    }

    /**
     * 保存基础默认美颜程度
     *
     * @param id 基础预设的ID
     */
    suspend fun setBaseBeautyDefaultStrength(id: Int, value: Float) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // Kept under its own prefix, so a preset's default and its current strength can be
            // stored side by side.
            it[floatPreferencesKey(KEY_BASE_DEFAULT_STRENGTH + id)] = value
        }
    }

    /**
     * 保存美妆id
     */
    suspend fun setLastPartialMakeupId(id: Int, value: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // The prefix already ends in "_", so this key has a double underscore. For id 3 it is
            // "key_ixmetro_partial_makeup_type__3". The removals must build it the same way or
            // they miss the entry.
            it[intPreferencesKey(KEY_PARTIAL_MAKEUP_TYPE + "_" + id)] = value
        }
    }

    /**
     * Single underscore here: id 3 gives "key_ixmetro_partial_makeup_path_3".
     */
    suspend fun setPartialMakeupPath(id: Int, value: String) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[stringPreferencesKey(KEY_PARTIAL_MAKEUP_PATH + id)] = value
        }
    }

    /**
     * The strength key is a literal rather than a constant. The three removals repeat it, and they
     * must stay in sync with this setter.
     */
    suspend fun setPartialMakeupStrength(id: Int, value: Float) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[floatPreferencesKey("key_ixmetro_partial_makeup_strength_" + id)] = value
        }
    }

    suspend fun removePartialMakeupStrength(id: Int) {
        // Drops only the strength for this id; the type and path entries stay.
        AppInfoData.appContext.ixmeTroSetting.edit { datastore ->
            datastore.remove(floatPreferencesKey("key_ixmetro_partial_makeup_strength_" + id))
        }
    }

    /**
     * 移除美妆id
     */
    suspend fun removeLastPartialMakeupId(id: Int) {
        // Removes the type, path and strength entries for the id in one transaction, so no reader
        // sees some of them removed and others still present.
        AppInfoData.appContext.ixmeTroSetting.edit {
            it.remove(intPreferencesKey(KEY_PARTIAL_MAKEUP_TYPE + "_" + id))
            it.remove(stringPreferencesKey(KEY_PARTIAL_MAKEUP_PATH + id))
            it.remove(floatPreferencesKey("key_ixmetro_partial_makeup_strength_" + id))
        }
    }

    /**
     * Removes the same three entries as removeLastPartialMakeupId, not only the path.
     */
    suspend fun removePartialMakeupPath(id: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it.remove(intPreferencesKey(KEY_PARTIAL_MAKEUP_TYPE + "_" + id))
            it.remove(stringPreferencesKey(KEY_PARTIAL_MAKEUP_PATH + id))
            it.remove(floatPreferencesKey("key_ixmetro_partial_makeup_strength_" + id))
        }
    }

    /**
     * 保存风格妆容id
     */
    suspend fun setLastStyleMakeupId(value: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[intPreferencesKey(KEY_STYLE_MAKEUP_ID)] = value
        }
    }

    /**
     * After this, getLastStyleMakeupId reads null for the style id.
     */
    suspend fun removeLastStyleMakeupId() {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it.remove(intPreferencesKey(KEY_STYLE_MAKEUP_ID))
        }
    }

    /**
     * Fixed key with no id and no remover in this object; a new call overwrites the old path.
     */
    suspend fun setLastStyleMakeupPath(value: String) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[stringPreferencesKey("key_ixmetro_style_makeup_path")] = value
        }
    }

    /**
     * One strength per style id, so switching styles keeps each style's own value.
     */
    suspend fun setStyleMakeupStrength(id: Int, value: Float) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[floatPreferencesKey(KEY_STYLE_MAKEUP_STRENGTH + id)] = value
        }
    }

    /**
     * Style filter strengths use a prefix separate from beauty filter strengths, so equal ids do
     * not collide.
     */
    suspend fun setStyleFilterStrength(id: Int, value: Float) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[floatPreferencesKey(KEY_STYLE_FILTER_STRENGTH + id)] = value
        }
    }


    /**
     * 保存贴纸id
     */
    suspend fun setLastStickerId(value: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // The same literal is read by getLastStickerId; both must match.
            val key = intPreferencesKey("key_ixmetro_sticker_id")
            it[key] = value
        }
    }

    /**
     * 保存贴纸path
     */
    suspend fun setStickerPath(value: String) {
        // Written here but not read by any getter in this object.
        AppInfoData.appContext.ixmeTroSetting.edit { it[stringPreferencesKey("key_ixmetro_sticker_path")] = value }
    }

    suspend fun setLastBeautyFilterPath(value: String) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[stringPreferencesKey(KEY_BEAUTY_FILTER_PATH)] = value
        }
    }

    /**
     * Only the filter path is removed; the filter id and the strengths remain.
     */
    suspend fun removeLastBeautyFilterPath() {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it.remove(stringPreferencesKey(KEY_BEAUTY_FILTER_PATH))
        }
    }

    suspend fun setLastBeautyFilterId(value: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // Read back by getLastBeautyFilterId, which falls back to 12001 when this key is
            // absent.
            it[intPreferencesKey("key_ixmetro_beauty_filter_id")] = value
        }
    }

    /**
     * 保存数据
     */
    suspend fun setBeautyFilterStrength(
        filterId: Int,
        value: Float,
    ) {

        AppInfoData.appContext.ixmeTroSetting.edit {
            it[floatPreferencesKey(KEY_BEAUTY_FILTER_STRENGTH + filterId)] = value
        }
    }

    /**
     * 保存数据
     */
    suspend fun setLastAvatarId(value: Int) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            it[intPreferencesKey(KEY_AVATAR_ID)] = value
        }
    }

    /**
     * first() takes the current snapshot and stops collecting. A missing key yields 10000.
     */
    suspend fun getLastAvatarId(): Int {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[intPreferencesKey(KEY_AVATAR_ID)] }.first() ?: 10000
    }

    /**
     * 保存数据
     */
    suspend fun setAvatarPath(value: String?) {
        AppInfoData.appContext.ixmeTroSetting.edit {
            // A null path is stored as "". Since getAvatarPath also returns "" for a missing key,
            // a cleared path and a never-set path read the same.
            it[stringPreferencesKey(KEY_AVATAR_PATH)] = value ?: ""
        }
    }

    suspend fun getAvatarPath(): String {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[stringPreferencesKey(KEY_AVATAR_PATH)] }
            .first() ?: ""
    }

    /**
     * No fallback: returns null until setBaseBeautyMode has stored a value for this id.
     */
    suspend fun getBaseBeautyMode(id: Int): Int? {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[intPreferencesKey("key_ixmetro_base_" + id)] }.first()
    }

    /**
     * Returns 11001 when no sticker id is stored, including after the clear in
     * setLastBaseBeautyType.
     */
    suspend fun getLastStickerId(): Int {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[intPreferencesKey("key_ixmetro_sticker_id")] }
            .first() ?: 11001
    }

    /**
     * Null when no default was saved for this id; callers must supply their own.
     */
    suspend fun getBaseBeautyDefaultStrength(id: Int): Float? {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[floatPreferencesKey(KEY_BASE_DEFAULT_STRENGTH + id)] }
            .first()
    }

    /**
     * Null when the preset has no saved strength, for example right after a base type change
     * cleared the store.
     */
    suspend fun getBaseBeautyStrength(id: Int): Float? {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[floatPreferencesKey("key_ixmetro_base_beauty_" + id)] }.first()
    }

    suspend fun getLastBeautyFilterId(): Int {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[intPreferencesKey("key_ixmetro_beauty_filter_id")] }.first()
            ?: 12001
    }

    /**
     * The id is appended straight to the filter prefix, so id 12001 reads
     * "key_ixmetro_beauty_filter_12001".
     */
    suspend fun getBeautyFilterStrength(id: Int): Float? {
        return AppInfoData.appContext.ixmeTroSetting.data
            .map { it[floatPreferencesKey(KEY_BEAUTY_FILTER_STRENGTH + id)] }
            .first()
    }

    /** Null when no base beauty type is stored. */
    suspend fun getLastBaseBeautyType(): Int? = LastBaseBeautyTypeFlow(AppInfoData.appContext.ixmeTroSetting.data).first()

    /**
     * Suspends until the helper flow built over the store's data emits once, then returns that
     * value.
     */
    suspend fun getLastStyleMakeupId(): Int? = LastStyleMakeupIdFlow(AppInfoData.appContext.ixmeTroSetting.data).first()

    /** The item id last chosen for one partial makeup type; null when none is. */
    suspend fun getLastPartialMakeupId(type: Int): Int? =
        LastPartialMakeupIdFlow(AppInfoData.appContext.ixmeTroSetting.data, type).first()

    /**
     * Takes a type rather than an id; the value is the first emission of the helper flow for that
     * type.
     */
    suspend fun getPartialMakeupStrength(type: Int): Float? =
        PartialMakeupStrengthFlow(AppInfoData.appContext.ixmeTroSetting.data, type).first()

    suspend fun getStyleMakeupStrength(id: Int): Float? =
        StyleMakeupStrengthFlow(AppInfoData.appContext.ixmeTroSetting.data, id).first()

    suspend fun getStyleFilterStrength(id: Int): Float? =
        StyleFilterStrengthFlow(AppInfoData.appContext.ixmeTroSetting.data, id).first()

    /**
     * The delegate gives one store per process for the "ixmetro_setting" file, and every method
     * above reaches it through the application context. If the file cannot be read, it is replaced
     * with empty preferences, so getters then return null or their fallback values.
     */
    val Context.ixmeTroSetting: DataStore<Preferences> by preferencesDataStore(
        name = "ixmetro_setting",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = {
                emptyPreferences()
            },
        ),
    )

}
