/*
 * Carries sticker data. The effect type, id, resource and md5 go up to EffectItem, while name,
 * images, strength and flags stay here.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Unlike IxmeTroStickerUiModel, it holds no enable or downloading flag.
 */
data class IxmeTroStickerItem(
    override val ixmeTroEffectType: IxmeTroEffectType,
    val name: String,
    override val id: Int,
    override val resource: String,
    override val md5: String,
    val imageUrl: String,
    val imageResId: Int,
    val strength: Float,
    val isDownloaded: Boolean,
    val isSelected: Boolean
) : EffectItem(
    ixmeTroEffectType = ixmeTroEffectType,
    id = id,
    resource = resource,
    md5 = md5
)
