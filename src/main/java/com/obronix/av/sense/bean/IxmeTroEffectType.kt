/*
 * Lists six effect kinds, each tagged with a fixed integer code.
 */
package com.obronix.av.sense.bean

enum class IxmeTroEffectType(val code: Int) {
    Beauty(0),
    Filter(1),
    Sticker(2),
    Avatar(3),
    PartialMakeup(4),
    StyleMakeup(5)
}
