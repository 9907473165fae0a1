/*
 * Holds the UI state of one beauty effect: shared display fields go up to BaseEffectUiModel, while
 * type, optional mode, description, strength and an optional second image resource stay here.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * supportedNegativeStrength only records a flag; nothing here checks strength against it.
 */
data class IxmeTroBeautyUiModel(
    override val ixmeTroEffectType: IxmeTroEffectType,
    override val name: String,
    override val imageUrl: String,
    override val imageResId: Int,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    val type: Int,
    val mode: Int?,
    val desc: String,
    val strength: Float,
    val supportedNegativeStrength: Boolean,
    val noCheckImageResId: Int?,
) : BaseEffectUiModel(
    ixmeTroEffectType = ixmeTroEffectType,
    name = name,
    imageUrl = imageUrl,
    imageResId = imageResId,
    isSelected = isSelected,
    isEnable = isEnable,
    // Beauty effects are built in, so they count as downloaded and never downloading
    isDownloaded = true,
    isDownloading = false,
)
