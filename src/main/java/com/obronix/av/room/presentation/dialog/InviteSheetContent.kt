/*
 * Draws a top sheet with up to two tappable invite options over a backdrop that closes the sheet
 * when tapped. The msg flag decides whether the left option appears. Each option runs its own
 * callback and also calls onClose, so the caller hides the sheet from onClose alone. The caller's
 * modifier starts the inner column's chain, not the backdrop's.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.noRippleClickable

/**
 * id backs the left option and value backs the right one. key is the modifier the 375dp sheet
 * column builds on.
 */
@Composable
fun InviteSheetContent(
    onClose: () -> Unit,
    key: Modifier,
    msg: Boolean,
    id: () -> Unit,
    value: () -> Unit
) {
    // Clicking outside the options closes the sheet
    Box(
        modifier = Modifier
            .background(Color.j, RectangleShape)
            .noRippleClickable { onClose() }
    ) {
        // The column adds no click handler, so taps on its empty area still reach the backdrop and
        // close the sheet. Its gradient fades from opaque at the top through 83% at the middle to
        // transparent at the bottom, because verticalGradient spaces the three stops evenly.
        Column(
            modifier = key
                .fillMaxWidth()
                .height(375.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.c.copy(alpha = 1.0f),       // 100%
                            Color.c.copy(alpha = 0.83f),      // 83%
                            Color.c.copy(alpha = 0.0f)        // 0%
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 78dp side padding narrows the row. Each option has weight 1, so they share what
            // is left after the 32dp spacer. For a 360dp row that leaves 360 - 156 = 204dp, minus
            // 32 = 172dp, or 86dp per option. When msg is false, the spacer remains and the right
            // option takes all 172dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .c()
                    .padding(start = 78.dp, end = 78.dp, top = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Left Option: Invite Friend, shown only when msg is set
                if (msg) {
                    // This option calls onClose before id. The right option does the reverse: it
                    // runs value first and then closes. Keep each order as it is if either
                    // callback depends on the sheet's state.
                    Column(
                        modifier = Modifier
                            .weight(1f, true)
                            .height(88.dp)
                            .noRippleClickable {
                                onClose()
                                id()
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon has no content description, so the text label below is the only
                        // description the option carries.
                        Image(
                            painter = painterResource(id = R.drawable.icon_invitefriend),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp)
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.inviteFriend),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.k
                        )
                    }
                }

                // Spacer to create gap
                Spacer(Modifier.width(32.dp))

                // Right Option: Invite Followers
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .height(88.dp)
                        .noRippleClickable {
                            value()
                            onClose()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_invitefolloers),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.inviteFollower),
                        color = colorResource(R.color.white),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.k
                    )
                }
            }
        }
    }
}
