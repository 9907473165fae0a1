package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * One base beauty entry as the data source hands it over; the view model maps it to an
 * IxmeTroBeautyUiModel. Its type is the beauty SDK's parameter id (-1 is the none entry).
 */
data class BeautyItem(
    override val ixmeTroEffectType: IxmeTroEffectType,
    val name: String,
    val imageUrl: String,
    val imageResId: Int,
    val isSelected: Boolean,
    val type: Int,
    val mode: Int?,
    val desc: String,
    val strength: Float,
    val supportedNegativeStrength: Boolean,
    val noCheckImageResId: Int?,
) : EffectItem(ixmeTroEffectType, type, "", "")
