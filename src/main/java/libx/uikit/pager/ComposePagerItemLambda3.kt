/*
 * Callable page wrapper that draws content in a modified Box only for in-range keys.
 */
package libx.uikit.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposePagerItemLambda3(
  private val key: Int,
  private val pageCount: Int,
  private val content: @Composable (PageScope) -> Unit
) {
  @Composable
  operator fun invoke(modifier: Modifier, scope: PageScope) {
    // The key must satisfy 0 <= key < pageCount; a negative key or one equal to the count gives an
    // empty Box.
    if (key >= 0 && key < pageCount) {
      Box(modifier = modifier) {
        content(scope)
      }
    } else {
      Box(modifier = Modifier)
    }
  }
}
