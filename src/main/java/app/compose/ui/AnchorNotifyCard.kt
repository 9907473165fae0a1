/*
 * Draws a full-width notification card for an anchor going live, with avatar, push-id title,
 * content text and a pill-shaped button. A click anywhere on the card runs ActionFunction kind 0,
 * which follows the notification's link and sends an analytics event carrying statPushType.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.ext.CoilImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.TextViewCompose
import com.synomex.base.widget.zalvofen.helper.EffectEntityType

@Composable
internal fun AnchorLiveNotifyCard(
    anchorLiveNotify: EffectEntityType.AnchorLiveNotifyEffect,
    statPushType: String
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .noRippleClickable(
                remember(anchorLiveNotify, statPushType) {
                    ActionFunction(0, anchorLiveNotify, statPushType)
                }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = Color(0x66000000.toInt())
                )
                .background(
                    shape = RoundedCornerShape(8.dp),
                    color = Color.e
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoilImage(
                data = anchorLiveNotify.avatar,
                size = 48
            )
            Spacer(modifier = Modifier.width(12.dp))
            // With weight 1f the text column takes whatever width is left after the avatar, both
            // spacers and the button, so long text is cut short instead of pushing the button out
            // of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                TextViewCompose(
                    text = anchorLiveNotify.cusPushId,
                    textColor = Color.c,
                    textSize = 14.sp,
                    fontWeight = FontWeight.k,
                    ellipsize = TextOverflow.c,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The body can wrap to two lines and is drawn in the title colour at half alpha.
                Text(
                    text = anchorLiveNotify.content,
                    fontSize = 12.sp,
                    color = Color.c.copy(alpha = 0.5f),
                    fontWeight = FontWeight.k,
                    maxLines = 2,
                    overflow = TextOverflow.c
                )
            }
            Spacer(modifier = Modifier.width(24.dp))

            Box(
                modifier = Modifier
                    .background(color = Color.c, shape = RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 9.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = anchorLiveNotify.buttonText.ifEmpty {
                        stringResource(R.string.common_i_see)
                    },
                    fontSize = 12.sp,
                    color = Color.e,
                    fontWeight = FontWeight.l,
                    maxLines = 1
                )
            }
        }
    }
}
