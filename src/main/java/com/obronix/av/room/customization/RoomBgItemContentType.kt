/*
 * Turns a grid index into a content type by applying the supplied lambda to that item.
 */
package com.obronix.av.room.customization

class RoomBgItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
