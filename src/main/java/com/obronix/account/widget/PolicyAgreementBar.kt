/*
 * Renders one line of policy text containing two green spans taken from string resources and
 * tagged "clickTag" and "clickTag2". The built text and the builder's tag list go to StyleableText
 * together, so tap positions can be matched to a tag. A remembered MultiActionCallback receives
 * those taps.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.RichTextBuilder
import com.synomex.base.widget.compose.StyleableText

@Composable
fun PolicyText(modifier: Modifier) {
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tagged spans are appended in this order, so the "clickTag2" span follows the
        // "clickTag" span in the built text.
        val richText = RichTextBuilder(2131952429)
        richText.addTaggedText(
            context.getString(R.string.offline_policy_tag),
            "clickTag",
            style = SpanStyle(color = Color(0xFFB1FB5C))
        )
        richText.addTaggedText(
            context.getString(R.string.offline_policy_tag_1),
            "clickTag2",
            style = SpanStyle(color = Color(0xFFB1FB5C))
        )
        // Build runs only after both tags are added. The builder's tag list is also read from this
        // instance, so it matches the built text.
        val text = richText.build()

        // Centring this child overrides the Row's top alignment for it alone.
        StyleableText(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(id = R.color.base_gray_929BA9),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            tags = richText.getXmlTags(),
            onItemClick = remember(text, context) { MultiActionCallback(0, text, context) }
        )
    }

}
