package app.ui.animation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.ext.noRippleClickable


/**
 * A screen's top bar: the back arrow at the start and the screen's title in the middle. The
 * screens name the back action onClick, onBack or btnClick, and the title text, title or
 * titleResId; whichever is given is used.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    title: String = "",
    titleResId: Int = 0,
    onBack: (() -> Unit)? = null,
    btnClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    textColor: Color = Color.White,
) {
    val back = onBack ?: btnClick ?: onClick
    val label = when {
        text.isNotEmpty() -> text
        title.isNotEmpty() -> title
        titleResId != 0 -> stringResource(titleResId)
        else -> ""
    }
    Box(modifier.fillMaxWidth().height(44.dp)) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = contentDescription ?: "back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 12.dp)
                .size(24.dp)
                .noRippleClickable { back() }
        )
        Text(
            text = label,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
            color = textColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A bar button: an icon and its label in a row (the QR page's back bar), written from its caller.
 * The label is the content description, drawn in the icon's tint.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    contentDescription: String,
    tint: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    padding: Dp,
    spacing: Dp,
) {
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(horizontal = padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(spacing))
        Text(text = contentDescription, color = tint, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/**
 * GradientTextViews' button or label in one call (the QR page's share button), written from its
 * caller: the text on a rounded gradient (or, when [bordered], inside a border); the caller's modifier
 * carries the size and the click, so this adds no click of its own. [iconRes] is not drawn.
 */
@Composable
fun GradientTextViews.ButtonOrLabel(modifier: Modifier, iconRes: Int?, text: String, bordered: Boolean) {
    val shape = RoundedCornerShape(24.dp)
    val look = if (bordered) Modifier.border(1.dp, Color(0xFF4A4E59), shape)
    else Modifier.background(Brush.horizontalGradient(listOf(Color(0xFFFF4D8D), Color(0xFFFF8A3D))), shape)
    Box(modifier = modifier.then(look), contentAlignment = Alignment.Center) {
        Text(text = text, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
