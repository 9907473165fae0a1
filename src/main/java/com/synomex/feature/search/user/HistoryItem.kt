/*
 * Draws one search history keyword as a tappable one-line pill and hands each press back to the
 * caller through onItemClick.
 */
package com.synomex.feature.search.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.search.R

/**
 * A search history entry of the video search's history section: a one-line pill, 28dp high, as the
 * user search page draws its history (SearchHistoryItem).
 */
@Composable
fun HistoryItem(keyword: String, onItemClick: () -> Unit) {
    // The box sets no width, so the pill is as wide as the keyword plus 8dp of padding on each
    // side; 16dp corners on a 28dp height give fully round ends, and the keyword is centred in it.
    Box(
        modifier = Modifier
            .background(color = colorResource(R.color.transparent_30), shape = RoundedCornerShape(16.dp))
            .noRippleClickable { onItemClick() }
            .height(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A long keyword is cut with an ellipsis after one line, since a second line would not fit
        // the fixed 28dp height.
        Text(
            text = keyword,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(R.color.white),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
