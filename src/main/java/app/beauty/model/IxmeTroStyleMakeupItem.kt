/*
 * Holds a style makeup preset. Effect type, id, resource and md5 go to EffectItem, while its name,
 * image URL, strengths and flags stay here.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Carries both makeupStrength and filterStrength, where IxmeTroStickerItem has a single strength.
 */
data class IxmeTroStyleMakeupItem(
    override val ixmeTroEffectType: IxmeTroEffectType,
    val name: String,
    override val id: Int,
    override val resource: String,
    override val md5: String,
    val imageUrl: String,
    val makeupStrength: Float,
    val disableEffect: Boolean,
    val filterStrength: Float,
    val isDownloaded: Boolean,
    val isSelected: Boolean
) : EffectItem(
    ixmeTroEffectType = ixmeTroEffectType,
    id = id,
    resource = resource,
    md5 = md5
)
