/*
 * Draws a titled block: a bold, slightly translucent white title from a string resource, an 8dp
 * gap, then the caller's content, stacked top-down in a column. The caller's modifier applies to
 * the whole column.
 */
package com.obronix.av.room.presentation.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// TitledSection as it stood in ActionButton.kt (out: another version's tools sheet); the decompiled callers name its
// file CylaRaMenuDialogKt.

@Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the title gets 16dp horizontal padding, so content must set its own side insets.
        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // content is composed inside the Column, so whatever it emits stacks below the spacer.
        content()
    }
}
