package app.effect2

import com.ixmetro.bean.IxmeTroEffectTypeBean

data class IxmeTroEffectSelection(
    val type: IxmeTroEffectTypeBean,
    val id: Int,
    val strength: Float
) {
    /**
     * Log output uses this fixed label rather than the class name.
     */
    override fun toString(): String {
        return "SenMeMeEffectBeSelectBean(type=$type, id=$id, strength=$strength)"
    }
}
