/*
 * Supplies six fixed text labels as row-scoped composable lambdas, matching a Material3 Button
 * content slot. They label controls that add points to a red or blue side, reset, and start.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ScorePkButtons {
    val redPlus10: @Composable RowScope.() -> Unit = { Text("red+10") }
    val bluePlus10: @Composable RowScope.() -> Unit = { Text("blue+10") }
    val redPlus100: @Composable RowScope.() -> Unit = { Text("red+100") }
    val bluePlus100: @Composable RowScope.() -> Unit = { Text("blue+100") }
    val reset: @Composable RowScope.() -> Unit = { Text("reset") }
    val pkStart: @Composable RowScope.() -> Unit = { Text("pk start") }
}
