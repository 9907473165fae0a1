/*
 * The ordinals, Hidden 0 and Open 1, serve as the swipeable anchor values.
 */
package com.synomex.base.widget.swipelayout

/**
 * 滑动状态
 */
enum class SwipeStatus {
  Hidden, Open
}
