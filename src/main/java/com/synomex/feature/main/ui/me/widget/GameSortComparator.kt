/*
 * Orders menu items in ascending order of the integer value of their title resource id, not by the
 * title text.
 */
package com.synomex.feature.main.ui.me.widget

import com.synomex.feature.main.ui.me.MeMenuItem
import java.util.Comparator

internal class GameSortComparator<T> : Comparator<MeMenuItem> {

    override fun compare(o1: MeMenuItem, o2: MeMenuItem): Int {
        return compareValues(o1.style.titleResId, o2.style.titleResId)
    }
}
