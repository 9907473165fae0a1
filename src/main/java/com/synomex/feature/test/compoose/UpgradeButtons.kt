/*
 * Provides three fixed row-scoped composable labels for upgrade-related controls. Each lambda is
 * created once and only draws a Text.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UpgradeButtons {
    val upgrade: @Composable RowScope.() -> Unit = { Text("upgrade") }
    val promptAnimation: @Composable RowScope.() -> Unit = { Text("提示动画") }
    val end: @Composable RowScope.() -> Unit = { Text("结束") }
}
