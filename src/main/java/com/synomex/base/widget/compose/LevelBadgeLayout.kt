/*
 * Draws a level badge by picking one of twenty background images in five-level bands and
 * overlaying the level number in bold white. Every size is derived from a 14.dp reference height,
 * so the text and padding scale with the badge and its 32:14 shape is kept.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R
import com.synomex.base.ext.imageModifier

@Composable
fun LevelBadge(
    level: Int,
    modifier: Modifier = Modifier,
    size: Dp=14.dp
) {
   // Returning before any layout is emitted means the caller's modifier is never applied and the
   // badge takes no space.
   if (level<0) return
    // Bands are inclusive, so level 23 matches 21..25, and anything above 95 falls to the else
    // branch.
    val resId = when (level) {
        in 0..5-> R.mipmap.base_icon_lv_1to5
        in 6..10-> R.mipmap.base_icon_lv_6to10
        in 11..15-> R.mipmap.base_icon_lv_11to15
        in 16..20-> R.mipmap.base_icon_lv_16to20
        in 21..25-> R.mipmap.base_icon_lv_21to25
        in 26..30-> R.mipmap.base_icon_lv_26to30
        in 31..35-> R.mipmap.base_icon_lv_31to35
        in 36..40-> R.mipmap.base_icon_lv_36to40
        in 41..45-> R.mipmap.base_icon_lv_41to45
        in 46..50-> R.mipmap.base_icon_lv_46to50
        in 51..55-> R.mipmap.base_icon_lv_51to55
        in 56..60-> R.mipmap.base_icon_lv_56to60
        in 61..65-> R.mipmap.base_icon_lv_61to65
        in 66..70-> R.mipmap.base_icon_lv_66to70
        in 71..75-> R.mipmap.base_icon_lv_71to75
        in 76..80-> R.mipmap.base_icon_lv_76to80
        in 81..85-> R.mipmap.base_icon_lv_81to85
        in 86..90-> R.mipmap.base_icon_lv_86to90
        in 91..95-> R.mipmap.base_icon_lv_91to95
        else-> R.mipmap.base_icon_lv_95plus
    }
    val painter = painterResource(id = resId)

    // Dp divided by Dp gives a plain Float, so a size of 21.dp gives 1.5, which makes the text
    // 15sp and the start padding 16.5dp.
    val scale =  size / 14.dp

    // Height is set before aspectRatio so the width comes from it, and 14.dp high gives 32.dp
    // wide. The caller's modifier is chained after this fixed sizing.
    Box(
        modifier = Modifier
            .height(size) // 适配角标图标大小，调整size
            .aspectRatio(32f/14f)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Crop fills the whole box and cuts off overflow instead of leaving empty bands.
        Image(
            painter = painter,
            contentDescription = "bg",
            contentScale = ContentScale.Crop,
            modifier = Modifier.imageModifier().fillMaxSize(1f)
        )
        // 数字白色加粗居中
        Text(
            text = level.toString(),
            fontSize = (10f*scale).sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 11.dp*scale, end = 0.dp*scale)
                .fillMaxWidth(1f) // 撑满父容器宽度（和Box一致）)
                .align(Alignment.Center)
        )
    }
}
