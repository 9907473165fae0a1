/*
 * Shows parts of a user profile from a UserInfoBinding: a clipped avatar image, and a pill-shaped
 * badge holding a gender icon and an age computed from the birthday. The badge takes one size
 * parameter, and its ratio to 14dp scales the padding, icon and text together.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.R
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import java.util.Calendar

@Composable
fun AvatarWidget(
    binding: UserInfoBinding,
    modifier: Modifier = Modifier,
    size: Dp,
    shape: Shape = CircleShape
) {
    // Size and clip are appended after the caller's modifier, so the caller's modifiers apply
    // first and the avatar is always clipped to the shape, a circle by default.
    ClippedImage(
        model = binding.avatar, modifier = modifier.size(size).clip(shape),
        imageSize = ImageSize(size = size)
    )
}

@Composable
fun GenderAndAge(
    binding: UserInfoBinding,
    modifier: Modifier = Modifier,
    size: Dp = 14.dp
) {
    // Gender values 1 and 2 each get their own background. Every other value, including unexpected
    // ones, falls to the third color.
    val bgColor =
            when (binding.gender) {
                1 -> {
                    Color(0XFFFB45FF)
                }
                2 -> {
                    Color(0XFF00C2FF)
                }
                else -> {
                    Color(0XFF9BB500)
                }
            }
    val genderRes =
            when (binding.gender) {
                1 -> {
                    R.drawable.icon_male
                }
                2 -> {
                    R.drawable.icon_mfemale
                }
                else -> {
                    // Drawable for any other gender value
                    2131231985
                }
            }
    // Dividing Dp by Dp yields a plain Float. For size 21.dp the scale is 1.5, giving 6dp start
    // padding, 7.5dp end padding and 15sp text.
    val scale = size / 14.dp
    Row(modifier = modifier
        .background(bgColor, RoundedCornerShape(50))
        .height(size)
        .padding(start = (4*scale).dp, top = 0.dp, end = (5*scale).dp, bottom = 0.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically){
        // The icon is scaled only when drawn, which changes how large it looks but not the space
        // it takes in the row.
        Image(
            painterResource(genderRes),
            contentDescription = null, modifier = Modifier.scale(scale)
        )
        Spacer( modifier = Modifier.width(2.dp))
        val bdayCal = Calendar.getInstance().apply {
            // The birthday is read as seconds since the epoch and multiplied up to the
            // milliseconds Calendar expects.
            timeInMillis =(binding.birthday ) *1000
        }
        val nowCal = Calendar.getInstance()
        // This starts from the plain year difference: born in 2000 and checked in 2024 gives 24,
        // before the birthday adjustment below.
        var age = nowCal.get(Calendar.YEAR) - bdayCal.get(Calendar.YEAR)
        // Takes one year off until this year's birthday (month and day) has come, e.g. born on
        // 20 July and today is 30 May.
        if (nowCal.get(Calendar.MONTH) < bdayCal.get(Calendar.MONTH) ||
            (nowCal.get(Calendar.MONTH) == bdayCal.get(Calendar.MONTH) &&
                nowCal.get(Calendar.DAY_OF_MONTH) < bdayCal.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        Text(age.toString(), color = Color.White, fontSize = (10*scale).sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
    }

}
