/*
 * Shows the sign-in terms sentence with the terms-of-service and privacy-policy phrases colored
 * and clickable, each opening its own web page. ComposeTextBuilder is given each phrase with a tag
 * and a span style, and its built string goes to StyleableText. On a tap, StyleableText passes the
 * character offset to the trailing lambda, which looks up annotations under each tag at that
 * offset. It then asks MeModuleService to open the matching AccountProvider URL.
 */
package com.obronix.account.widget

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.api.MeModuleService
import com.synomex.advertise.ColorRes
import com.synomex.advertise.StringResIds
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.StyleableText

import provider.AccountProvider

@Composable
fun LoginRulerText() {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Row(
        modifier = Modifier.padding(
            top = 16.dp,
            end = 16.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val serviceText = ResourceUtils.getString(StringResIds.terms_of_service)
        val privacyText = ResourceUtils.getString(StringResIds.privacy_policy)
        // The builder is kept in its own val because getInlineContents is read from the same
        // instance when StyleableText is called.
        val builder = ComposeTextBuilder(StringResIds.login_ruler_text)
        val annotatedString = builder
            .addTextClick(serviceText, "clickTag", SpanStyle(color = Color(0xFFB1FB5C)))
            .addTextClick(privacyText, "clickTag2", SpanStyle(color = Color(0xFFB1FB5C)))
            .build()

        // The align modifier overrides the Row's Top alignment for this child only.
        StyleableText(annotatedString =  annotatedString,
            modifier = Modifier
                .padding(start = 10.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(ColorRes.ruler_text),
            fontSize = 10.sp,
            fontWeight = FontWeight.W700,
            inlineContent = builder.getInlineContents()){ offset ->
            // Each tagged span opens its own page when clicked
            annotatedString.getStringAnnotations("clickTag", offset, offset)
                .firstOrNull()?.let {
                    // getInstance is called with a safe call, so a null service means the tap does
                    // nothing.
                    MeModuleService.getInstance()
                        ?.openUrl(context, AccountProvider.getTermsUrl())
                }

            // The range offset..offset returns only annotations covering the tapped character, so
            // an empty list gives null from firstOrNull and no page opens.
            annotatedString.getStringAnnotations("clickTag2", offset, offset)
                .firstOrNull()?.let {
                    MeModuleService.getInstance()
                        ?.openUrl(context, AccountProvider.getPrivacyUrl())
                }
            }
        }
    }
