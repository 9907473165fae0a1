/*
 * Stand-in for the beauty SDK's engine (the SenseMe-style effects library, native, which no
 * registry serves). It renders nothing: frames pass through unchanged, and the effects the app
 * sets are only kept in the session map that the app reads back. Licence activation answers
 * "not activated" (the real engine checks the licence's signature, which this stand-in cannot);
 * only a test's own call may set it otherwise.
 */
package beauty

import app.effect2.IxmeTroEffectSelection
import com.ixmetro.render.BeautyRenderer
import com.obronix.av.sense.bean.IxmeTroEffectType
import java.util.concurrent.ConcurrentHashMap

object SenseMeEngine : BeautyRenderer {
    const val OK = 0
    const val ERROR_LICENSE_INVALID = -1

    /** What activateLicense answers for a non-empty licence; tests may set it. */
    @Volatile
    var licenseResult: Int = ERROR_LICENSE_INVALID

    /** Checks a licence file's content; an empty licence never activates. */
    fun activateLicense(license: ByteArray): Int = if (license.isEmpty()) ERROR_LICENSE_INVALID else licenseResult

    private val sessions = ConcurrentHashMap<Int, IxmeTroEffectSelection>()

    private fun keep(type: IxmeTroEffectType, id: Int, strength: Float) {
        sessions[id] = IxmeTroEffectSelection(type, id, strength)
    }

    override fun open() = sessions.values.removeAll { it.type == IxmeTroEffectType.PartialMakeup }.let { }
    override fun initialize() = sessions.clear()
    override fun clear() = sessions.clear()
    override fun applyMakeup(count: Int, text: String?, scalar: Float, value: Float) = keep(IxmeTroEffectType.StyleMakeup, count, scalar)
    override fun setMakeup(type: Int, effect: String?, value: Float?) = keep(IxmeTroEffectType.Filter, type, value ?: 0f)
    override fun releaseTexture(count: Int) = sessions.values.removeAll { it.type == IxmeTroEffectType.PartialMakeup && it.id == count }.let { }
    override fun enableRender() = sessions.values.removeAll { it.type == IxmeTroEffectType.Sticker }.let { }
    override fun disableRender() {}
    override fun resetRender() {}
    override fun resumeRender() {}
    override fun isPrepared(): Boolean = true
    override fun loadModel(path: String?) {
        sessions.values.removeAll { it.type == IxmeTroEffectType.Avatar }
        if (!path.isNullOrEmpty()) keep(IxmeTroEffectType.Avatar, 0, 1f)
    }
    override fun loadResource(path: String?) {
        sessions.values.removeAll { it.type == IxmeTroEffectType.Sticker }
        if (!path.isNullOrEmpty()) keep(IxmeTroEffectType.Sticker, 0, 1f)
    }
    override fun getSessionMap(): ConcurrentHashMap<Int, IxmeTroEffectSelection> = sessions
    override fun destroy() = sessions.values.removeAll { it.type == IxmeTroEffectType.Filter }.let { }
    override fun setFilter(type: Int, value: Float?) = keep(IxmeTroEffectType.Beauty, type, value ?: 0f)
    override fun pauseRender() {}
    override fun stopRender() = sessions.values.removeAll { it.type == IxmeTroEffectType.StyleMakeup }.let { }
    override fun setBeautyMode(mode: Int, type: Int) {}
    override fun setWhiten(value: Float, type: Int) = keep(IxmeTroEffectType.PartialMakeup, type, value)
    override fun setRed(value: Float, type: Int) = keep(IxmeTroEffectType.StyleMakeup, type, value)
    override fun setSkin(value: Float, type: Int) = keep(IxmeTroEffectType.StyleMakeup, type, value)
    override fun setEyeBrightness(value: Float, type: Int) = keep(IxmeTroEffectType.Filter, type, value)
    override fun applyStyle(effect: String?, value: Float, type: Int) = keep(IxmeTroEffectType.PartialMakeup, type, value)
    override fun processFrame(count1: Int, count2: Int, count3: Int, byteArray: ByteArray): Int = count1
    override fun detectFrame(effect2: Int, effect: Int, byteArray: ByteArray): Boolean = false
}
