/*
 * Declares the beauty-effect operations as get, set and remove calls grouped by kind: base beauty
 * per type, beauty filter, style makeup with its filter, partial makeup per type, sticker and
 * avatar. Setters that take an id with a path or strength pair with getters of the same kind, and
 * the getLast calls report the most recently chosen id or type. The batch base-beauty calls take
 * an ArrayList of types.
 */
package com.ixmetro.proxy

import app.effect2.IxmeTroEffectSelection

/**
 * The beauty effects of the camera, kept in the settings store and sent to the renderer. Only
 * getItemMap, resetState and clear can be called outside a coroutine.
 */
interface BeautyProxy {
    /**
     * strength may be null here; a null strength leaves the stored default unchanged.
     */
    suspend fun setBaseBeautyDefaultStrength(id: Int, strength: Float?)

    /**
     * The result is nullable, unlike the style and filter strength getters, which return a plain
     * Float.
     */
    suspend fun getPartialMakeupStrength(type: Int): Float?

    suspend fun getLastBaseBeautyType(): Int?

    suspend fun removeBeautyFilter()

    suspend fun getLastStickerId(): Int

    suspend fun removeAllPartialMakeup()

    suspend fun removeSticker()

    suspend fun getBaseBeautyDefaultStrength(id: Int): Float

    fun getItemMap(): Map<Int, IxmeTroEffectSelection>

    suspend fun getStyleFilterStrength(id: Int): Float

    /**
     * The recover, remove and reset batch calls share this ArrayList-of-types shape, so one list
     * of base beauty types can be passed to each of them.
     */
    suspend fun recoverAllBaseBeauty(type: ArrayList<Int>)

    suspend fun removeAllBaseBeauty(type: ArrayList<Int>)

    suspend fun getBeautyFilterStrength(id: Int): Float

    suspend fun getStyleMakeupStrength(id: Int): Float

    suspend fun setPartialMakeupStrength(type: Int, strength: Float)

    suspend fun setStyleMakeupStrength(id: Int, level: Float)

    suspend fun setBeautyStrength(id: Int, strength: Float)

    suspend fun setBeautyMode(id: Int, mode: Int)

    suspend fun setStyleFilterStrength(id: Int, strength: Float)

    suspend fun removePartialMakeup(type: Int)

    suspend fun setBeautyFilterPath(id: Int, path: String)

    suspend fun setStickerPath(id: Int, path: String)

    suspend fun setBeautyFilterStrength(id: Int, strength: Float)

    suspend fun storeBeautyMode(id: Int, mode: Int)

    suspend fun getBaseBeautyStrength(type: Int): Float?

    suspend fun getLastPartialMakeupId(id: Int): Int?

    suspend fun setPartialMakeup(type: Int, makeupId: Int, path: String, strength: Float)

    fun resetState()

    fun clear()

    /**
     * Unlike setStickerPath and setBeautyFilterPath, this call accepts a null path.
     */
    suspend fun setAvatarPath(id: Int, path: String?)

    suspend fun setStyleMakeup(id: Int, path: String, makeupStrength: Float, filterStrength: Float)

    suspend fun resetAllBaseBeauty(type: ArrayList<Int>)

    suspend fun removeStyleMakeup()

    suspend fun getLastBeautyFilterId(): Int

    suspend fun getLastAvatarId(): Int

    suspend fun setLastBaseBeautyType(type: Int)

    suspend fun getLastStyleMakeupId(): Int?
}
