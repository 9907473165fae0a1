/*
 * Orders options by ascending id; equal ids compare as zero.
 */
package com.obronix.im.im.presentation.widget.dialog

import java.util.Comparator

class SortKeyComparator<T> : Comparator<ChatMoreOption> {
    override fun compare(a: ChatMoreOption, b: ChatMoreOption): Int =
         compareValues(a.id, b.id)
}
