/*
 * Shows the account agreement line: a row with one styled text, built from a base string resource
 * with two tagged, coloured phrases appended. The tags "clickTag" and "clickTag2" are the same
 * keys that the type 0 branch of TagClickHandler looks up to open the terms and privacy pages, so
 * renaming a tag on one side means renaming it on the other.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.RichTextBuilder
import com.synomex.base.widget.compose.StyleableText

@Composable
fun AgreementRow() {
    val context = LocalContext.current
    Row(
        modifier = Modifier.padding(top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val richText = RichTextBuilder(R.string.agreement_content_account)
        richText.addTaggedText(
            context.getString(R.string.news_terms_of_service),
            "clickTag",
            SpanStyle(color = Color(0xFFB1FB5C))
        )
        richText.addTaggedText(
            context.getString(R.string.privacy_policy_of_cookie),
            "clickTag2",
            SpanStyle(color = Color(0xFFB1FB5C))
        )
        val text = richText.build()
        // The click callback is remembered with text and context as keys, so a new handler is
        // built only when one of them changes, not on every recomposition.
        StyleableText(text, Modifier
            .padding(start = 10.dp)
            .align(Alignment.CenterVertically),
            color = colorResource(R.color.text_04),
            fontSize = 10.sp,
            fontWeight = FontWeight(700),
           onClick = remember(text, context) { agreementTagClick(text, context) })
    }
}
