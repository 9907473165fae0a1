/*
 * Abstracts the beauty renderer, covering lifecycle calls such as open, initialize, enable, pause,
 * resume, stop and destroy. It also has setters for skin, whitening, red, eye brightness, filters,
 * makeup and style, and per-frame processing over raw byte arrays.
 */
package com.ixmetro.render

import app.effect2.IxmeTroEffectSelection
import java.util.concurrent.ConcurrentHashMap

interface BeautyRenderer {
    fun open()

    fun initialize()

    fun clear()

    fun applyMakeup(count: Int, text: String?, scalar: Float, value: Float)

    fun setMakeup(type: Int, effect: String?, value: Float?)

    fun releaseTexture(count: Int)

    fun enableRender()

    fun disableRender()

    fun resetRender()

    fun resumeRender()

    fun isPrepared(): Boolean

    fun loadModel(path: String?)

    fun loadResource(path: String?)

    /**
     * Returns a ConcurrentHashMap, so the selection map can be read and changed from several
     * threads at once.
     */
    fun getSessionMap(): ConcurrentHashMap<Int, IxmeTroEffectSelection>

    fun destroy()

    fun setFilter(type: Int, value: Float?)

    fun pauseRender()

    fun stopRender()

    fun setBeautyMode(mode: Int, type: Int)

    fun setWhiten(value: Float, type: Int)

    fun setRed(value: Float, type: Int)

    fun setSkin(value: Float, type: Int)

    fun setEyeBrightness(value: Float, type: Int)

    fun applyStyle(effect: String?, value: Float, type: Int)

    fun processFrame(count1: Int, count2: Int, count3: Int, byteArray: ByteArray): Int

    fun detectFrame(effect2: Int, effect: Int, byteArray: ByteArray): Boolean
}
