/*
 * Key function that ignores its argument and always returns null.
 */
package com.obronix.av.room.customization

object RoomBgItemKeyDefault : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
