package com.synomex.feature.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 国家码前缀
 *
 * A "+" is always prepended, so codeState must hold the code without its own plus: "86" shows
 * "+86", while "+86" would show "++86".
 */
@Composable
fun CountryCodePrefix(
    codeState: State<String>
) {
        Text(
            text = "+${codeState.value}",
            modifier = Modifier,
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight(400)
        )
}
