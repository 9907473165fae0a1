/*
 * Holds pager state in Compose snapshot state, so composables reading it recompose on change.
 * Index and page count are exposed only through getters, while the last event can be set from
 * outside.
 */
package libx.uikit.pager

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

//<editor-fold desc="PagerState" defaultstate="collapsed">
/**
 * Compose页面状态
 */
@Stable
class ComposePagerState {
  private val currentIndex = mutableStateOf(0)         // 当前页签索引（从0开始）
  /**
   * Internal so the offset-percent provider in this module can read its current value alongside
   * the index.
   */
  internal val offset: Animatable<Float, AnimationVector1D> = Animatable(0f)  // 动画偏移量
  private val lastEvent = mutableStateOf<PagerEvent?>(null)  // 最后一次触发的事件
  private val pageCount = mutableStateOf(0)            // 页面总数
  private val pageSize = mutableStateOf(IntSize.Zero)    // 容器尺寸

  fun getCurrentIndex() = currentIndex.value

  fun getPageCount() = pageCount.value

  fun setLastEvent(event: PagerEvent?) {
    lastEvent.value = event
  }
}
//</editor-fold>
