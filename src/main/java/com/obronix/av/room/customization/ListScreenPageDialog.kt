/*
 * Builds a tip dialog for the pager's current page and shows it through NormalDialog. The page
 * number picks a pair of title and message string resources, and the context loads those strings.
 */
package com.obronix.av.room.customization

import android.content.Context

import androidx.compose.foundation.pager.PagerState

import com.synomex.advertise.StringResIds
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

/** Shows the tip dialog that belongs to the page currently shown by the pager. */
internal class ListScreenPageDialog(
    private val pagerState: PagerState,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // currentPage is read each time the callback runs rather than fixed at construction, so
        // one instance stays correct as the user pages. A page other than 0, 1 or 2 matches no
        // branch, and then no dialog is shown.
        when (pagerState.currentPage) {
            // Page 0 shows the first-page tip.
            0 -> NormalDialog.show(
                context,
                NormalDialog.Builder(
                    context.getString(StringResIds.firstPageTipTitle),
                    context.getString(StringResIds.firstPageTipMessage),
                    ""
                )
            )

            // Page 1 shows the second-page tip.
            1 -> NormalDialog.show(
                context,
                NormalDialog.Builder(
                    context.getString(StringResIds.secondPageTipTitle),
                    context.getString(StringResIds.secondPageTipMessage),
                    ""
                )
            )

            // Page 2 is the last page that ListScreenPageCount allows, and it shows the third-page
            // tip.
            2 -> NormalDialog.show(
                context,
                NormalDialog.Builder(
                    context.getString(StringResIds.thirdPageTipTitle),
                    context.getString(StringResIds.thirdPageTipMessage),
                    ""
                )
            )
        }
    }
}
