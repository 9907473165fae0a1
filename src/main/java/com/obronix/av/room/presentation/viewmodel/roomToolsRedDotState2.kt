/*
 * Returns true when either redBag or gift is true.
 */
package com.obronix.av.room.presentation.viewmodel

private fun roomToolsRedDotState2(redBag: Boolean, gift: Boolean): Boolean {
    return redBag || gift
}
