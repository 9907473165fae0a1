package com.ixmetro.proxy

import app.effect2.IxmeTroEffectSelection

/**
 * Most calls suspend and return Any, so callers must cast or ignore the result. Only getItemMap,
 * resetState and clear can be called outside a coroutine.
 */
interface BeautyProxy {
    /**
     * value may be null here, but getValue always returns a non-null Float.
     */
    suspend fun setValue(id: Int, value: Float?)

    suspend fun getValue(id: Int): Float

    suspend fun start(): Any

    suspend fun stop(): Any

    suspend fun pause(): Any

    suspend fun resume(): Any

    suspend fun reload(): Any

    suspend fun selectItem(id: Int): Any

    fun getItemMap(): Map<Int, IxmeTroEffectSelection>

    suspend fun getItemAt(id: Int): Any

    suspend fun addItems(items: ArrayList<Any>): Any

    suspend fun updateItems(items: ArrayList<Any>): Any

    suspend fun toggleItem(id: Int): Any

    suspend fun activateItem(id: Int): Any

    suspend fun updateLevel(id: Int, level: Float): Any

    suspend fun adjustLevel(id: Int, level: Float): Any

    suspend fun scaleLevel(id: Int, scale: Float): Any

    suspend fun setPair(id: Int, pairId: Int): Any

    suspend fun setStrength(id: Int, strength: Float): Any

    suspend fun removeItem(id: Int): Any

    suspend fun setResource(id: Int, resource: String): Any

    suspend fun setMakeupResource(id: Int, type: String): Any

    suspend fun setIntensity(id: Int, intensity: Float): Any

    suspend fun setRange(id: Int, value: Int)

    suspend fun getStrength(id: Int): Float

    suspend fun getMode(id: Int): Int

    suspend fun applyEffect(pairId: Int, symbol: Int, resource: String, intensity: Float): Any

    fun resetState()

    fun clear()

    suspend fun loadMakeup(type: Int, path: String?): Any

    suspend fun applyMakeup(type: Int, path: String, intensity: Float, strength: Float): Any

    suspend fun applyList(data: ArrayList<Any>): Any

    suspend fun saveState(): Any

    suspend fun prepare(): Any

    suspend fun release(): Any

    suspend fun runBlock(type: Int)

    suspend fun getCount(): Int
}
