/*
 * Fills the whole screen with the main theme colour and centres the activity's LanguageScreen
 * composable on it, so that screen sits over a full-size background.
 */
package com.synomex.feature.main.ui.me.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource

class LanguageScreenContent(
    private val activity: LanguageActivity
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(color = colorResource(R.color.main_ui_theme), shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            activity.LanguageScreen()
        }
    }
}
