/*
 * Draws one small fixed-size text tag, the birthday prompt, as a white label on a translucent
 * white capsule.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R

/** The gender/age tag's place while the user has set no birthday: a grey capsule asking for it. */
@Composable
fun EmptyAgeTag() {
    // The height is fixed at 14dp around 9sp text. RoundedCornerShape(50) is a percentage, so both
    // ends round into a full capsule. 0x33FFFFFF is white at 0x33/0xFF, about 20% opacity.
    Text(
        text = stringResource(R.string.me_age_unset),
        modifier = Modifier
            .height(14.dp)
            .background(Color(0x33FFFFFF), RoundedCornerShape(50))
            .padding(horizontal = 5.dp),
        color = Color.White,
        fontSize = 9.sp,
    )
}
