/*
 * Invokable composable wrapper that renders the activity's NavHostScreen when called.
 */
package com.synomex.feature.test

import androidx.compose.runtime.Composable

class ComposeTextContent(
    val activity: ComposeTextActivity
) {
    @Composable
    operator fun invoke() {
        activity.NavHostScreen()
    }
}
