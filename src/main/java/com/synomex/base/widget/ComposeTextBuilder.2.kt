/*
 * Builds a sample annotated string from a template with three positional placeholders, filling
 * them with styled text, an inline image and a tagged clickable text, then renders it with
 * StyleableText. A click reports a character offset, which is used to find "clickTag" annotations
 * at that offset and log the match.
 */
package com.synomex.base.widget

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnitKt

import com.synomex.base.widget.compose.StyleableText
import app.log.LogHub
import kotlin.collections.r_2

@Composable
fun textCompose() {
    val builder = ComposeTextBuilder("AAAA %1\$s BBBB %2\$s CCCC %3\$s DDDDD")
    val annotatedString = builder
        .addText("DCBAQEQWE", SpanStyle(Color.Companion.e()))
        .addImage(
            imageUrl = "avatar/c1e45229a873adfaa7ba0631e6e515f3",
            width = TextUnitKt.f(20),
            height = TextUnitKt.f(20),
            contentDescription = "imageID"
        )
        .addTextClick("ABCDAAA", "clickTag", SpanStyle(Color.Companion.i()))
        .build()

    StyleableText(annotatedString,
        WindowInsetsPadding_androidKt.c(Modifier),
        Color.Companion.h(), inlineContents = builder.inlineContentMap(),
        onTextClick = {
            LogHub.logger().d("textCompose: 点击到的位置:$it")
            r_2.l0(annotatedString.getStringAnnotations("clickTag", it, it))?.run {
                // Runs only when the lookup yields a non-null result.
                LogHub.logger().d("textCompose: 你点到了...$item")
            }

        }
    )

}
