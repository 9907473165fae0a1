/*
 * Renders a dialling code with a leading "+" in white 16sp medium text; for example, code "86"
 * shows "+86".
 */
package com.synomex.feature.main.ui.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.synomex.feature.main.R

@Composable
fun PhonePrefixText(code: String) {
    Text(
        text = "+$code",
        modifier = Modifier,
        color = colorResource(R.color.white),
        fontSize = 16.sp,
        fontWeight = FontWeight(500),
    )
}
