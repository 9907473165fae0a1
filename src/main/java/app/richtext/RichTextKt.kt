/*
 * Turns a template string into a flat list of RichTextPart items and passes them to
 * RichTextSubcompose for layout. renderTemplate scans for bracketed keys and splits the text
 * between them with splitText. A Text slot is split and tagged with the slot's style and click, a
 * Composable slot becomes one Placeholder, and an unknown key stays as literal text. The parsed
 * list is remembered on template, slotMap and spaceVisible only, so changes to style, alignment or
 * lineSpacing reuse it.
 */
package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import com.synomex.base.widget.compose.richtext.RichTextVerticalAlignment

/**
 *  @param [template] 要渲染的正文内容,
 *  @param [slotMap] 占位符与[RichTextSlot]的mapping
 *  @param [spaceVisible] 英文及数字是否按空格分隔（而不是按字符分隔）
 *  @param [lineSpacing] 行距系数
 */
@Composable
fun renderTemplate(
    template: String,
    slotMap: Map<String, RichTextSlot>,
    modifier: Modifier = Modifier,
    style: TextStyle,
    alignment: RichTextVerticalAlignment,
    spaceVisible: Boolean = false,
    lineSpacing: Float
) {
    val parts = remember(template, slotMap, spaceVisible) {
        buildList {
            // A key is letters, digits or underscores inside square brackets. For "Hi [name]!" the
            // match covers 3..8, and "Hi " is split first. slotMap is looked up with the brackets
            // included, so map keys must contain them.
            val regex = """(\[[a-zA-Z0-9_]+])""".toRegex()
            var lastIndex = 0
            regex.findAll(template).forEach { match ->
                // 文本碎片
                if (match.range.first > lastIndex) {
                    val textPart = template.substring(lastIndex, match.range.first)
                    addAll(splitText(textPart, spaceVisible))
                }

                // 占位符
                val key = match.value
                val slot = slotMap[key]
                // A key missing from slotMap falls to the else branch and is rendered as its own
                // bracketed text, split like normal text.
                when (slot) {
                    is RichTextSlot.Text -> {
                        // 占位符内容也按字符类型拆分
                        addAll(splitText(slot.text, spaceVisible).map {
                            // Only the text of each split piece is kept, and style and onClick
                            // come from the slot, so every fragment of a slot shares one handler.
                            RichTextPart.Text(it.text, slot.style, slot.onClick)
                        })

                    }

                    is RichTextSlot.Composable -> {
                        add(RichTextPart.Placeholder(key, slot.content, slot.onClick))
                    }

                    else -> addAll(splitText(key, spaceVisible))
                }

                // For "Hi [name]!", lastIndex becomes 9, so the trailing "!" is added by the check
                // after the loop.
                lastIndex = match.range.last + 1
            }

            // 剩余原内容
            if (lastIndex < template.length) {
                addAll(splitText(template.substring(lastIndex), spaceVisible))
            }
        }
    }

    renderParts(
        parts = parts,
        modifier = modifier,
        style = style,
        alignment = alignment,
        lineSpacing = lineSpacing
    )
}

@Composable
fun renderParts(
    parts: List<RichTextPart>,
    modifier: Modifier,
    style: TextStyle,
    alignment: RichTextVerticalAlignment,
    lineSpacing: Float,
) {
    // Layout direction is forced to left-to-right for the rich-text layout, whatever direction the
    // surrounding composition uses.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        RichTextSubcompose(
            modifier = modifier,
            parts = parts,
            style = style,
            lineSpacing = lineSpacing,
            alignment = alignment
        )
    }
}

/**
 * Splits text into Text parts that all have the default style and no click handler. wordsVisible
 * chooses between word-level runs and one part per code point.
 */
fun splitText(text: String, wordsVisible: Boolean): List<RichTextPart.Text> {
    // Runs of CJK ideographs, ASCII letters and digits, punctuation, or whitespace each stay
    // whole, and emoji match singly. For example, "ab, 中文" gives "ab", ",", " ", "中文". Characters
    // the pattern misses are emitted as gap parts between matches.
    return if (wordsVisible) {
        // wordsVisible = true 按词整体
        val wordRegex =
            """(\p{Emoji_Presentation}|\p{Emoji}\uFE0F|[\u4e00-\u9fa5]+|[a-zA-Z0-9]+|[\p{Punct}]+|\s+)""".toRegex()

        buildList {
            var lastIndex = 0
            wordRegex.findAll(text).forEach { match ->
                // 添加非匹配部分（如果存在）
                if (match.range.first > lastIndex) {
                    add(
                        RichTextPart.Text(
                            text = text.substring(lastIndex, match.range.first)
                        )
                    )
                }
                // 添加匹配的词
                add(
                    RichTextPart.Text(
                        text = match.value,
                    )
                )
                lastIndex = match.range.last + 1
            }
            // 添加剩余部分（如果存在）
            if (lastIndex < text.length) {
                add(
                    RichTextPart.Text(
                        text = text.substring(lastIndex),
                    )
                )
            }
        }

    } else {
        // Each code point becomes its own part, so a surrogate pair such as an emoji stays in one
        // part instead of splitting into two chars.
        buildList {
            var i = 0
            while (i < text.length) {
                val charCount = text.codePointAt(i).let { char ->
                    Character.charCount(char)
                }
                val codePoint = text.codePointAt(i)
                val char = Character.toChars(codePoint)
                add(
                    RichTextPart.Text(
                        text = String(char),
                    )
                )
                // Advancing by charCount, which is 2 for supplementary code points and 1
                // otherwise, keeps i on a code-point boundary.
                i += charCount
            }
        }
    }
}
