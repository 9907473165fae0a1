/*
 * Stable holder of a page index handed to page content.
 */
package libx.uikit.pager

import androidx.compose.runtime.Stable

@Stable
class PageScope(val index: Int)
