/*
 * Always returns 3, which matches the three pages (0, 1 and 2) that ListScreenPageDialog handles.
 */
package com.obronix.av.room.customization

internal object ListScreenPageCount : () -> Int {
    override fun invoke(): Int = 3
}
