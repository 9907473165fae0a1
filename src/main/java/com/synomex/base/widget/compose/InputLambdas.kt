/*
 * Exposes one composable lambda that shows input text by forwarding it to StyledLabel through
 * InputContent.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable

object InputLambdas {

    val inputLambda: @Composable (String) -> Unit = { value ->
        InputContent(value)
    }

    object InputContent {

        @Composable
        operator fun invoke(value: String) {
            StyledLabel(text = value)
        }
    }
}
