package com.obronix.av.room.service.impl

import app.effect2.IxmeTroEffectSelection
import com.ixmetro.bean.IxmeTroEffectTypeBean
import com.ixmetro.render.IxmeTroRenderer

class MakeupEffectFilter(
    val target: Any,
    // 0 collects selections into a list, any other value removes style makeup from a renderer
    val mode: Int,
) : (Int, IxmeTroEffectSelection) -> Unit {
    /**
     * Mode fixes target's type: ArrayList for 0, IxmeTroRenderer otherwise. A mismatch fails the
     * cast.
     */
    override fun invoke(p1: Int, p2: IxmeTroEffectSelection) {
        if (mode == 0) {
            val curMakeup = p2
            if (curMakeup.strength > 0 && curMakeup.id != -1 && curMakeup.id != 2000 && curMakeup.id != 12001) {
                (target as ArrayList<IxmeTroEffectSelection>).add(p2)
            }
        } else {
            // Only StyleMakeup selections are removed, keyed by p1.
            if (p2.type == IxmeTroEffectTypeBean.StyleMakeup) {
                (target as IxmeTroRenderer).effects.remove(p1)
            }
        }
    }
}
