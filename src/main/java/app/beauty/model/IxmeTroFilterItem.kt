/*
 * Describes one filter entry: id, resource and md5 go to EffectItem, while name, images, strength,
 * download state and selection (false by default) stay here.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

data class IxmeTroFilterItem(
    override val ixmeTroEffectType: IxmeTroEffectType,
    override val id: Int,
    val name: String,
    override val resource: String,
    override val md5: String,
    val imageUrl: String,
    val imageResId: Int,
    val strength: Float,
    val isDownloaded: Boolean,
    val isSelected: Boolean = false,
    val isNone: Boolean
) : EffectItem(ixmeTroEffectType, id, resource, md5)
