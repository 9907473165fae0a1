/*
 * Wraps a composable lambda so it can be called within an AnimatedVisibilityScope, which it
 * ignores.
 */
package com.synomex.feature.test

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent(
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        content()
    }
}
