/*
 * Draws the placeholder for an empty search: a 40 dp icon above a centred, half-transparent
 * message, stacked in a Column and centred inside a full-width Box of fixed 252 dp height. It
 * takes no parameters and reads no state, so its look comes only from the drawable, string and
 * colour resources.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R

@Composable
fun EmptySearchPlaceholder() {
    // The fixed height keeps the placeholder the same size whatever the message length, and the
    // Column is centred in that space.
    Box(
        modifier = Modifier
            .height(252.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The empty contentDescription gives the icon no spoken label, so the Text below
            // carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_empty_search),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.str_search_page_empty_placeholder),
                color = colorResource(R.color.white_0_50),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
