package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Unlike IxmeTroBeautyUiModel, download state comes from the caller rather than being fixed. id,
 * resource, strength and md5 stay here, not in the base.
 */
data class IxmeTroFilterUiModel(
    override val ixmeTroEffectType: IxmeTroEffectType,
    val id: Int,
    override val name: String,
    override val imageUrl: String,
    override val imageResId: Int,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    override val isDownloaded: Boolean,
    override val isDownloading: Boolean,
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
    isDownloading = isDownloading,
)
