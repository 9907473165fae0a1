/*
 * Draws a full-width, tappable notification card for a member-points effect, with an image on the
 * left, a title and subtitle in the middle, and a dark pill showing a fixed string resource on the
 * right. The caller's onClick, the notify value and statPushType are passed together to a
 * PushActionCallback. That callback is the click handler for the whole outer box, so a tap
 * anywhere on the card, the pill included, goes through that one callback.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.clickableWithCallback
import com.synomex.base.widget.zalvofen.helper.QMEffect

@Composable
fun showMemberPointsBanner(
    receiveMemberPointsNotify: QMEffect.MemberPointsNotify,
    statPushType: String,
    onClick: (() -> Unit)?
) {
    // Because of the remember keys, the PushActionCallback is built once and reused across
    // recompositions. It is rebuilt only when statPushType, onClick or the notify value changes,
    // and a null onClick is passed through as is.
    val modifier = Modifier.fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clickableWithCallback(remember(statPushType, onClick, receiveMemberPointsNotify) {
            PushActionCallback(
                onClick,
                receiveMemberPointsNotify,
                statPushType
            )
        })

    Box(modifier = modifier) {
        // Clip, shadow and background all use the same 8.dp rounded shape, so the corners match.
        // The 12.dp padding comes last, so it insets the content inside the white card rather than
        // shrinking the card itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = Color(0x66000000)
                )
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoilImages.ResizedImage(
                model = receiveMemberPointsNotify.imageUrl,
                modifier = Modifier.size(48.dp),
                size = ImageSize(48F, 0),
            )

            Spacer(modifier = Modifier.width(12.dp))

            // The weight(1f) column takes whatever width is left after the 48.dp image, the two
            // 12.dp spacers and the pill. Long text is therefore cut with an ellipsis, at one line
            // for the title and two for the subtitle, instead of pushing the pill off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = receiveMemberPointsNotify.title,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = receiveMemberPointsNotify.subtitle,
                    color = Color.Black.copy(alpha = 0.5F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Box(
                modifier = Modifier
                    .background(
                        Color(0xFF0A0B13),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.sc_2043_929),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
        }
    }
}
