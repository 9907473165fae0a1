package com.synomex.feature.collect

import com.obronix.stat.mtd.StatMtdVideoSearchUtils
import com.obronix.stat.mtd.MiddlePageClickArea

/**
 * Delete dialog dismiss action: reports the click, then dismisses the dialog.
 */
internal class CollectDeleteDialogHistory(
    private val dismissFunction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reporting comes first, so the click is recorded even if dismissing then throws.
        StatMtdVideoSearchUtils.reportClick(MiddlePageClickArea.SearchResultArea, flag = false)
        dismissFunction.invoke()
    }
}
