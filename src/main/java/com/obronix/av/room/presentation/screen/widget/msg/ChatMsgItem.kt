/*
 * Renders one chat message as a sender row above an indented bubble whose text shows each
 * mentioned user as a coloured, tappable "@nickname". ChatMsgItem asks
 * autoLineBreakAnnotatedString for the styled text and hands it to an ExtendedSpans painter that
 * draws rounded backgrounds behind spans. Every mention carries an "at" string annotation holding
 * the user's uid. A tap reads that annotation back from the text offset and reports a user built
 * from that uid through onClickUser.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.broadcast.AtUserInfoBinding
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.screenWidth
import app.log.LogHub
import me.saket.extendedspans.ExtendedSpans
import me.saket.extendedspans.RoundedCornerSpanPainter
import me.saket.extendedspans.drawBehind

/**
 * Shared by both mention builders so labels keep the same pink in measuring and in the shown text.
 */
private val mentionColor = Color(0xFFFF50C4)

@Composable
private fun AddNicknameLabel(user: AtUserInfoBinding?, builder: AnnotatedString.Builder) {
    if (user == null) return
    builder.withStyle(
        SpanStyle(
            color = mentionColor,
            fontSize = 14.sp
        )
    ) {
        // withStyle pops back to its own push index, which also closes this annotation, so it
        // spans only the label.
        pushStringAnnotation("at", user.uid.toString())
        append("@${user.nickname}")
    }
}

@Composable
fun ChatMsgItem(
    sender: AudioUserInfoBinding, isRoomOwner: Boolean = false, msg: LivePlainTextBinding,onClickUser:((AudioUserInfoBinding)->Unit)) {

    Column {
        SenderWidget(sender,isRoomOwner, onClick = {onClickUser(sender)})
        Spacer(Modifier.height(4.dp))
        val contentPadding = 32.dp
        Box(modifier = Modifier
            .padding(start = contentPadding)
            .then(ChatMsgBubble.modifier())) {
            val txtMsg = msg.text
            // The bubble's text width limit. Example: a screenWidth() of 360 gives 215 before it
            // is converted to pixels.
            val maxW = ResourceUtils.dpToPx((screenWidth() * 0.59733).toInt())
            val content = autoLineBreakAnnotatedString(maxW, txtMsg, msg.atUserListList)

            // Created once per composition, so the same painter receives layout results and draws
            // behind the text.
            val extendedSpans = remember {
                ExtendedSpans(
                    RoundedCornerSpanPainter(
                        cornerRadius = 10.sp,
                        padding = RoundedCornerSpanPainter.TextPaddingValues(
                            horizontal = 4.sp
                        ),
                        topMargin = 2.sp,
                        bottomMargin = 0.sp
                    )
                )
            }
            // Rebuilt only when the styled text changes, so the span painter is not reapplied on
            // every recomposition.
            val newAnnotatedString = remember(content) { extendedSpans.extend(content) }
            ClickableText(
                text = newAnnotatedString,
                style = TextStyle(
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                ),
                onTextLayout = remember { { result: TextLayoutResult -> extendedSpans.onTextLayout(result) } },
                modifier = Modifier.drawBehind(extendedSpans),
                onClick = remember(content, onClickUser) {
                    {
                        // Reads the annotations whose range covers the tapped offset and takes the
                        // first; taps outside a mention find none and do nothing.
                        content.getStringAnnotations(start = it, end = it).firstOrNull()
                            ?.let { annotation ->
                                try {
                                    // A non-numeric annotation item makes toLong() throw; the
                                    // catch logs it instead of crashing the tap.
                                    onClickUser.invoke(AudioUserInfoBinding(annotation.item.toLong()))
                                }catch (e:Exception){
                                    LogHub.roomLog().e("点击@,出错。")
                                }
                            }
                    }
                },
            )
        }
    }
}

@Composable
private fun autoLineBreakAnnotatedString(
    maxW: Int,
    s: String,
    atUserInfoBindings: List<AtUserInfoBinding>
): AnnotatedString {
    // Read before building so right-to-left layouts get the mention written as "nickname@".
    val layoutDirection = LocalLayoutDirection.current
    val textMeasurer = rememberTextMeasurer()
    val originAnnotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color(0xFFFFFFFF)
            )
        ) {
            append(s)
        }
    }
    var content = originAnnotatedString
    // With no mentions the plain white text is returned and no measuring is done.
    if (atUserInfoBindings.isEmpty()) return content
    val resultList = mutableListOf<Any>()
    // Measured with no width limit, so width is the single-line length of the text.
    var lastTextLayoutResult = textMeasurer.measure(originAnnotatedString)
    for (atUser in atUserInfoBindings) {
        content = buildAnnotatedString {
            withStyle(SpanStyle(color = Color(0xBFFFFFFF), fontSize = 14.sp)) { append(s) }
            for (atUserinfo in resultList) {
                if (atUserinfo is AtUserInfoBinding) {
                    AddNicknameLabel(atUserinfo, this)
                } else {
                    append("\n")
                }
            }
            AddNicknameLabel(atUser, this)
        }
        val textLayoutResult = textMeasurer.measure(content)
        // Position on the current wrapped line plus the new label's added width plus a 5dp gap.
        // Example: maxW 600, last width 1000 and a label adding 150 px give 400 + 150 + gap, under
        // 600, so no "\n" is recorded.
        val add = (lastTextLayoutResult.size.width % maxW) + (textLayoutResult.size.width - lastTextLayoutResult.size.width) + ResourceUtils.dpToPx(5)
        if (add >= maxW) {
            lastTextLayoutResult = textLayoutResult
            resultList.add("\n")
        } else {
            lastTextLayoutResult = textLayoutResult
        }
        // Each mention is kept in order, after any "\n" recorded for it, so the next pass rebuilds
        // labels in the same sequence.
        resultList.add(atUser)
    }

    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color(0xFFFFFFFF)
            )
        ) {
            // Each mention is looked up in the rest of the text after the previous one, so the
            // list must follow the order the mentions appear in s.
            if (atUserInfoBindings.isNotEmpty()) {
                var rest = s
                if (layoutDirection == LayoutDirection.Rtl) {
                    for (atUserinfo in atUserInfoBindings) {
                        append(rest.substringBefore("@${atUserinfo.nickname}"))
                        withStyle(
                            SpanStyle(
                                color = mentionColor,
                            )
                        ) {
                            pushStringAnnotation("at", atUserinfo.uid.toString())
                            append("${atUserinfo.nickname}" + "@")
                        }
                        // Skips past the nickname just written, leaving the text that follows it
                        // for the next mention.
                        rest = rest.substringAfter(atUserinfo!!.nickname)
                    }
                    append(rest)
                } else {
                    for (atUserinfo in atUserInfoBindings) {
                        // Example: s "hi @Ann and @Bo" with mentions Ann then Bo appends "hi ",
                        // "@Ann", " and ", "@Bo" and an empty rest.
                        append(rest.substringBefore("@${atUserinfo!!.nickname}"))
                        withStyle(
                            SpanStyle(
                                color = mentionColor
                            )
                        ) {
                            pushStringAnnotation("at", atUserinfo.uid.toString())
                            append("@${atUserinfo.nickname}")
                        }
                        rest = rest.substringAfter(atUserinfo!!.nickname)
                    }
                    append(rest)
                }
                // Three trailing spaces follow any non-blank message.
                if (s.isNotBlank()) append("   ")
            } else {
                append(s)
                if (s.isNotBlank()) append("   ")
            }

        }
    }
}
