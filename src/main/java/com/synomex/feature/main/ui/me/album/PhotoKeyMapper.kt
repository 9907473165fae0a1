/*
 * Uses the photo string itself as the grid key and ignores the index.
 */
package com.synomex.feature.main.ui.me.album

class PhotoKeyMapper : (Int, String) -> String {
    override fun invoke(index: Int, item: String): String = item
}
