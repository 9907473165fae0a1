package com.synomex.base.ext

import androidx.compose.ui.Modifier

/** The throttled click under the name AdUnlockDialogScreen uses: debounceClickable. */
fun Modifier.debounceClick(onClick: () -> Unit): Modifier = debounceClickable(onClick)
