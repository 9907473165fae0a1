/*
 * Turns an item-based content-type function into an index-based one through items[index].
 */
package com.obronix.av.room.customization.ui

class ContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
