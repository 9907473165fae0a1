/*
 * Fills printf-style placeholders such as %1$s in a template string with styled text, clickable
 * annotated text or inline images, and builds a Compose AnnotatedString from the result. Each call
 * fills only the leftmost remaining placeholder. Every add call goes through applyEdit, which
 * rebuilds currentText from the text generated so far plus the unconsumed template tail. The edit
 * then appends the literal text before the placeholder and the replacement to annotatedString, and
 * advances lastEnd and sliceStart. Calls chain and must end with build, which appends the
 * remaining tail. Images register a composable in inlineContents, which must be passed to Text
 * together with the built string.
 */
package com.synomex.base.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.R
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.utils.ResourceUtils
import app.log.LogHub
/**
 * 构造诸如"favorited %1$s", "Get %1$s Get %2$s", "Total %1$s"类型字符串
 * 支持template单item被不同样式字符替换
 */
class ComposeTextBuilder {

    /**
     * Both constructors set this, but no shown method reads it.
     */
    private var originText: String = ""

    /**
     * After each edit this holds the generated text followed by the template's unconsumed tail, so
     * placeholder positions found here line up with annotatedString.
     */
    private var currentText: String = ""
    private var annotatedString: AnnotatedString = buildAnnotatedString { }
    internal val inlineContents: MutableMap<String, InlineTextContent> = mutableMapOf()

    /**
     * Index in currentText just past the last replaced placeholder; the next applyEdit keeps only
     * what follows it.
     */
    var lastEnd = 0
    /**
     * Index in currentText where the not-yet-emitted literal text starts; after each edit it
     * equals the length of annotatedString.text.
     */
    var sliceStart = 0

    constructor(@StringRes resId: Int) {
        with(ResourceUtils) {
            originText = resId.getStr()
            currentText = resId.getStr()
        }
    }

    constructor(originString: String) {
        originText = originString
        currentText = originString
    }

    /**
     * 将已生成部分与剩余模板拼接，仍有替换位时执行edit
     * 始终返回当前builder
     */
    private fun applyEdit(edit: ComposeTextBuilder.() -> Unit): ComposeTextBuilder {
        // Example: the template "Get %1$s Get %2$s" after addText("A") has lastEnd 8, so the tail
        // is " Get %2$s" and the combined string is "Get A Get %2$s".
        val tmpCurrent = currentText.substring(lastEnd)
        val combineStr = annotatedString.text + tmpCurrent
        // 有未填充的replacementTag
        val replacementTagNum = "%\\d+\\\$s".toRegex().findAll(combineStr).count()

        // With no placeholder left, extra add calls do nothing and the edit is not run.
        if (replacementTagNum <= 0) return this

        currentText = combineStr
        edit.invoke(this)
        return this
    }

    fun addImage(
        fid: String,
        width: TextUnit,
        height: TextUnit,
        imageId: String = fid,
        placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.Center,
    ): ComposeTextBuilder {
        return applyEdit {
            // Only the first match is used, so placeholders are filled left to right whatever
            // their number.
            val findAll = "%\\d+\\\$s".toRegex().findAll(currentText)
            if (findAll.count() >= 1) {
                var firstMatch: MatchResult = findAll.first()
                val partAnnotatedString = buildAnnotatedString {
                    append(currentText.substring(sliceStart, firstMatch.range.first))
                    // The inline marker takes one character in the text, which is why sliceStart
                    // moves only one past the match start.
                    appendInlineContent(imageId)
                }
                // Entries are keyed by imageId, so two images with the same id share whichever
                // content was registered last.
                inlineContents[imageId] = InlineTextContent(
                    Placeholder(
                        width = width,
                        height = height,
                        placeholderVerticalAlign = placeholderVerticalAlign
                    )
                ) {
                    AsyncImageFidWithPlaceholder(fid, Modifier.fillMaxSize())
                }
                annotatedString += partAnnotatedString
                // The placeholder is cut off by lastEnd in the next applyEdit, while sliceStart
                // points just past the marker in the rebuilt string.
                lastEnd = firstMatch.range.last + 1
                sliceStart = firstMatch.range.first + 1
                LogHub.t().d("lastEnd: $lastEnd")
            }
        }
    }


    fun addImage(
        @DrawableRes drawableRes: Int,
        width: TextUnit,
        height: TextUnit,
        imageId: String = drawableRes.toString(),
        placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.Center,
    ): ComposeTextBuilder {
        return applyEdit {
            val findAll = "%\\d+\\\$s".toRegex().findAll(currentText)
            if (findAll.count() >= 1) {
                var firstMatch: MatchResult = findAll.first()
                val partAnnotatedString = buildAnnotatedString {
                    append(currentText.substring(sliceStart, firstMatch.range.first))
                    appendInlineContent(imageId)
                }
                inlineContents[imageId] = InlineTextContent(
                    Placeholder(
                        width = width, height = height,
                        placeholderVerticalAlign = placeholderVerticalAlign,
                    )
                ) {
                    // The drawable fills the placeholder box, whose size is given in TextUnit.
                    Image(
                        painter = painterResource(id = drawableRes),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize()
                    )
                }
                annotatedString += partAnnotatedString
                lastEnd = firstMatch.range.last + 1
                sliceStart = firstMatch.range.first + 1
            }
        }
    }

    fun addText(text: String, spanStyle: SpanStyle): ComposeTextBuilder {
        // Blank text leaves the builder unchanged, and the placeholder stays for the next call.
        if (text.isBlank()) return this
        return applyEdit {
            val findAll = "%\\d+\\\$s".toRegex().findAll(currentText)
            if (findAll.count() >= 1) {
                // 只替换最早的匹配项
                var firstMatch: MatchResult = findAll.first()
                val tmpTotal = currentText.replaceRange(firstMatch.range, text)
                // When currentText already contains text, the match start is used; otherwise the
                // first occurrence in tmpTotal is used. Trace: "Get A Get %2$s" with "B" gives
                // tmpTotal "Get A Get B" and subStart 10, and with sliceStart 5 the emitted
                // literal is " Get ".
                val subStart = if (currentText.contains(text)) {
                    firstMatch.range.first
                } else {
                    // 原文不包含text，在替换后的字符串中定位
                    tmpTotal.indexOf(text)
                }

                val partAnnotatedString = buildAnnotatedString {
                    append(tmpTotal.substring(sliceStart, subStart))
                    withStyle(spanStyle) {
                        append(
                            tmpTotal.substring(subStart, subStart + text.length))
                    }
                }
                annotatedString += partAnnotatedString
                lastEnd = firstMatch.range.last + 1
                // After "B", lastEnd is 14 and sliceStart is 11, the length of "Get A Get B".
                sliceStart = firstMatch.range.first + text.length
            }
        }
    }

    fun addTextClick(text: String, tag: String, spanStyle: SpanStyle): ComposeTextBuilder {
        return applyEdit {
            val findAll = "%\\d+\\\$s".toRegex().findAll(currentText)
            if (findAll.count() >= 1) {
                var firstMatch: MatchResult = findAll.first()

                val tmpTotal = currentText.replaceRange(firstMatch.range, text)
                // This is the first occurrence of text anywhere in the replaced string.
                val subStart = tmpTotal.indexOf(text)

                val partAnnotatedString = buildAnnotatedString {
                    append(tmpTotal.substring(sliceStart, subStart))
                    // The annotation uses tag as both key and value and covers only the styled
                    // text, which pop then closes; a click handler can look it up by that tag with
                    // getStringAnnotations.
                    pushStringAnnotation(
                        tag, annotation = tag
                    )
                    withStyle(spanStyle) {
                        append(text)
                    }
                    pop()
                }
                annotatedString += partAnnotatedString
                lastEnd = firstMatch.range.last + 1
                sliceStart = firstMatch.range.first + text.length
            }
        }
    }


    /**
     * 模板全部解析后，调用此方法保存
     */
    fun build(): AnnotatedString {
        // This is the template tail after the last replaced placeholder, and it is empty when the
        // template ends with a placeholder.
        val cut = currentText.substring(lastEnd)
        // 有前缀
        currentText = annotatedString.text + cut
        val partAnnotatedString = buildAnnotatedString {
            withStyle(SpanStyle()) {
                // Appends the remaining literal text with a default style; in the example
                // sliceStart and the length are both 11, so nothing is added.
                append(currentText.subSequence(sliceStart, currentText.length))
            }
        }
        // State is not reset, and the accumulated string is returned as is.
        annotatedString += partAnnotatedString
        return annotatedString
    }


    /**
     * Renders a fixed sample string with one inline image and reads none of the builder's state.
     */
    @Composable
    fun textCompose() {
        val annotatedString = buildAnnotatedString {
            append("This is text ")
            // Append the composable as an inline content.
            appendInlineContent("imageId")
            append(" with a call icon")
        }
        val inlineContentMap = mapOf(
            Pair(
                // We attach a key ("imageId") to the composable we inserted above
                // This will be used to identify the composable to be displayed!
                "imageId",
                InlineTextContent(
                    Placeholder(
                        width = 40.sp,
                        height = 40.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) { imageId -> // Placeholders transform the [String] into [Composable]
                    Image(
                        painter = painterResource(id = R.drawable.o_image_avatar_common_default_30), modifier = Modifier.size(30.dp),
                        contentDescription = ""
                    )
                }
            )
        )
        // Passing the map lets Text draw the image in place of the "imageId" marker.
        Text(text = annotatedString, color = Color.White, inlineContent = inlineContentMap)
    }

}
