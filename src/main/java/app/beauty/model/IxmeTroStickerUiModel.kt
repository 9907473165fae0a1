/*
 * Presents a sticker in the effect UI. Display and download state go to BaseEffectUiModel, and id,
 * resource, strength and md5 are kept here for applying it.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Unlike IxmeTroPartialMakeupSubUiModel, which fixes imageResId at 0, this class takes imageResId
 * from the caller, so a sticker can carry a local image resource.
 */
data class IxmeTroStickerUiModel(
    override val ixmeTroEffectType: IxmeTroEffectType,
    override val name: String,
    override val imageUrl: String,
    override val imageResId: Int,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    override val isDownloaded: Boolean,
    override val isDownloading: Boolean,
    val id: Int,
    val resource: String,
    val strength: Float,
    val md5: String
) : BaseEffectUiModel(
    ixmeTroEffectType = ixmeTroEffectType,
    name = name,
    imageUrl = imageUrl,
    imageResId = imageResId,
    isSelected = isSelected,
    isEnable = isEnable,
    isDownloaded = isDownloaded,
    isDownloading = isDownloading
)
