/*
 * A two-argument predicate on c_2 values that returns true for every pair.
 */
package com.obronix.av.room.music

import org.burnoutcrew.reorderable.c_2

private object AlwaysTrueComparator : Function2<c_2, c_2, Boolean> {
    override fun invoke(p1: c_2, p2: c_2): Boolean {
        return true
    }
}
