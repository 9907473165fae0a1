/*
 * Renders the tappable toolbar subtitle, or nothing when showSubtitle is false. Tapping it, with
 * no ripple, calls startToOpenWebNativeLink with the given context.
 */
package com.obronix.account.widget

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClick

@Composable
fun CommonToolBarSubtitle(context: Context, showSubtitle: Boolean) {
    // The early return emits no composable, so the toolbar's content slot stays empty.
    if (!showSubtitle) {
        return
    }
    Text(
        text = stringResource(R.string.login_in_subtitle),
        modifier = Modifier.noRippleClick(onClick = {
            startToOpenWebNativeLink(context, "")
        }),
        color = Color.White.copy(alpha = 0.9f),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
