/*
 * Reports whether any selection of the given type has a strength above zero; an empty list or a
 * list with no match gives false.
 */
package app.effect2

import com.obronix.av.sense.bean.IxmeTroEffectType

fun hasSelectedEffect(list: List<IxmeTroEffectSelection>, type: IxmeTroEffectType): Boolean {
    list.filter {
        it.type == type
    }.let {
        if (it.isNotEmpty()) {
            return it.any { effect -> effect.strength > 0 }
        }
    }
    return false
}
