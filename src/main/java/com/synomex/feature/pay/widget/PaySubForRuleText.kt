/*
 * Renders the subscription-rule row: a checked or unchecked icon followed by rule text with an
 * underlined link. A tap anywhere on the row reports to the caller through clicksWitchSubscript. A
 * tap on the link span opens a rules page chosen by the current app locale. The check state
 * belongs to the caller and comes in as subscriptionCheck.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.AppDrawables
import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.ext.clickable
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.StyleableText
import com.synomex.util.UrlOpener
import account.AccountProvider

/**
 * 订阅规则文案
 */
@Composable
fun PaySubForRuleText(
    modifier: Modifier=Modifier,
    subscriptionCheck:Boolean=false,
    clicksWitchSubscript:()->Unit={}
) {
    // Captured during composition because the click lambda later needs it to resolve the locale
    // and open the URL.
    val context= LocalContext.current
    // The icon only mirrors subscriptionCheck; nothing here holds state, so the caller must flip
    // the flag for the icon to change.
    val icon=if (subscriptionCheck)AppDrawables.icSubscriptionChecked else AppDrawables.icSubscriptionUnchecked

    Row(
        modifier= modifier
            .clickable {
                clicksWitchSubscript()
            },
        horizontalArrangement =  Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "icon",
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Top)
        )

        // Kept as a variable because its inline contents are read again when the text is rendered.
        val builder=ComposeTextBuilder(
            StringRes2.subscriptionRuleText
        )
        // The link string is tagged "clickTag"; clickTextAction queries the same tag, so the two
        // must stay equal.
        val text= builder
            .addTextClick(
                ResourceUtils.getString( StringRes2.subscriptionRuleLink),
                "clickTag",
                SpanStyle(
                    color = Color(0xFFCAFB5C),
                    textDecoration = TextDecoration.Underline)
            )
            .build()

        // clickTextAction gets a character offset; querying annotations from offset to offset
        // returns only those covering that character, so taps outside the link find none and open
        // nothing.
        StyleableText(
            text,
            modifier= Modifier
                .padding(start = 10.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(ColorRes.ruleTextColor),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            inlineContent =builder.getInlineContents(),
            clickTextAction = { offset ->
                text
                    .getStringAnnotations("clickTag", offset, offset)
                    .firstOrNull()
                    ?.let {
                        // A BCP 47 tag such as "en-US" picks the language of the rules page.
                        val locate= LanguageUtils.getLocale(context).toLanguageTag()
                        UrlOpener.openUrl(
                            context,
                            AccountProvider.subscriptionRuleUrl(locate)
                        )
                    }
            }
        )
    }
}
