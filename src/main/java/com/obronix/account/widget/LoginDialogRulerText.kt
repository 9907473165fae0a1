/*
 * Renders a small, bold, centered rule notice with two tinted link phrases, and opens the matching
 * URL when either phrase is tapped. The builder produces the annotated text and the inline
 * contents that StyleableText draws. The click callback receives a character offset and checks it
 * against each tag in turn.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.api.MeModuleService
import com.synomex.advertise.ColorRes
import com.synomex.advertise.StringResIds
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.StyleableText

import na.AccountProvider

@Composable
fun LoginDialogRulerText(
    modifier: Modifier
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  Alignment.Top,
    ) {

        // The builder is kept in its own val because both the built text and getInlineContents are
        // read from this same instance.
        val builder =
            ComposeTextBuilder(
                resId = StringResIds.rulerText
            )

        // Each addTextClick pairs a phrase with a tag. The click handler looks up these exact tag
        // strings, so renaming one here without changing it below leaves that link inert.
        val text = builder
            .addTextClick(
                text = ResourceUtils.getString(id = StringResIds.rulerFirstLink),
                tag = "clickTag",
                spanStyle = SpanStyle(
                    color = Color(0xFFB1FB5C)
                ),
            )
            .addTextClick(
                text = ResourceUtils.getString(id = StringResIds.rulerSecondLink),
                tag = "clickTag2",
                spanStyle = SpanStyle(
                    color = Color(0xFFB1FB5C)
                ),
            )
            .build()

        // Modifier.align with CenterVertically overrides the Row's Alignment.Top for this child.
        StyleableText(
            text = text,
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            baseColor = colorResource(
                id = ColorRes.rulerTextColor
            ),
            baseFontSize = 10.sp,
            baseFontWeight = FontWeight(700),
            textAlign = TextAlign.Center,
            inlineContentMap =
                builder.getInlineContents()
        ) {
            // Passing the tapped offset as both start and end returns only annotations covering
            // that character. A tap inside the first link yields its annotation; a tap elsewhere
            // yields null.
            val annotation = text.getStringAnnotations(
                tag = "clickTag",
                start = it,
                end = it
            ).firstOrNull()

            if (annotation != null) {
                // When getInstance returns null, the tap does nothing.
                MeModuleService.getInstance()?.openUrl(
                    context = context,
                    url = AccountProvider.firstRuleUrl()
                )
            }

            // This check runs separately rather than in an else branch, so a tap covered by both
            // tags would open both URLs.
            val annotation2 = text.getStringAnnotations(
                tag = "clickTag2",
                start = it,
                end = it
            ).firstOrNull()

            if (annotation2 != null) {
                MeModuleService.getInstance()?.openUrl(
                    context = context,
                    url = AccountProvider.secondRuleUrl()
                )
            }
        }
    }
}
