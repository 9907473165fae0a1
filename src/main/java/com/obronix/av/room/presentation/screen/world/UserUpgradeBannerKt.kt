/*
 * Shows a user's level-up announcement in a fixed 120dp-tall, full-width area. A 48dp-tall
 * background image sits under a row holding the user's rounded avatar, their nickname and a
 * sentence. The sentence comes from a string resource whose format argument is the literal marker
 * "[A]". FlowText then swaps that marker for an inline Text reading "LV." plus the banner's level.
 * The marker passed to stringResource and the key in placeholders must stay identical, or the
 * level will not appear.
 */
package com.obronix.av.room.presentation.screen.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obronix.av.room.model.Banner
import com.synomex.base.widget.compose.ImageRectRoundWidget
import app.ui.compose.FlowText
import app.ui.compose.Placeable

@Composable
fun UserUpgradeBanner(userUpgradeBanner: Banner.UserUpgradeBanner) {
    // The outer Box fixes the height and fills the width, centring the banner both ways inside the
    // 120dp area.
    Box(Modifier.height(120.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The inner Box wraps its content, and CenterStart aligns both children to its left edge
        // and vertical centre. As a result the row lies over the background image rather than
        // beside it.
        Box(contentAlignment = Alignment.CenterStart) {
            Image(
                painter = painterResource(id = R.drawable.icon_banner_upgrade),
                contentDescription = null,
                modifier = Modifier.height(48.dp)
            )
            // The 4dp start and 16dp end padding add to the row's width. Together with the image's
            // width, this sets how wide the inner box becomes.
            Row(
                Modifier
                    .padding(start = 4.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ImageRectRoundWidget(userUpgradeBanner.user, 40f)
                Spacer(Modifier.width(6.dp))
                Column(
                    Modifier
                ) {
                    // The nickname is capped at 196dp on one line and ends in an ellipsis. Colour
                    // and size come from the TextStyle, while the weight is passed as its own
                    // parameter.
                    Text(
                        text = userUpgradeBanner.user.nickname,
                        modifier = Modifier.widthIn(max = 196.dp),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFFFFBF00),
                            fontSize = 12.sp
                        )
                    )
                    // FlowText lays out the formatted sentence and renders each placeholder key it
                    // finds as the matching composable.
                    FlowText(
                        text = stringResource(
                            id = R.string.upgrade_level_made_puff_event,
                            "[A]"
                        ),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        placeholders = mapOf(
                            "[A]" to Placeable {
                                // For level 12, this produces "LV.12". It uses the same amber as
                                // the nickname and a 14sp size, larger than the 12sp sentence
                                // around it.
                                Text(
                                    text = "LV." + userUpgradeBanner.level,
                                    color = Color(0xFFFFBF00),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        ),
                        verticalArrangement = Arrangement.Center
                    )
                }
            }
        }
    }
}
