/*
 * Immutable record of one chosen effect, giving its type, id and strength, as read by
 * hasSelectedEffect.
 */
package app.effect2

import com.obronix.av.sense.bean.IxmeTroEffectType

data class IxmeTroEffectSelection(
    val type: IxmeTroEffectType,
    val id: Int,
    val strength: Float
) {
    override fun toString(): String {
        return "SenMeMeEffectBeSelectBean(type=$type, id=$id, strength=$strength)"
    }
}
