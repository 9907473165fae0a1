/*
 * Holds one composable lambda that draws nothing, since its block ignores the RowScope, Composer
 * and Int it receives.
 */
package com.synomex.feature.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * As an object, it builds the lambda once and hands every caller that same instance.
 */
object ComposableSingletonsUserBindAccountsScreenForSecVerifyKt {

    // 供 UserBindAccountsScreenForSecVerify.kt 使用
    @Suppress("UNCHECKED_CAST")
    val secVerifyToolBarContent: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 2126391590,
            tracked = false,
            block = { _: RowScope, _: Composer, _: Int -> }
        ) as @Composable RowScope.() -> Unit
}
