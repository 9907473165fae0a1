/*
 * Creates a pager state kept across recompositions by remember.
 */
package libx.uikit.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberComposePagerState(): ComposePagerState {
  return remember { ComposePagerState() }
}
