/*
 * Renders a tappable chat card that recommends a game: the game icon, the recommendation text with
 * the game's name highlighted, and a "Play" pill, all on a rounded gradient box. GameRecommendCard
 * passes the whole notification to KeywordHighlightText, which finds the name inside the text and
 * colors it with a span. A tap anywhere on the card builds a GameRecommendAction from the room and
 * the notification and runs it.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.R
import com.obronix.av.room.presentation.dialog.GameRecommendAction
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.GameRecommendNotifyBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.DialogColors
import com.synomex.base.widget.toAnnotatedString

import java.util.Locale

@Composable
fun GameRecommendCard(content: GameRecommendNotifyBinding, roomInfo: RoomProfileBinding) {
    val colors = listOf(Color(0xFF250E16).copy(alpha = 0.7f), Color(0xFF343987).copy(alpha = 0.7f), Color(0xFF111326).copy(alpha = 0.7f))
    val gradientColorBg = Brush.linearGradient(colors)
    val gradientColorBorder = Brush.linearGradient(
        listOf(
            Color(0xFF5C86CF).copy(alpha = 0.4f),
            Color(0xFF4870B5).copy(alpha = 0.4f),
        )
    )

    // All three modifiers use the same 8dp radius, so the fill, the 1dp outline and the clip line
    // up. Because clip comes before debouncedClickable, anything the click modifier draws stays
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .background(gradientColorBg, RoundedCornerShape(8.dp))
            .border(1.dp, gradientColorBorder, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .debouncedClickable { GameRecommendAction(roomInfo, content).runAction() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .align(Alignment.Center)
        ) {
            ResizedImage(
                model = content.gameIcon,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))

            KeywordHighlightText(content)

            // The weighted spacer takes up the leftover row width and pushes the pill to the right
            // edge. The fixed 8dp spacer keeps a gap when the text fills the row.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))


            // A 12dp radius on a 24dp height makes the pill's ends fully round. The pill has no
            // click handler of its own, so taps on it reach the card's handler.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .widthIn(min = 50.dp)
                    .background(
                        brush = DialogColors.gradient,
                        shape = RoundedCornerShape(12.dp)
                    ),
                contentAlignment = Alignment.Center

            ) {
                Text(
                    text = "Play",
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Colors the first occurrence of the game name, matched without regard to case. If building the
 * spans throws, it retries with case-sensitive matching, and if that also throws, it shows plain
 * text.
 */
@Composable
fun KeywordHighlightText(content: GameRecommendNotifyBinding) {
    // Only the game name is searched for. The map is keyed by start index, so each keyword adds at
    // most one span, at its first occurrence.
    val keyword = listOf(content.gameName)
    val text = content.content
    val defaultTextColor = Color.Unspecified
    val annotatedString = try {
        val map = HashMap<Int, Int>()
        // Locale.ROOT keeps matching independent of the device language. For example, text "Try
        // Ludo now" and name "ludo" give index 4 and length 4, so the span covers [4, 8), which is
        // "Ludo".
        val lowerText = text.lowercase(Locale.ROOT)
        keyword.forEach {
            val lowerKeyword = it.lowercase(Locale.ROOT)
            if (lowerText.contains(lowerKeyword)) {
                // The index is found in the lowered copy but applied to the original text. If
                // lowercasing changes the string's length, setSpan can receive an out-of-range end
                // and throw, which sends control to the catch below.
                map[lowerText.indexOf(lowerKeyword)] = lowerKeyword.length
            }
        }
        val spannable = SpannableString(text)
        map.forEach {
            spannable.setSpan(
                ForegroundColorSpan(ResourceUtils2.getColor2(R.color.color_FF3140)),
                it.key, it.key + it.value,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spannable.toAnnotatedString(linkColor = defaultTextColor.toArgb().toLong())
    } catch (e: Exception) {
        // Retry with case-sensitive matching; fall back to plain text if that fails too
        try {
            val map = HashMap<Int, Int>()
            keyword.forEach {
                // Searching the unmodified text keeps the indices valid for the span, but the name
                // must now match case exactly.
                if (text.contains(it)) {
                    map[text.indexOf(it)] = it.length
                }
            }
            val spannable = SpannableString(text)
            map.forEach {
                spannable.setSpan(
                    ForegroundColorSpan(ResourceUtils2.getColor2(R.color.color_FF3140)),
                    it.key, it.key + it.value,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannable.toAnnotatedString(linkColor = defaultTextColor.toArgb().toLong())
        } catch (e: Exception) {
            // As a last resort, the message is shown with no highlight.
            e.printStackTrace()
            AnnotatedString(text)
        }
    }

    // Color.Unspecified lets unspanned text take the ambient text color while the span keeps its
    // own color. Width is capped at 155dp, and text longer than three lines ends in an ellipsis.
    Text(
        text = annotatedString,
        modifier = Modifier
            .widthIn(max = 155.dp)
            .fillMaxWidth(),
        color = defaultTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}
