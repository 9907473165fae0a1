/*
 * A stateless composable card built only from the fields of one AnchorLiveNotify. A full-width Box
 * paints a stretched drawable behind a centred Column of avatar, title, subtitle and button. A
 * separate close icon sits in the top-end corner. Taps go to the caller's onConfirm or onClose
 * callbacks, and the card keeps no state of its own.
 */
package app.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.im.im.presentation.widget.ConversationAvatarBottomWidget
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.onClickModifier
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.GradientButtonText
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import voice.VoiceEffectBox

// Card announcing that an anchor went live: avatar with a gradient ring, title, subtitle and a confirm button.
@Composable
fun liveNotifyCard(
    anchorLiveNotify: EffectEntityType.AnchorLiveNotify,
    statPushType: String,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // FillBounds stretches the background drawable to the card's measured size. The click modifier
    // on the whole card makes any tap confirm, while the close icon below carries its own handler
    // for onClose.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp)
            .paint(painterResource(2131230921), contentScale = ContentScale.FillBounds)
            .background(Color.Transparent, RectangleShape)
            .onClickModifier { onConfirm() },
    ) {
        // The icon is aligned to the Box's top-end corner, inset 12dp from the top and right, at a
        // 24dp square.
        Image(
            painter = painterResource(2131231434),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .onClickModifier { onClose() },
        )
        // This Column holds the main content, pushed 24dp down from the card's top, with every
        // child centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Box stacks its children, so the avatar stack and the bottom widget share this one
            // 84dp square.
            Box(modifier = Modifier.size(84.dp)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(84.dp),
                ) {
                    // The effect fills the whole 84dp square. The 64dp avatar drawn after it sits
                    // on top, leaving a 10dp band on each side ((84 − 64) / 2) where the effect
                    // stays visible.
                    VoiceEffectBox(Modifier.align(Alignment.Center), 84.dp)
                    // The image is clipped to a circle first and then given a 2dp four-colour
                    // gradient border on the same circle shape. Crop fills the circle without
                    // distorting the picture.
                    ResizedImage(
                        anchorLiveNotify.avatarUrl,
                        Modifier
                            .size(64.dp)
                            .clip(CircleShape)
                            .border(
                                2.dp,
                                Brush.linearGradient(
                                    listOf(
                                        Color(0xFF25FF62),
                                        Color(0xFFCAFB5C),
                                        Color(0xFFFBF55C),
                                        Color(0xFF41FFBB),
                                    ),
                                ),
                                CircleShape,
                            )
                            .align(Alignment.Center),
                        ContentScale.Crop,
                        ImageSize(64.dp, 0),
                    )
                }
                // Drawn last in the 84dp Box, this widget appears above the avatar. It gets no
                // align modifier, so its position follows the Box's default alignment and its own
                // size.
                ConversationAvatarBottomWidget(
                    Modifier.padding(bottom = 2.dp),
                    24.dp,
                    14,
                    iconSize = 16.dp,
                )
            }
            Spacer(Modifier.height(8.dp))
            // The title is held to a single white 18sp line.
            AndroidTextView(
                Modifier.padding(horizontal = 16.dp),
                anchorLiveNotify.title,
                Color.White,
                18.sp,
                FontWeight.Medium,
                maxLines = 1,
            )
            Spacer(Modifier.height(8.dp))
            // The subtitle may wrap to two centred lines, and any longer text ends in an ellipsis.
            Text(
                text = anchorLiveNotify.subTitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(2131100431),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.height(16.dp))
            // This style is rebuilt on each recomposition because colorResource has to be read
            // inside composition.
            val textStyle = TextStyle(
                color = colorResource(2131099743),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // Height comes before padding in the chain, so the button keeps its 48dp height and
            // only loses 16dp on each side. Tapping it confirms, just as a tap on the card does.
            GradientButtonText(
                stringResource(2131953189),
                textStyle,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
                onClick = { onConfirm() },
            )
            // This spacer keeps the button 16dp clear of the bottom edge of the background
            // drawable.
            Spacer(Modifier.height(16.dp))
        }
    }
}
