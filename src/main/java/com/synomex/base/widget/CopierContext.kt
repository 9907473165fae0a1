/*
 * Immutable holder that passes a single primary Compose color to consumers.
 */
package com.synomex.base.widget

import androidx.compose.ui.graphics.Color

data class CopierContext(
    val primaryColor: Color,
)
