/*
 * Gives every in-range index a null content type; an out-of-range index throws.
 */
package com.synomex.feature.main.ui.social.widgets

class ContentTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
