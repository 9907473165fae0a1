/*
 * Provides the two building blocks of a square module. VideoCard draws one video as a cover image
 * plus a title. ModuleSection picks a nine-patch background by module type and fills it with
 * SquareModuleContent, which renders one VideoCard per item. Clicks arrive as callbacks and are
 * not handled here.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.NinePathWidget
import com.synomex.feature.main.R

@Composable
fun VideoCard(item: VideoInfoBinding, onClick: () -> Unit) {
    // Padding comes before noRippleClickable, so the tap area covers the cover and title but not
    // the 12dp margins.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp)
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // ImageSize repeats the 39 by 52 dp box set by the modifier, and Crop fills that box
        // without distorting the cover.
        CoilImages.ResizedImage(
            item.coverUrl,
            modifier = Modifier.width(39.dp).height(52.dp).clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
            size = ImageSize(39f, 52f),
            32,
        )

        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.title,
            color = Color(0xE5FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun ModuleSection(
    modifier: Modifier,
    title: String,
    moduleType: ModuleTypeBinding?,
    items: List<VideoInfoBinding>,
    onClick: (() -> Unit)?,
    goVideoDetail: (VideoInfoBinding, index: Int) -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // Only MODULE_TYPE_STORY_TAG_SUB_MODULE gets ic_bg_square_four; every other type, and a
        // null moduleType, falls back to ic_bg_square. The caller's modifier sizes the outer Box,
        // while NinePathWidget gets a plain Modifier.
        NinePathWidget(
            modifier = Modifier,
            if (moduleType == ModuleTypeBinding.MODULE_TYPE_STORY_TAG_SUB_MODULE) R.drawable.ic_bg_square_four else R.drawable.ic_bg_square,
            content = { SquareModuleContent(onClick, title, items, goVideoDetail) }
        )
    }
}
