package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * What every tile of the beauty panel shows: its effect type, name and image, whether it is
 * selected, and its download state. Each kind of tile keeps its own isEnable and passes it here too.
 */
abstract class BaseEffectUiModel(
    open val ixmeTroEffectType: IxmeTroEffectType,
    open val name: String,
    open val imageUrl: String,
    open val imageResId: Int,
    open val isSelected: Boolean,
    open val isEnable: Boolean,
    open val isDownloaded: Boolean,
    open val isDownloading: Boolean,
)
