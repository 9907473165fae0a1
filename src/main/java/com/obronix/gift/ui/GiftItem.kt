/*
 * Draws one 48dp-tall clickable gift row: a stretched background image with an avatar column, a
 * two-line message and a send icon laid over it. A single check on the binding drives both the
 * avatar and the text. When the binding is non-null and hasWeekStar() is true, the row shows the
 * week-star avatar and a formatted message with the name highlighted. Otherwise it shows a
 * placeholder avatar and a fixed follow-only message. A tap passes the binding, which may be null,
 * straight back through onClick.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.onClickModifier
import com.synomex.base.ext.sizeModifier
import app.gift2.hasWeekStar

/**
 * binding may be null; the row still renders in its fallback form, and onClick then receives null,
 * so callers must accept a null argument.
 */
@Composable
fun GiftItem(
    modifier: Modifier,
    binding: GiftInfoBinding?,
    onClick: (GiftInfoBinding?) -> Unit
) {
    // Box stacks its children in order, so the background Image declared first sits beneath the
    // Row declared after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .onClickModifier { onClick(binding) },
    ) {
        // FillBounds stretches the background to the full 48dp box regardless of the drawable's
        // aspect ratio.
        Image(
            painter = painterResource(R.drawable.icon_packgift_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().sizeModifier(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 6.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 40dp box holds the 32dp avatar aligned to its top and the language icon aligned
            // to its bottom, both inside the same box.
            Box(
                modifier = Modifier.height(40.dp)
            ) {
                // 头像部分
                if (binding != null && binding.hasWeekStar()) {
                    // The week-star branch adds a 1dp circular border around the same 32dp slot
                    // the placeholder uses, so both branches take identical space.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.TopCenter)
                            .border(1.dp, Color(0xFFFFDF8E), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // avatar is read through a safe call, so a week star without an avatar
                        // passes a null model to the image loader.
                        CoilImages.ImageWithPlaceholder(
                            model = binding.weekStar?.avatar,
                            contentDescription = "",
                            modifier = Modifier.size(32.dp)
                        )
                    }
                } else {
                    // Shown both when binding is null and when it has no week star.
                    Image(
                        painter = painterResource(R.drawable.ic_load_empty_avatar),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.TopCenter)
                    )
                }

                languageIcon(modifier = Modifier.align(Alignment.BottomCenter))
            }

            Spacer(modifier = Modifier.width(8.dp))

            // 周星礼物, 礼物名称内容
            val textBind = binding?.run {
                // textBind is null when binding is null or hasWeekStar() is false; the let below
                // is then skipped and the elvis falls back to the follow-only text.
                if (!hasWeekStar()) null else this
            }
            val text = textBind?.let {
                // A missing week-star name becomes an empty string, so the format call still gets
                // its argument.
                val weekName = it.weekStar?.name.orEmpty()
                val weekStarText = stringResource(id = R.string.gift_show_week_name, weekName)
                // Only the first occurrence is highlighted: for the text "Week star: Ana" with
                // name "Ana", indexOf gives 11 and the style spans 11 to 14.
                val highlightRange = weekStarText.indexOf(weekName)
                buildAnnotatedString {
                    append(weekStarText)
                    // indexOf returns -1 when the formatted text does not contain the name, so the
                    // highlight is skipped instead of getting a negative start.
                    if (highlightRange >= 0) {
                        addStyle(
                            SpanStyle(color = Color(0xFFFFD239)),
                            start = highlightRange,
                            end = highlightRange + weekName.length
                        )
                    }
                }
            } ?: AnnotatedString(stringResource(id = R.string.gift_only_follow_can_send))
            // The width is fixed at 252dp and capped at two lines; anything longer is cut off with
            // an ellipsis.
            Text(
                text = text,
                modifier = Modifier.width(252.dp),
                color = Color(0xE5FFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The weighted spacer takes whatever width is left, which pushes the send icon to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            // 右侧标签
            Image(
                painter = painterResource(R.drawable.ic_send),
                contentDescription = null,
                modifier = Modifier.size(16.dp).sizeModifier()
            )
        }
    }
}
