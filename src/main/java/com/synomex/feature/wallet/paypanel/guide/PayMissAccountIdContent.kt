/*
 * Renders the Content of a GuidePayMissAccountIdDialog inside a plain Box, so the dialog can host
 * it.
 */
package com.synomex.feature.wallet.paypanel.guide

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PayMissAccountIdContent(dialog: GuidePayMissAccountIdDialog) {
    Box(Modifier) { dialog.Content() }
}
