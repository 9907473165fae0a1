package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * A partial makeup group; the resources themselves live in its spot items.
 */
data class IxmeTroPartialMakeupItem(
    override val ixmeTroEffectType: IxmeTroEffectType,
    val name: String,
    val spotList: List<IxmeTroPartialMakeupSubItem>,
    val isSelected: Boolean = false
) : EffectItem(ixmeTroEffectType, 0, "", "")
