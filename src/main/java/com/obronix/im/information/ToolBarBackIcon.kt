/*
 * Draws the toolbar's left chevron inside a row, and tapping it runs ActionHandler's type-0 action
 * for the given context. remember keyed on context keeps the same handler across recompositions
 * until the context changes.
 */
package com.obronix.im.information

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obronix.im.R
import com.synomex.base.ext.clickable

@Composable
fun RowScope.ToolBarBackIcon(context: Context) {
    Image(
        painter = painterResource(id = R.drawable.chevron_left),
        contentDescription = "",
        modifier = Modifier.clickable(remember(context) { ActionHandler(context, 0) })
    )
}
