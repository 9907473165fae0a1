package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class SwipeStateHolder {
  /**
   * Status to apply to the swipeable item
   */
  var status: SwipeStatus = SwipeStatus.Hidden

  /**
   * Must be assigned before awaitSwipeTap reads it, or access throws.
   */
  lateinit var swipeableState: SwipeableState<Int>

  /**
   * Shared by every holder, so all items see one key and count.
   */
  companion object {
    /**
     * 当前激活的 key（用于联动控制多个 Item）
     */
    val activeKey = mutableStateOf("")

    /**
     * 点击计数（用于处理点击事件）
     */
    val tapCount = mutableIntStateOf(0)
  }
}
