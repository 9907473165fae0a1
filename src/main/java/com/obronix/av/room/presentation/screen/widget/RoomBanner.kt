/*
 * Shows a list of banner bindings in a pager that looks endless, mapping each page number back to
 * a banner index by modulo. A dot indicator and a timed auto-advance are added only when there is
 * more than one banner. The auto-advance is driven by an int state: each tick updates it, and the
 * LaunchedEffect keyed on it then starts the next tick. Clicks report both the banner index and
 * its binding. PageIndicator also logs the count and the current position through a SideEffect
 * each time it recomposes.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.room.RecBannerItemBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub
@Composable
fun RoomBanner(
    modifier: Modifier = Modifier
        .height(56.dp)
        .fillMaxWidth(),
    banners: List<RecBannerItemBinding>,
    onBannerClick: (index: Int, item: RecBannerItemBinding) -> Unit = { _, _ -> }
) {
    val scope = rememberCoroutineScope()

    // The Spacer keeps the same size slot for an empty list, and returning here also keeps the
    // modulo by banners.size below from dividing by zero.
    if (banners.isEmpty()) {
        Spacer(modifier)
        return
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Start in the middle of a very large page range, aligned to the first banner
        val initialPage = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % banners.size
        // This is the largest multiple of banners.size that is not above Int.MAX_VALUE. For 3
        // banners, Int.MAX_VALUE % 3 is 1, so lastPage is 2147483646. initialPage is 1073741823,
        // since that value % 3 is 0.
        val lastPage = Int.MAX_VALUE - Int.MAX_VALUE % banners.size
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { Int.MAX_VALUE }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
        ) { page ->
            val index = page % banners.size
            val banner = banners[index]
            RoomBannerItem(
                banner = banner,
                onClick = {
                    onBannerClick(index, banner)
                }
            )
        }
        if (banners.size > 1) {
            PageIndicator(
                count = banners.size,
                current = pagerState.currentPage % banners.size,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 3.dp)
            )

            // The counter exists only to re-key the LaunchedEffect: each tick updates it, which
            // restarts the effect and schedules the next 3-second wait.
            val counter = remember { mutableIntStateOf(0) }
            LaunchedEffect(counter.intValue) {
                // This job runs in the composable's scope, not the effect's own scope, so a key
                // change does not cancel it. It ends only when RoomBanner leaves composition.
                scope.launch {
                    delay(3000)
                    // Wrapping to 0 keeps the increment from overflowing, and a change from
                    // MAX_VALUE to 0 is still a key change.
                    if (counter.intValue == Int.MAX_VALUE) {
                        counter.intValue = 0
                    } else {
                        counter.intValue++
                    }
                    // The counter has already changed at this point, so skipping during a user
                    // drag still leaves the next tick scheduled.
                    if (!pagerState.isScrollInProgress) {
                        var index = pagerState.currentPage + 1
                        // Jumping back to initialPage near the end of the range lands on banner 0,
                        // because both bounds are multiples of banners.size.
                        if (index >= lastPage) index = initialPage
                        pagerState.animateScrollToPage(
                            page = index,
                            animationSpec = tween(
                                durationMillis = 200,
                                easing = LinearEasing
                            )
                        )
                        LogHub.mainLog().d("RoomBanner animateScrollToPage $index")
                    } else {
                        LogHub.mainLog().d("RoomBanner isScrollInProgress")
                    }
                }
            }
        }
    }
}

@Composable
private fun RoomBannerItem(
    banner: RecBannerItemBinding,
    onClick: () -> Unit
) {
    // The clickable box fills the whole 56dp page.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxSize(1f)
            .click {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        ResizedImage(
            model = banner.imgUrl,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxSize(1f)
                .background(Color(0xFF2C263F), RoundedCornerShape(8.dp))
                .paint(painterResource(R.drawable.ic_test_banner)),
            scale = ContentScale.Crop
        )
    }
}

@Composable
fun PageIndicator(modifier: Modifier, count: Int, current: Int) {
    // Keyed on count and current, a new action object is made only when one of them changes.
    // SideEffect still runs it after every successful composition.
    val logAction = remember(count, current) { IndicatorLogAction(count, current) }
    SideEffect(logAction)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each dot is a 5dp circle with a 4dp circle inside it. Only the dot whose i equals
        // current gets the highlight colour.
        for (i in 0 until count) {
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .background(colorResource(R.color.color_4D5261), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(
                            if (i == current) colorResource(R.color.send_gift_third_payment_method_text)
                            else colorResource(R.color.color_CACDD3),
                            CircleShape
                        )
                )
            }
        }
    }
}

/** The banners' indicator as drawn: how many and which one shows. */
private class IndicatorLogAction(private val count: Int, private val current: Int) : () -> Unit {
    override fun invoke() {
        // For example, this logs "RoomBanner indicator: 1 of 3" when the second of three banners
        // shows.
        LogHub.mainLog().d("RoomBanner indicator: $current of $count")
    }
}
