/*
 * Draws a full-screen dimmed lock overlay with a lock icon, a tip, an unlock button and, when an
 * ad quota exists, a watch-ad button that shows how many ads have been used. The composable holds
 * no state of its own. Clicks are passed to the caller's callbacks, and the caller must supply new
 * counts for the screen to change. The watch-ad button fires only while adShowCount is below
 * adShowTotalCount. Once the quota is used, its border and text turn dim white.
 */
package com.synomex.feature.video.ui.main.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.R
import com.synomex.base.ext.noRippleClickable
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.common.widget.CompButtonPadding

@Composable
fun LockComposeLayout(
    adShowCount: Int,
    adShowTotalCount: Int,
    viewDuration: Int,
    unLockFunction: () -> Unit = {},
    watchAdFunction: () -> Unit = {}
) {
    // The unlock callback is wrapped in a lambda so it can be handed straight to the button's
    // click modifier below.
    val unlockFun = {
        //解锁
        unLockFunction.invoke()
        // Lock Page UnLock Click
        // The unlock-click report (StatMtdEvent.UnlockClickEvent) has no event in this tree's StatMtdVideoUtils: not reported.
    }
    // The backdrop is 70% opaque black and places its content at the top centre rather than in the
    // middle of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.7f))
            .noRippleClickable {
                // swallow taps on the overlay
            }, contentAlignment = Alignment.TopCenter
    ) {
        // The 154dp top padding sets the content's distance from the top edge, so its position
        // does not depend on the screen height.
        Column(
            modifier = Modifier.padding(top = 154.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_video_lock),
                contentDescription = "icon",
                Modifier.size(32.dp)
            )
            Text(
                text = stringResource(R.string.video_lock_tip),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .widthIn(max = 300.dp),
                color = colorResource(R.color.video_lock_tip),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            // Clicks are attached through the modifier, not through a parameter of
            // CompButtonPadding. The button is 263dp wide to match the watch-ad box below.
            CompButtonPadding(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .width(263.dp)
                    .noRippleClickable(unlockFun),
                text = stringResource(R.string.video_unlock)
            )
            //观看广告的次数
            if (adShowTotalCount > 0) {
                // Example: 2 of 3 gives true, so the button is active. 3 of 3 gives false, so it
                // is drawn dim and its click does nothing. A total of 0 or less skips this whole
                // block.
                val canWatchAd = adShowCount < adShowTotalCount
                // The border and the clip use the same 24dp rounded shape, so the outline and the
                // clipped content line up.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(40.dp)
                        .width(263.dp)
                        .border(
                            width = 1.dp,
                            color = if (canWatchAd) Color(0xFFB1FB5C) else Color.White.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .clip(shape = RoundedCornerShape(24.dp))
                        .noRippleClickable {
                            //观看广告
                            if (canWatchAd) {
                                // Nothing here increments adShowCount. The caller has to pass the
                                // updated count back in before the button changes state.
                                watchAdFunction.invoke()
                                // Lock Page Watch Video Click
                                // The watch-ad-click report (StatMtdEvent.WatchAdClickEvent) has no event in this tree's StatMtdVideoUtils: not reported.
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = stringResource(R.string.video_watch_ad),
                            modifier = Modifier,
                            fontSize = 14.sp,
                            color = if (canWatchAd) Color(0xFFB1FB5C) else Color.White.copy(alpha = 0.3f),
                            fontWeight = FontWeight.Bold
                        )
                        // Count and total are formatted as strings, count first. They are shown as
                        // given with no clamping, so a count of 4 with a total of 3 would display
                        // as such while the button stays disabled.
                        Text(
                            text = stringResource(
                                R.string.video_watch_ad_count,
                                adShowCount.toString(),
                                adShowTotalCount.toString()
                            ),
                            modifier = Modifier,
                            fontSize = 10.sp,
                            color = if (canWatchAd) Color(0xFFB1FB5C) else Color.White.copy(alpha = 0.3f),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}
