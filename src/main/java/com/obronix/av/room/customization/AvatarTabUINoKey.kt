/*
 * Key function that returns null for every item, whatever is passed.
 */
package com.obronix.av.room.customization

internal object AvatarTabUINoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
