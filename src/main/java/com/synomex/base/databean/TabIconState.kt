/*
 * Three display states for a tab icon: loading, shown or hidden.
 */
package com.synomex.base.databean

sealed class TabIconState {
    //loading
    object Loading : TabIconState()
    //展示
    object Shown : TabIconState()
    //隐藏
    object Hidden : TabIconState()
}
