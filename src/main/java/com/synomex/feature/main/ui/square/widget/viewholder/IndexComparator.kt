/*
 * Orders SubModuleBinding entries by ascending index, comparing them with compareValues so equal
 * indexes give zero.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import com.obronix.grpc.model.video.SubModuleBinding

class IndexComparator<T> : Comparator<SubModuleBinding> {
    override fun compare(
        a: SubModuleBinding,
        b: SubModuleBinding,
    ): Int = compareValues(a.index, b.index)
}
