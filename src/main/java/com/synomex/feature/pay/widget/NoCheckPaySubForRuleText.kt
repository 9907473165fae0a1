/*
 * Shows a tappable row holding the rule notice text, in which one span is an underlined link. The
 * row's click modifier runs the caller's callback. The text's own click handler gets the tapped
 * character offset and checks it against the "clickTag" annotation. Only when the offset is inside
 * that span does it build a rule URL for the current language and open it. The same builder
 * supplies both the annotated string and its inline contents, so they stay paired.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.ext.appClickable
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.StyleableText
import com.synomex.util.UrlOpener
import account.AccountProvider

@Composable
fun NoCheckPaySubForRuleText(
    modifier: Modifier = Modifier,
    clicksWitchSubscript: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .appClickable { clicksWitchSubscript() },
        horizontalArrangement = Arrangement.Start,
    ) {
        val context = LocalContext.current
        // The builder starts from the rule text resource. Its inlineContents are passed to
        // StyleableText below, so the text and its inline content must come from this one
        // instance.
        val contentBuilder = ComposeTextBuilder(R.string.pay_sub_rule_text)
        // The tag "clickTag" must match the tag queried in the click handler. If the two differ,
        // taps on the link span are ignored.
        val annotatedString = contentBuilder.addTextClick(
            ResourceUtils.getString(R.string.pay_sub_rule_link),
            "clickTag",
            SpanStyle(color = Color(0xFFCAFB5C), textDecoration = TextDecoration.Underline)
        ).build()

        // The trailing lambda receives a character offset. Querying the range offset..offset
        // returns only annotations that cover that character, so a tap outside the link yields an
        // empty list and nothing opens.
        StyleableText(
            text = annotatedString,
            modifier = Modifier
                .padding(start = 10.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(R.color.pay_widget_text),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            inlineContents = contentBuilder.inlineContents,
        ) { offset ->
            // Opens the rule page in the user's language when the tagged span is clicked
            if (annotatedString.getStringAnnotations("clickTag", offset, offset).firstOrNull() != null) {
                // The language is read when the click happens rather than during composition, so a
                // language change made after the text was shown is still used for the URL.
                val language = LanguageUtils.getLatestLanguage(context).language
                val url = AccountProvider.getRuleUrl(language)
                UrlOpener.openUrl(context, url)
            }
        }
    }
}
