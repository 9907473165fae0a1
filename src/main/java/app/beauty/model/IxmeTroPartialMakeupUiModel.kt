/*
 * Groups partial makeup options under one effect type and name, with its own selection flag.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

data class IxmeTroPartialMakeupUiModel(
    val ixmeTroEffectType: IxmeTroEffectType,
    val name: String,
    val spotList: List<IxmeTroPartialMakeupSubUiModel>,
    val isSelected: Boolean
)
