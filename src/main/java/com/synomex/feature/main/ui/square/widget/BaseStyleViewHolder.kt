/*
 * Draws small overlay and caption pieces for list cards: a corner badge picked by a content type,
 * three pill-shaped badges, a section heading and a single text label. CornerView fills its parent
 * and pins one badge to the top-end corner, so it is meant to sit over a card's content. The three
 * badges share one shape, height and text style, and differ only in gradient and string resource.
 * VideoLabelView shows at most one label through VideoLabelItemView, which shortens long text
 * before drawing it. No state is held, and every output depends only on the arguments.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.CornerTypeBinding
import com.synomex.StringRes2

/**
 * Fills all the space its parent gives so that align can place the badge at the top-end corner.
 * Any type other than New, Recommend or Free draws nothing and leaves an empty full-size Box.
 */
@Composable
fun CornerView(cornerType: CornerTypeBinding) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        when (cornerType) {
            CornerTypeBinding.New -> {
                NewTag(Modifier.align(Alignment.TopEnd))
            }

            CornerTypeBinding.Recommend -> {
                RecommendTag(Modifier.align(Alignment.TopEnd))
            }

            CornerTypeBinding.Free -> {
                FreeTag(Modifier.align(Alignment.TopEnd))
            }

            else -> {

            }
        }
    }
}

/**
 * Badge rounded only at the top-right and bottom-left corners and fixed at 18dp tall. The 1dp
 * bottom padding comes after the height, so the centered text sits in the upper 17dp. Unlike the
 * other two badges, modifier has no default and must be passed.
 */
@Composable
fun FreeTag(
    modifier: Modifier
) {

    // 渐变背景的Box
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFFF2D84), // #FF2D84
                        Color(0xFFFF7B00)  // #FF7B00
                    )
                ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 8.dp
                ) // 右上和左下圆角
            )
            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // 标签文字
        Text(
            text = stringResource(StringRes2.free_tag),
            modifier = Modifier.padding(horizontal = 6.dp),
            color = Color.Black,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Same layout and text style as FreeTag; only the three-stop gradient and the string differ.
 */
@Composable
fun NewTag(
    modifier: Modifier = Modifier
) {

    // 渐变背景的Box
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF2CFF45), // #2CFF45
                        Color(0xFFCAFB5C), // #CAFB5C
                        Color(0xFFF8FF00)  // #F8FF00
                    )
                ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 8.dp
                ) // 右上和左下圆角
            )
            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // New文字
        Text(
            text = stringResource(StringRes2.new_tag),
            modifier = Modifier.padding(horizontal = 6.dp),
            color = Color.Black,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Uses the same gradient colors as NewTag, so the two badges differ only in their text.
 */
@Composable
fun RecommendTag(
    modifier: Modifier = Modifier
) {

    // 渐变背景的Box
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF2CFF45), // #2CFF45
                        Color(0xFFCAFB5C), // #CAFB5C
                        Color(0xFFF8FF00)  // #F8FF00
                    )
                ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 8.dp
                ) // 右上和左下圆角
            )
            .height(18.dp)
            .padding(bottom = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // 标签文字
        Text(
            text = stringResource(StringRes2.recommend_tag),
            modifier = Modifier.padding(horizontal = 6.dp),
            color = Color.Black,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun TitleStyleViewHolder(title: String) {
    // An empty title emits nothing at all, so its padding takes no space either.
    if (title.isNotEmpty()) {
        // 标题文本 - 20sp, 白色, 字重600
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight(600),
        )
    }
}

@Composable
fun VideoLabelItemView(labelStr: String) {
    // 超过15个字符时截断并追加省略号
    var labelText = labelStr
    // Counts Kotlin String length in UTF-16 chars. A 20-char label becomes its first 15 chars plus
    // "...", 18 chars in total, while a label of exactly 15 chars stays as it is.
    if (labelText.length > 15) {
        labelText = labelText.substring(0, 15) + "..."
    }

    Box(
        modifier = Modifier
            // 背景颜色为 0x803C3C3C，透明度为50%
            .background(
                color = Color(0x803C3C3C),
                shape = RoundedCornerShape(4.dp)
            )
            // 上下内边距为2dp，左右内边距为4dp
            .padding(
                horizontal = 4.dp,
                vertical = 2.dp
            )
    ) {
        // maxLines 1 with Ellipsis also trims text that still does not fit the available width
        // after the length cut.
        Text(
            text = labelText,
            color = Color(0xE5FFFFFF),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * 多个视频标签固定显示第一个
 */
@Composable
fun VideoLabelView(
    modifier: Modifier,
    labelStrList: List<String>
) {
    // An empty list returns before any layout, so the modifier is never applied and nothing takes
    // space.
    if (labelStrList.isEmpty()) {
        return
    }
    Box(
        modifier = modifier
    ) {
        // Only the first element is shown, and any further labels are ignored.
        VideoLabelItemView(labelStrList[0])
    }
}
