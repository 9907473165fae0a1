/*
 * Reports the current page index to the pageChange callback once per call.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.runtime.MutableState

fun pageChangeEffect(pageChange: (Int) -> Unit, currentPageIndex: MutableState<Int>) {
    pageChange(currentPageIndex.value)
}
