/*
 * Holds fixed composable text lambdas that call sites pass as slot content. Because they live in
 * an object, each lambda is created once rather than on every recomposition.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BottomSheetLambdas {
    val showPartialBottomSheet: @Composable RowScope.() -> Unit = {
        Text("Display partial bottom sheet")
    }

    /**
     * The ColumnScope receiver limits this hint to column-scoped slots, and the 16dp padding
     * applies only to the text.
     */
    val sheetSwipeHint: @Composable ColumnScope.() -> Unit = {
        Text(
            "Swipe up to open sheet. Swipe down to dismiss.",
            modifier = Modifier.padding(16.dp)
        )
    }
}
