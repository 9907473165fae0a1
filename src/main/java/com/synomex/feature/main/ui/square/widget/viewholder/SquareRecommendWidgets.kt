package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.Composable

/** The recommended list's section title (the module's name). */
@Composable
fun ModuleHeader(title: String) {
    showTitle(title = title)
}
