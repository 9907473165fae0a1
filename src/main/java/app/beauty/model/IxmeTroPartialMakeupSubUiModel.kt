/*
 * Describes one selectable partial makeup option in the beauty UI. The shared display, selection,
 * enable and download state goes to BaseEffectUiModel, while engine-facing data stays in this
 * class.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * The seven overridden properties pass straight through to the base constructor. id, type,
 * resource, md5, makeupStrength and disableEffect are extra fields that the base class never
 * receives.
 */
data class IxmeTroPartialMakeupSubUiModel(
    override val ixmeTroEffectType: IxmeTroEffectType,
    override val name: String,
    override val imageUrl: String,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    override val isDownloaded: Boolean,
    override val isDownloading: Boolean,
    val id: Int,
    val type: Int,
    val resource: String,
    val md5: String,
    val makeupStrength: Float,
    val disableEffect: Boolean
) : BaseEffectUiModel(
    ixmeTroEffectType = ixmeTroEffectType,
    name = name,
    imageUrl = imageUrl,
    // partial makeup entries have no local image resource
    imageResId = 0,
    isSelected = isSelected,
    isEnable = isEnable,
    isDownloaded = isDownloaded,
    isDownloading = isDownloading
)
