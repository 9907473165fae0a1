package app.beauty.model

import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * One effect resource as the beauty SDK takes it: its effect type, id, resource file and md5.
 */
abstract class EffectItem(
    open val ixmeTroEffectType: IxmeTroEffectType,
    open val id: Int,
    open val resource: String,
    open val md5: String,
)
