/*
 * Keeps each beauty, makeup, filter, sticker and avatar choice in IxmeTroSettingDataStore and
 * passes it to the BeautyRenderer. Most setters write the store first and then call the renderer,
 * so the stored "last" ids, paths and strengths already hold the new value if the renderer call
 * fails. Getters read straight from the store, and some of them put in 0.5f or 0f when nothing is
 * stored. Base-beauty strengths kept in the store are what the reset and recover methods later
 * read back and send to the renderer again.
 */
package com.ixmetro.proxy

import app.log.LogHub
import com.ixmetro.config.IxmeTroConstants
import com.ixmetro.config.IxmeTroSettingDataStore
import com.ixmetro.render.BeautyRenderer

/**
 * All persistence is via [IxmeTroSettingDataStore]; render calls go to [BeautyRenderer].
 */
class IxmeTroEffectProxy(
    private val ixmeTroRenderer: BeautyRenderer
) : BeautyProxy {

    /**
     * The first type in the list becomes the last base-beauty type, and each type's stored
     * strength is overwritten with its default, or 0f if it has none. For example, [5, 7] with a
     * default of 0.3 for 5 and none for 7 stores and renders 0.3 and 0f. An empty list changes
     * nothing.
     */
    override suspend fun resetAllBaseBeauty(type: ArrayList<Int>) {
        type.firstOrNull()?.let { IxmeTroSettingDataStore.setLastBaseBeautyType(it) }
        type.forEach {
            val default = IxmeTroSettingDataStore.getBaseBeautyDefaultStrength(it) ?: 0f
            IxmeTroSettingDataStore.setBaseBeautyStrength(it, default)
            val strength = IxmeTroSettingDataStore.getBaseBeautyDefaultStrength(it) ?: 0f
            ixmeTroRenderer.setFilter(it, strength)
        }
    }

    override suspend fun getLastStyleMakeupId() = IxmeTroSettingDataStore.getLastStyleMakeupId()

    /**
     * Returns null when no strength is stored, because this getter has no fallback, unlike the
     * filter and makeup strength getters.
     */
    override suspend fun getBaseBeautyStrength(type: Int): Float? = IxmeTroSettingDataStore.getBaseBeautyStrength(type)

    /**
     * The id and path are stored before the makeup is applied, so getLastStyleMakeupId() reports
     * the new id once this returns.
     */
    override suspend fun setStyleMakeup(id: Int, path: String, makeupStrength: Float, filterStrength: Float) {
        IxmeTroSettingDataStore.setLastStyleMakeupId(id)
        IxmeTroSettingDataStore.setLastStyleMakeupPath(path)
        ixmeTroRenderer.applyMakeup(id, path, makeupStrength, filterStrength)
    }

    override suspend fun getLastBeautyFilterId() = IxmeTroSettingDataStore.getLastBeautyFilterId()

    override suspend fun getLastAvatarId() = IxmeTroSettingDataStore.getLastAvatarId()

    /**
     * A null path is both stored and passed to the renderer unchanged.
     */
    override suspend fun setAvatarPath(id: Int, path: String?) {
        IxmeTroSettingDataStore.setLastAvatarId(id)
        IxmeTroSettingDataStore.setAvatarPath(path)
        ixmeTroRenderer.loadModel(path)
    }

    override suspend fun setLastBaseBeautyType(type: Int) {
        IxmeTroSettingDataStore.setLastBaseBeautyType(type)
    }

    override suspend fun getLastPartialMakeupId(id: Int) = IxmeTroSettingDataStore.getLastPartialMakeupId(id)

    override suspend fun setStickerPath(id: Int, path: String) {
        IxmeTroSettingDataStore.setLastStickerId(id)
        IxmeTroSettingDataStore.setStickerPath(path)
        ixmeTroRenderer.loadResource(path)
    }

    override fun getItemMap() = ixmeTroRenderer.getSessionMap()

    override fun resetState() = ixmeTroRenderer.initialize()

    /**
     * The stored strengths are left untouched and only the rendered values drop to 0f, so
     * recoverAllBaseBeauty() can later restore them. The last type is set to -1.
     */
    override suspend fun removeAllBaseBeauty(type: ArrayList<Int>) {
        IxmeTroSettingDataStore.setLastBaseBeautyType(-1)
        type.forEach { ixmeTroRenderer.setFilter(it, 0f) }
    }

    override fun clear() = ixmeTroRenderer.clear()

    override suspend fun removeStyleMakeup() {
        IxmeTroSettingDataStore.removeLastStyleMakeupId()
        IxmeTroSettingDataStore.setLastStyleMakeupPath("")
        ixmeTroRenderer.stopRender()
    }

    /**
     * Sends each type's stored strength back to the renderer, passing on whatever
     * getBaseBeautyStrength() returns, including null.
     */
    override suspend fun recoverAllBaseBeauty(type: ArrayList<Int>) {
        type.firstOrNull()?.let { IxmeTroSettingDataStore.setLastBaseBeautyType(it) }
        type.forEach {
            val strength = IxmeTroSettingDataStore.getBaseBeautyStrength(it)
            ixmeTroRenderer.setFilter(it, strength)
        }
    }

    override suspend fun setBeautyFilterStrength(id: Int, strength: Float) {
        IxmeTroSettingDataStore.setBeautyFilterStrength(id, strength)
        ixmeTroRenderer.setEyeBrightness(strength, id)
    }

    override suspend fun setStyleFilterStrength(id: Int, strength: Float) {
        IxmeTroSettingDataStore.setStyleFilterStrength(id, strength)
        ixmeTroRenderer.setRed(strength, id)
    }

    /**
     * The strength is read directly from the store, so it can be null here, unlike
     * getBeautyFilterStrength(), which falls back to 0.5f.
     */
    override suspend fun setBeautyFilterPath(id: Int, path: String) {
        IxmeTroSettingDataStore.setLastBeautyFilterId(id)
        IxmeTroSettingDataStore.setLastBeautyFilterPath(path)
        val strength = IxmeTroSettingDataStore.getBeautyFilterStrength(id)
        ixmeTroRenderer.setMakeup(id, path, strength)
    }

    /**
     * Falls back to 0.5f when no strength is stored for this id.
     */
    override suspend fun getStyleFilterStrength(id: Int) = IxmeTroSettingDataStore.getStyleFilterStrength(id) ?: 0.5f

    override suspend fun getLastBaseBeautyType() = IxmeTroSettingDataStore.getLastBaseBeautyType()

    override suspend fun getBaseBeautyDefaultStrength(id: Int) = IxmeTroSettingDataStore.getBaseBeautyDefaultStrength(id) ?: 0f

    override suspend fun removeAllPartialMakeup() {
        // Every id in IxmeTroConstants.filterIds is cleared, whether or not it was ever set.
        IxmeTroConstants.filterIds.forEach { fId ->
            IxmeTroSettingDataStore.removePartialMakeupStrength(fId)
            IxmeTroSettingDataStore.removePartialMakeupPath(fId)
            IxmeTroSettingDataStore.removeLastPartialMakeupId(fId)
        }
        ixmeTroRenderer.open()
    }

    /**
     * Path, strength and makeup id are all stored under the same type key, which
     * removePartialMakeup() and removeAllPartialMakeup() delete as a group.
     */
    override suspend fun setPartialMakeup(type: Int, makeupId: Int, path: String, strength: Float) {
        IxmeTroSettingDataStore.setLastPartialMakeupId(type, makeupId)
        IxmeTroSettingDataStore.setPartialMakeupPath(type, path)
        IxmeTroSettingDataStore.setPartialMakeupStrength(type, strength)
        ixmeTroRenderer.applyStyle(path, strength, type)
    }

    /**
     * Only ids 101 and 103 have their mode stored. Any other id only logs a warning. Unlike
     * setBeautyMode(), this stores the mode without calling the renderer.
     */
    override suspend fun storeBeautyMode(id: Int, mode: Int) {
        when (id) {
            101 -> IxmeTroSettingDataStore.setBaseBeautyMode(id, mode)
            103 -> IxmeTroSettingDataStore.setBaseBeautyMode(id, mode)
            else -> LogHub.paymentLog().w("This kind of base beauty is not support mode setting")
        }
    }

    /**
     * Clears the three entries that setPartialMakeup() writes, but only for this one type.
     */
    override suspend fun removePartialMakeup(type: Int) {
        IxmeTroSettingDataStore.removeLastPartialMakeupId(type)
        IxmeTroSettingDataStore.removePartialMakeupPath(type)
        IxmeTroSettingDataStore.removePartialMakeupStrength(type)
        ixmeTroRenderer.releaseTexture(type)
    }

    override suspend fun setStyleMakeupStrength(id: Int, level: Float) {
        IxmeTroSettingDataStore.setStyleMakeupStrength(id, level)
        ixmeTroRenderer.setSkin(level, id)
    }

    override suspend fun getLastStickerId() = IxmeTroSettingDataStore.getLastStickerId()

    /**
     * Writes the same per-id strength that resetAllBaseBeauty() overwrites and
     * recoverAllBaseBeauty() reads back.
     */
    override suspend fun setBeautyStrength(id: Int, strength: Float) {
        LogHub.mainLog().d("setupZegoVideoFilterFactory:object:$id strength:$strength")
        IxmeTroSettingDataStore.setBaseBeautyStrength(id, strength)
        ixmeTroRenderer.setFilter(id, strength)
    }

    override suspend fun removeBeautyFilter() {
        // Removal stores 12001 rather than deleting the id, so getLastBeautyFilterId() returns 12001 afterwards.
        IxmeTroSettingDataStore.setLastBeautyFilterId(12001)
        IxmeTroSettingDataStore.removeLastBeautyFilterPath()
        ixmeTroRenderer.destroy()
    }

    /**
     * A null strength is ignored, so any previously stored default stays in place.
     */
    override suspend fun setBaseBeautyDefaultStrength(id: Int, strength: Float?) {
        if (strength != null) IxmeTroSettingDataStore.setBaseBeautyDefaultStrength(id, strength)
    }

    override suspend fun getPartialMakeupStrength(type: Int) = IxmeTroSettingDataStore.getPartialMakeupStrength(type)

    /**
     * Only the strength is updated. The stored path and last makeup id for this type stay as they
     * are.
     */
    override suspend fun setPartialMakeupStrength(type: Int, strength: Float) {
        IxmeTroSettingDataStore.setPartialMakeupStrength(type, strength)
        ixmeTroRenderer.setWhiten(strength, type)
    }

    /**
     * Same id filter as storeBeautyMode(), but the mode is also passed to the renderer for 101 and
     * 103.
     */
    override suspend fun setBeautyMode(id: Int, mode: Int) {
        when (id) {
            101 -> {
                IxmeTroSettingDataStore.setBaseBeautyMode(id, mode)
                ixmeTroRenderer.setBeautyMode(id, mode)
            }
            103 -> {
                IxmeTroSettingDataStore.setBaseBeautyMode(id, mode)
                ixmeTroRenderer.setBeautyMode(id, mode)
            }
            else -> LogHub.paymentLog().w("This kind of base beauty is not support mode setting")
        }
    }

    /**
     * Falls back to 0.5f when nothing is stored for this id.
     */
    override suspend fun getBeautyFilterStrength(id: Int) = IxmeTroSettingDataStore.getBeautyFilterStrength(id) ?: 0.5f

    override suspend fun removeSticker() {
        // Removal stores 11001 and an empty path rather than deleting them, so getLastStickerId() returns
        // 11001 afterwards.
        IxmeTroSettingDataStore.setLastStickerId(11001)
        IxmeTroSettingDataStore.setStickerPath("")
        ixmeTroRenderer.enableRender()
    }

    /**
     * Falls back to 0.5f when no strength has been stored for this id.
     */
    override suspend fun getStyleMakeupStrength(id: Int) = IxmeTroSettingDataStore.getStyleMakeupStrength(id) ?: 0.5f
}
