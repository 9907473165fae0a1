/*
 * Holds the spacing value shared by the refresh layout's content composables.
 */
package libx.uikit.refreshlayout.refreshcontent

import androidx.compose.ui.unit.dp

val ContentSpacing = 20.dp
