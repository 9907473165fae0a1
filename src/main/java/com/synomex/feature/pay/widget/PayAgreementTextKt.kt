/*
 * Shows the payment agreement hint as one row of 12sp grey text, with the kiwi_pay_i string styled
 * as a link. A tap anywhere on the row calls onAgreement, and so does the text's own onClick. By
 * default onAgreement does nothing.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import com.synomex.base.ext.click
import com.synomex.base.widget.RichTextBuilder
import com.synomex.base.widget.compose.StyleableText

@Composable
fun PayAgreementText(
    modifier: Modifier,
    onAgreement: () -> Unit = {}
) {
    // The context is read here because getString is called inside the builder's apply block, and
    // that block is not composable.
    val context = LocalContext.current
    Row(
        modifier = modifier.click { onAgreement() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The kiwi_pay_i string becomes an underlined, coloured span tagged "clickTag".
        val richTextBuilder = RichTextBuilder(R.string.hint_kiwi_agree).apply {
            addTaggedText(
                text = context.getString(R.string.kiwi_pay_i),
                tag = "clickTag",
                spanStyle = SpanStyle(
                    color = Color(0xFFCAFB5C),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        // The rich text is built again on every recomposition, because the builder is not wrapped
        // in remember.
        val richText = richTextBuilder.build()

        // Modifier.align centres this text vertically and overrides the row's Top alignment for
        // this child only.
        StyleableText(
            text = richText,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(R.color.color_6c7286),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            // A tap on the tagged agreement span opens the agreement as the row does.
            onClick = { onAgreement() },
        )
    }
}
