/*
 * Horizontal pager that shows one cropped, full-width photo per page.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.synomex.base.ext.ResizedImage

@Composable
fun PhotoPager(modifier: Modifier, photos: List<String>, pagerState: PagerState) {
    // Pages map onto photos by modulo, so photos must be non-empty; page 7 with three photos shows
    // photos[1].
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        ResizedImage(
            model = photos[page % photos.size],
            modifier = Modifier.fillMaxWidth(),
            scale = ContentScale.Crop
        )
    }
}
