/*
 * Holds one untracked composable lambda with a fixed key; its block ignores its RowScope, Composer
 * and Int arguments and so adds nothing to the row.
 */
package com.synomex.feature.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The cast gives callers the instance typed as a RowScope extension composable.
 */
object ComposableSingletonsUserBindAccountsScreenKt {

    // 供 UserBindAccountsScreen.kt 使用
    @Suppress("UNCHECKED_CAST")
    val toolBarContent: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 326348447,
            tracked = false,
            block = { _: RowScope, _: Composer, _: Int -> }
        ) as @Composable RowScope.() -> Unit
}
