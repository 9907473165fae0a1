package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * One avatar tile of the beauty panel: like a sticker, a resource file with its md5.
 */
data class AvatarItem(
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
    val md5: String,
) : BaseEffectUiModel(ixmeTroEffectType, name, imageUrl, imageResId, isSelected, isEnable, isDownloaded, isDownloading)
