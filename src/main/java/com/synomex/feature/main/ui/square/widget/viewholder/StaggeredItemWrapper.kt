/*
 * Pairs a ListItem with an observable left-side flag and a mutable pixel height.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState

data class StaggeredItemWrapper(
    val item: ListItem, // 原始列表项数据
    val isLeft: MutableState<Boolean>, // 当前项是否被放置到瀑布流的左列
    var heightPx: Int = 0 // 当前项在瀑布流中被分配的高度（像素）
)
