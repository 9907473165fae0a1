/*
 * Stable data holder bundling a page's index, modifier, scope and composable content for pager
 * rendering.
 */
package libx.uikit.pager

import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

@Stable
data class ComposePagerContentBean(
  val key: Int,  // 当前页签索引（从0开始）
  val paramModifier: Modifier,  // 页面修饰符
  val paramScope: PageScope,  // 页面作用域
  val function: ComposableLambda,  // 页面内容
)
