/*
 * Draws the rounded dark frame around the phone field: a tappable country-code prefix with a down
 * arrow on the left, then the caller's text field with a placeholder behind it. Tapping the prefix
 * opens AreaCodeActivity. The prefix text is read from codeState, so it recomposes whenever the
 * caller changes that state. Whether the placeholder shows depends on showHintState and errorText,
 * both of which are owned by the caller.
 */
package com.synomex.feature.user

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.main.ui.phone.AreaCodeActivity
import com.synomex.base.ext.onClick

/**
 * 手机号输入框容器
 */
@Composable
fun BindInputContainer(
    codeState: State<String>,
    errorText: String?,
    showHintState: MutableState<Boolean>,
    innerTextField: @Composable () -> Unit
) {
        // The composition's context builds the Intent and starts AreaCodeActivity; no result is
        // read back here, so a newly chosen code can only appear through codeState.
        val context = LocalContext.current

        // The background with its 25.dp rounded shape is applied before the padding, so the pill
        // also covers the 16.dp by 6.dp inset; children are vertically centred at the start edge.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.color_1E1E1E), RoundedCornerShape(25.dp))
                .padding(horizontal = 16.dp, vertical = 6.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // This row is full width: the prefix group takes its natural width and the input box
            // follows 12.dp after it.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // 国家码前缀 + 下拉箭头
                val onCountryCodeClick = remember(context) { { context.startActivity(Intent(context, AreaCodeActivity::class.java)) } }
                // The country code and arrow share one click target. remember is keyed on context,
                // so a new click action is built only when the context changes.
                Row(
                    modifier = Modifier.onClick(onCountryCodeClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 电话号码强制使用LTR布局方向
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // Forcing LTR keeps the plus sign before the digits in right-to-left
                        // locales; only the prefix text is affected, not the arrow or the input
                        // field.
                        CountryCodePrefix(codeState)
                    }
                    // 下拉箭头
                    Image(
                        painter = painterResource(R.mipmap.down_arrow),
                        contentDescription = "down_arrow",
                        modifier = Modifier
                            .padding(start = 11.dp)
                            .size(10.dp)
                    )
                }

                // 输入框
                Box(
                    modifier = Modifier.padding(start = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // 占位文本
                    if (!showHintState.value && (errorText == null || errorText.isEmpty())) {
                        // The placeholder shows only when showHintState is false and errorText is
                        // null or empty. For example, showHintState false with errorText "" shows
                        // it, while errorText "Invalid" hides it. It is declared before
                        // innerTextField in the same Box, so the typed text draws on top of it.
                        Text(
                            text = stringResource(R.string.phone_number),
                            color = colorResource(R.color.color_BCBCBC),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600)
                        )
                    }

                    // 输入框内容
                    innerTextField()
                }
            }
        }
}
