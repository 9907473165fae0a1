/*
 * Renders the centred placeholder shown when the live room list has nothing to display: an icon, a
 * message and, in one case, a follow button. The view model's emptyType picks both the default
 * message and the branch. A non-empty emptyText from the view model overrides that default. Both
 * branches share the icon and text styling, but only the emptyType == 0 branch can add the
 * outlined button that calls onFollow.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
fun EmptyState(
    modifier: Modifier,
    vm: SocialSquareViewModel,
    onFollow: (() -> Unit)?
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, whereas
    // emptyText below uses plain collectAsState and keeps collecting.
    val emptyType = vm.emptyType.collectAsStateWithLifecycle().value
    // Any non-zero emptyType picks the locked-room default message; only 0 picks the generic
    // no-data message.
    val resId = if (emptyType != 0) {
        R.string.the_room_locked
    } else {
        R.string.no_data_now
    }
    val state = vm.emptyText.collectAsState().value
    // An empty emptyText falls back to the resource chosen above; otherwise the view model's text
    // is shown as is, whatever emptyType is.
    val emptyText = if (state.isEmpty()) stringResource(resId) else state
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (emptyType == 0) {
            Image(
                painter = painterResource(R.drawable.a_no_data),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = emptyText,
                color = Color(0x80FFFFFF),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // A null onFollow hides both the button and its spacer, so callers opt in to the
            // follow action by passing a callback.
            if (onFollow != null) {
                Spacer(Modifier.height(16.dp))

                // Outlined pill: 1 dp color_FFE4CE border with corners rounded to 20 percent of
                // the shorter side, fixed 40 dp height, and width from the text plus 16 dp of
                // padding on each side.
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.color_FFE4CE),
                            shape = RoundedCornerShape(20)
                        )
                        .height(40.dp)
                        .noRippleClickable { onFollow() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.live_empty_follow_action),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(R.color.color_FFE4CE),
                        fontSize = 14.sp
                    )
                }
            }
        } else {
            // Non-zero emptyType branch: same icon and message, but never a follow button, even
            // when onFollow is set.
            Image(
                painter = painterResource(R.drawable.a_no_data),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = emptyText,
                color = Color(0x80FFFFFF),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
