package app.ui.animation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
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
