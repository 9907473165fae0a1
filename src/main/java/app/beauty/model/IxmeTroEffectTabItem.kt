/*
 * Pairs an effect type with the resource id of a tab's name.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

data class IxmeTroEffectTabItem(
    val resType: IxmeTroEffectType,
    val tabNameId: Int
)
