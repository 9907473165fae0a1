/*
 * Renders one chat message row: an avatar, a header and a bubble whose text marks @-mentions with
 * "at" string annotations that carry each user's uid. ChatMsgItem builds the annotated string,
 * AvatarWithOrnament wraps it in the bubble modifier, and renderExtendedSpanText draws it with
 * rounded-corner span backgrounds. renderExtendedSpanText also hands the TextLayoutResult back
 * into ChatMsgItem's state. A tap maps its offset through that stored layout to an "at" annotation
 * and passes the uid to onClickUser. A long press reports the message together with the bubble's
 * window bounds, which onGloballyPositioned recorded earlier.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.click
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.ComposeWidgets
import com.obronix.av.widgets.avatarWidget
import me.saket.extendedspans.ExtendedSpans
import me.saket.extendedspans.RoundedCornerSpanPainter
import me.saket.extendedspans.drawBehind
import app.user.util.UserInfoUtils
import java.util.regex.Pattern

/**
 * Appends one mention tag to the builder in a colored span, with an "at" annotation whose item is
 * the uid as a string; a null user appends nothing.
 */
@Composable
fun appendAtUserTag(
    at: AtUserInfoBinding?,
    builder: AnnotatedString.Builder,
    contentDirection: LayoutDirection
) {
    // The UI layout direction is read before the null check, so it is always read, even when
    // nothing is appended.
    val orient = LocalLayoutDirection.current
    at ?: return
    builder.withStyle(
        SpanStyle(
            color = colorResource(R.color.c_31BDF7),
            fontSize = 14.sp
        ) // 蓝色字体
    ) {
        pushStringAnnotation(
            tag = "at",
            annotation = at.uid.toString()
        )
        // The @ goes after the nickname only when the content is Rtl and the layout is Ltr; for
        // example, Rtl text in an Ltr UI gives "nickname@", while every other combination gives
        // "@nickname".
        if (contentDirection == LayoutDirection.Rtl) {
            if (orient == LayoutDirection.Rtl) {
                append("@${at.nickname}")
            } else {
                append("${at.nickname}@")
            }
        } else{
            append("@${at.nickname}")
        }
    }
}

/**
 * Draws text whose spans get rounded-corner backgrounds, and forwards each layout result to the
 * caller.
 */
@Composable
fun renderExtendedSpanText(
    string: AnnotatedString,
    setTextLayoutResult: (TextLayoutResult) -> Unit
) {
    // 创建可记忆的ExtendedSpans实例
    val extendedSpans = remember {
        // The painter is created once per composition, so the same ExtendedSpans instance both
        // extends the string and later draws behind it.
        ExtendedSpans(
            RoundedCornerSpanPainter(
                cornerRadius = 10.sp,
                padding = RoundedCornerSpanPainter.TextPaddingValues(horizontal = 4.sp, vertical = 0.sp),
                topMargin = 2.sp,
                bottomMargin = 0.sp
            )
        )
    }
    // extend is recomputed only when the input string changes.
    val annotatedString = remember (string) {
        extendedSpans.extend(string)
    }
    // extendedSpans must receive the layout first, because drawBehind paints from that layout; the
    // lambda is rebuilt only when the callback changes.
    val onTextLayout = remember(setTextLayoutResult) {
        { result: TextLayoutResult ->
            extendedSpans.onTextLayout(result)
            setTextLayoutResult(result)
        }
    }
    
    Text(
        text = annotatedString,
        modifier = Modifier.drawBehind(extendedSpans),
        onTextLayout = onTextLayout,
        style = TextStyle(fontSize = 14.sp, lineHeight = 18.sp)
    )
}

/**
 * Wraps the message text in BubbleStyle.BubbleModifier with 3dp of end padding around the
 * extended-span text.
 */
@Composable
fun AvatarWithOrnament(
    modifier: Modifier,
    senderInfo: AudioUserInfoBinding,
    annotatedString: AnnotatedString,
    setTextLayoutResult: (TextLayoutResult) -> Unit
) {
    // 处理气泡框装饰
    val decorationUrl = remember(UserInfoUtils.getBubbleOrnament(senderInfo)?.image) {
        UserInfoUtils.getBubbleOrnament(senderInfo)?.image?.let {
            CoilImages.plainUrl(it)
        } ?: ""
    }
    // the sender's bubble ornament (decorationUrl) would frame it; the plain bubble here
    Box(modifier.then(BubbleStyle.BubbleModifier).padding(PaddingValues(end = 3.dp))) {
        renderExtendedSpanText(
            string = annotatedString,
            setTextLayoutResult = setTextLayoutResult
        )
    }
}

/**
 * Lays out one message: the avatar, the header from AudioUserMsgItem, and the tappable bubble.
 * Mention taps call onClickUser with the uid, and a long press calls onLongPress with the bubble's
 * window rect.
 */
@Composable
fun ChatMsgItem(
    modifier: Modifier,
    sender: AudioUserInfoBinding,
    isSelf: Boolean,
    showHeader: Boolean,
    msg: LivePlainTextBinding,
    onClickUser: (Long) -> Unit,
    onLongPress: (LivePlainTextBinding, Rect) -> Unit
) {
    // 记录文本布局结果
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // 记录消息气泡的位置
    var bubbleBounds by remember { mutableStateOf(Rect.Zero) }
    // 气泡最大宽度
    val maxBubbleWidth = ResourceUtils2.dpToPx((ComposeWidgets.getScreenWidthDp() * 0.59733).toInt())
    val text = msg.text
    val atUserList = msg.atUserListList
    val layoutDirection = LocalLayoutDirection.current
    val measurer = rememberTextMeasurer()
    // Starts as the plain message text in white; during the mention loop it is replaced by each
    // new measurement candidate.
    var measuredText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color.White
            )
        ) {
            append(text)
        }
    }
    // Without mentions, the bubble shows the white text unchanged, with no trailing padding
    // spaces.
    val annotatedString = if (atUserList.isEmpty()) {
        measuredText
    } else {
        // 首先判断文本方向
        val textDirection = remember(text) {
            // If any character of the text falls in one of the listed ranges, the whole text is
            // treated as Rtl; a single such character is enough.
            if (text.any { char ->
                    char in '\u0590'..'\u05FF' || char in '\u0600'..'\u06FF' ||
                        char in '\u0700'..'\u074F' || char in '\u0750'..'\u077F' ||
                        char in '\u08A0'..'\u08FF' || char in '\uFB50'..'\uFDFF' ||
                        char in '\uFE70'..'\uFEFF'
                }
            ) LayoutDirection.Rtl else LayoutDirection.Ltr
        }

        // 初始化行列表
        val lines = ArrayList<Any>()
        // The width of the plain text is the baseline for the first mention's width delta.
        var lastSize = measurer.measure(measuredText).size
        for (atUser in atUserList) {
            // 测量文本宽度
            val lineBuilder = AnnotatedString.Builder()
            // Each candidate is the message text, followed by the tags and "\n" entries already
            // placed in lines, followed by the current mention.
            lineBuilder.withStyle(
                SpanStyle(
                    color = Color(0xBFFFFFFF),
                    fontSize = 14.sp
                )
            ) {
                append(text)
            }
            for (item in lines) {
                if (item is AtUserInfoBinding) {
                    appendAtUserTag(item, lineBuilder, textDirection)
                } else {
                    lineBuilder.append("\n")
                }
            }
            appendAtUserTag(atUser, lineBuilder, textDirection)
            measuredText = lineBuilder.toAnnotatedString()
            // 前一次测量的宽度
            val prevLineWidth = lastSize.width
            // The part of the previous width that lies beyond the last whole multiple of
            // maxBubbleWidth stands in for how full the current line is.
            val prevRemainder = prevLineWidth % maxBubbleWidth
            // 测量文本尺寸
            lastSize = measurer.measure(measuredText).size

            // 判断是否需要换行
            if (ResourceUtils2.dpToPx(5) + (lastSize.width - prevLineWidth + prevRemainder) >= maxBubbleWidth) {
                lines.add("\n")
            }
            lines.add(atUser)
        }
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = Color.White
                )
            ) {
                if (atUserList.isNotEmpty()) {
                    // 对用户列表中的每个用户进行处理
                    var cursor = 0
                    atUserList.forEach { atUser ->
                        // 1. 构建正则表达式模式（转义特殊字符）
                        val pattern = "@${Pattern.quote(atUser.nickname)}"
                        // 2. 查找第一个匹配项
                        val regex = Regex(pattern)
                        // The search starts at cursor, so mentions are matched in list order; a
                        // nickname listed twice matches its first and then its second occurrence.
                        val firstMatch = regex.find(text, cursor)
                        // 3. 处理匹配结果
                        if (firstMatch != null) {
                            // 3.1 获取匹配项的起始和结束索引
                            val startIndex = firstMatch.range.first
                            val endIndex = firstMatch.range.last

                            // 3.2 分割文本（保持完整分割）
                            val beforeAt = text.substring(cursor, startIndex)
                            val afterAt = text.substring(endIndex + 1)

                            // 3.3 构建注解字符串
                            append(beforeAt)
                            withStyle(style = SpanStyle(
                                color = colorResource(R.color.c_31BDF7),
                            )) {
                                pushStringAnnotation(
                                    tag = "at",
                                    annotation = atUser.uid.toString(),
                                )
                                // Uses the same @ placement rule as appendAtUserTag, with the
                                // detected text direction and the UI layout direction.
                                if (textDirection == LayoutDirection.Rtl) {
                                    if (layoutDirection == LayoutDirection.Rtl) {
                                        append("@${atUser.nickname}")
                                    } else {
                                        append("${atUser.nickname}@")
                                    }
                                } else {
                                    append("@${atUser.nickname}")
                                }
                            }
                            // Moving past the match keeps the later substring calls from
                            // re-emitting text that has already been appended.
                            cursor = endIndex + 1
                        } else {
                            // 如果没有匹配到，按子串拆分（作为备选方案）
                            val atText = "@${atUser.nickname}"
                            // This fallback searches the remainder for the literal "@nickname"
                            // without a regex.
                            val beforeAt = text.substring(cursor).substringBefore(atText)
                            // substringBefore returns the whole remainder when the tag is absent, so
                            // inequality means it was found.
                            if (beforeAt != text.substring(cursor)) {
                                append(beforeAt)
                                withStyle(style = SpanStyle(
                                    color = colorResource(R.color.c_31BDF7))
                                ) {
                                    pushStringAnnotation(
                                        tag = "at",
                                        annotation = atUser.uid.toString(),
                                    )
                                    // Unlike the regex branch, this one ignores the UI direction:
                                    // Rtl text always gets "nickname@".
                                    if (textDirection == LayoutDirection.Rtl) {
                                        append("${atUser.nickname}@")
                                    } else {
                                        append("@${atUser.nickname}")
                                    }
                                }
                                // The rest of the text is appended once, after the loop.
                                cursor += beforeAt.length + atText.length
                            } else {
                                // 未匹配时文本留在剩余部分中，循环结束后追加
                            }
                        }
                    }
                    // Appends everything after the last placed mention. For "hi @Ann bye", the
                    // output is "hi ", a colored "@Ann" annotated with Ann's uid, then " bye".
                    append(text.substring(cursor))
                    // The three trailing spaces are added only for non-blank text.
                    if (text.isNotBlank()) {
                        append("   ")
                    }
                } else {
                    append(text)
                    if (text.isNotBlank()) {
                        append("   ")
                    }
                }
            }
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 用户头像（所有消息都显示）
        avatarWidget(
            sender,
            modifier = Modifier.click {
                // Tapping the avatar reports the sender's uid, separately from mention taps inside
                // the bubble.
                onClickUser(sender.uid)
            },
            size = 24.dp,
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 用户信息头部
            AudioUserMsgItem(sender, isSelf, showHeader)

            Spacer(Modifier.height(4.dp))

            // 消息气泡
            AvatarWithOrnament(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        bubbleBounds = coordinates.boundsInWindow()
                    }
                    .pointerInput(annotatedString, msg, onClickUser, onLongPress) {
                        detectTapGestures(
                            onTap = { offset ->
                                // 点击 @用户 时回调其 uid
                                val layoutResult = textLayoutResult ?: return@detectTapGestures
                                val position = layoutResult.getOffsetForPosition(offset)
                                annotatedString.getStringAnnotations("at", position, position)
                                    .firstOrNull()
                                    ?.item
                                    ?.toLongOrNull()
                                    ?.let(onClickUser)
                            },
                            onLongPress = {
                                onLongPress(msg, bubbleBounds)
                            }
                        )
                    },
                senderInfo = sender,
                annotatedString = annotatedString,
                setTextLayoutResult = { textLayoutResult = it }
            )
        }
    }
}
