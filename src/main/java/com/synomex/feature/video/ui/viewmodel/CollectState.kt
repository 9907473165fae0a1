/*
 * Immutable collect flag and count snapshot, printed under the CollectBean label.
 */
package com.synomex.feature.video.ui.viewmodel

data class CollectState(
    val isCollected: Boolean = false,
    val collectNum: Long = 0,
){
    override fun toString(): String {
        return "CollectBean(isCollected=$isCollected, collectNum=$collectNum)"
    }
}
