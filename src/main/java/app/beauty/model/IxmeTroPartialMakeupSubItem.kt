/*
 * Describes one spot of a partial makeup group: id, resource and md5 go to EffectItem, and the
 * rest is spot display and state.
 */
package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Only disableEffect and isSelected may be omitted; both default to false.
 */
data class IxmeTroPartialMakeupSubItem(
    override val ixmeTroEffectType: IxmeTroEffectType,
    val name: String,
    override val id: Int,
    override val resource: String,
    override val md5: String,
    val type: Int,
    val imageUrl: String,
    val disableEffect: Boolean = false,
    val makeupStrength: Float,
    val isDownloaded: Boolean,
    val isSelected: Boolean = false,
) : EffectItem(ixmeTroEffectType, id, resource, md5)
