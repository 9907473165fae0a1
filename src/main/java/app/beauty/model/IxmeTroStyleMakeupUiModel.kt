/*
 * Holds one style-makeup entry for the beauty UI: shared effect fields go to BaseEffectUiModel
 * with a fixed 0 in its fourth slot, while id, resource, md5 and both strengths stay in this
 * model.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

data class IxmeTroStyleMakeupUiModel(
    override val ixmeTroEffectType: IxmeTroEffectType,
    override val name: String,
    override val imageUrl: String,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    override val isDownloaded: Boolean,
    override val isDownloading: Boolean,
    val id: Int,
    val resource: String,
    val md5: String,
    val makeupStrength: Float,
    val filterStrength: Float,
    val disableEffect: Boolean,
) : BaseEffectUiModel(
    ixmeTroEffectType,
    name,
    imageUrl,
    0,
    isSelected,
    isEnable,
    isDownloaded,
    isDownloading
)
