/*
 * Builds the right-hand action column of a video screen, with buttons for watching together,
 * liking, collecting and sharing. VideoUserActiveArea reads the like state from
 * VideoDetailViewModel and passes its cid to TogetherWatchView. It passes the view model's current
 * cid and vid, plus viewDuration, to CollectView, which asks VideoActCollectViewModel to toggle.
 * ActiveItem and PointView are shared building blocks. A like tap first plays a one-shot Lottie
 * animation in the icon's place, and VideoDetailViewModel.onLike runs when it finishes.
 * CollectViewForYou is the stateless variant, whose caller supplies the state and handles the
 * click.
 */
package com.synomex.feature.video.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.synomex.base.ext.throttleClick
import com.synomex.feature.video.ui.main.VideoDetailViewModel
import com.synomex.feature.video.ui.viewmodel.CollectState
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel
import com.synomex.AppDrawables
import com.synomex.DrawableRes2
import com.synomex.StringRes2


/**
 * Stacks an icon over an optional label, and any click or size behaviour comes from the caller's
 * modifier on the Column. The icon sits in a fixed 32dp box, so hiding the icon or the text keeps
 * the other one in place.
 */
@Composable
fun ActiveItem(
    hideText: Boolean = false,
    text: String = "123",
    icon: Int = AppDrawables.icon_like,
    modifier: Modifier = Modifier,
    hideIcon: Boolean = false
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box keeps its 32dp even when hideIcon is true, so the label does not jump up while
        // the like animation is drawn over this spot.
        Box(
            modifier = Modifier.size(32.dp)
        ) {
            if (!hideIcon) {
                Image(
                    painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(32.dp)
                )
            }
        }
        if (!hideText) {

            Text(
                text = text,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
            )
        }
    }
}

//收藏功能按钮
@Composable
fun CollectView(vm: VideoActCollectViewModel, currentCid: String, currentVid: Int, viewDuration: Int) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, and each
    // new CollectState recomposes the icon and count.
    val collectBean = vm.collectState.collectAsStateWithLifecycle().value
    // The state starts as not collected with a count of 0.
    val isCollect = collectBean.isCollected
    val count = collectBean.collectNum
    val iconRes = if (isCollect) DrawableRes2.icon_collected else DrawableRes2.icon_uncollected
    Column(
        modifier = Modifier.throttleClick {
            // isAutoCollect is passed as false to mark this as a user tap. Whether to collect or
            // uncollect is left to the view model, not decided here.
            vm.toggleCollect(currentVid, viewDuration, currentCid, isAutoCollect = false)
        }, //收藏
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = count.toString(),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }

}

//收藏功能按钮（For you页面）
@Composable
fun CollectViewForYou(
    collectBean: CollectState,
    currentCid: String,
    currentVid: Int,
    viewDuration: Int,
    clickFunction: (String, Int, Int) -> Unit = { _, _, _ -> }
) {
    // Holds no state of its own, so the icon and count change only when the caller passes a new
    // CollectState.
    val isCollect = collectBean.isCollected
    val count = collectBean.collectNum
    val iconRes = if (isCollect) DrawableRes2.icon_collected else DrawableRes2.icon_uncollected
    Column(
        modifier = Modifier.throttleClick {
            // The callback receives cid, vid and viewDuration in that order. With the default
            // empty callback, tapping does nothing.
            clickFunction.invoke(currentCid, currentVid, viewDuration)
        }, //收藏
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = count.toString(),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Draws nothing when unreadCount is zero or negative. Padding is applied before sizeIn, so the
 * grey background covers at least 18dp, which is 16dp of content plus 1dp on each side.
 */
@Composable
fun PointView(modifier: Modifier = Modifier, unreadCount: Int) {

    if (unreadCount > 0) {
        Text(
            text = unreadCount.toString(),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = modifier
                .background(
                    color = Color(0xFFC0C0C0),
                    shape = if (unreadCount < 10) {
                        // With one digit, such as 5, the badge is a circle. With 10 or more, such
                        // as 25, the wider text gets a 100dp corner radius, giving a pill that
                        // stays round at the ends.
                        CircleShape
                    } else {
                        RoundedCornerShape(100.dp)
                    }
                )
                .padding(horizontal = 1.dp, vertical = 1.dp)
                .sizeIn(minWidth = 16.dp, minHeight = 16.dp)
        )
    }
}

@Composable
private fun SpaceGap() {
    // Fixed 24dp vertical gap used between every pair of buttons in the column.
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun TogetherWatchView(togetherWatchVM: TogetherWatchViewModel = hiltViewModel(), cid: String) {
    val watchCount = togetherWatchVM.watchCount.collectAsState()
    // Only whether panelCid is null is checked, so any non-null value shows the badge, even one
    // that differs from this cid.
    val panelCid = togetherWatchVM.panelCid.collectAsState()
    // The box is 36dp while the icon is 32dp at the bottom start, which leaves 4dp at the top and
    // end for the badge aligned to TopEnd.
    Box(modifier = Modifier
        .width(36.dp)
        .height(36.dp)
        .throttleClick {
            // A tap always opens the watch-together panel for this cid. It never closes it.
            togetherWatchVM.openTogetherPanel(cid)
        }) {
        Image(
            painterResource(id = DrawableRes2.icon_together_watch),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.BottomStart)
        )

        // The badge shows only while the panel is open. The count is ignored otherwise.
        if (panelCid.value != null) {
            PointView(
                modifier = Modifier.align(Alignment.TopEnd),
                unreadCount = watchCount.value
            )
        }


    }
}

//视频快播右边功能栏
@Preview
@Composable
fun VideoUserActiveArea(
    modifier: Modifier = Modifier,
    viewDuration: Int = 0,
    videoDetailViewModel: VideoDetailViewModel = viewModel(),
    togetherWatchVM: TogetherWatchViewModel = hiltViewModel(),
    videoCollectViewModel: VideoActCollectViewModel = viewModel()
) {
    // The like state starts from its defaults (an empty like-count response) until the count
    // arrives.
    val likeBinding = videoDetailViewModel.likeStateFlow.collectAsState()
    val binding = likeBinding.value.likeCountRspBinding
    binding.hasUnliked
    val isLiked = binding.hasLiked
    // Remembered without a key, so the flag lives as long as this composable stays in composition
    // and is not saved across recreation.
    val isPlayAnimating = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier.width(64.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The watch-together button uses the cid from the like-count response, not the view
        // model's currentCid.
        TogetherWatchView(togetherWatchVM, cid = binding.cid)
        SpaceGap()
        Box {

            ActiveItem(
                hideText = false,
                text = binding.likeNum.toLong().toString(),
                icon = if (isLiked) {
                    AppDrawables.icon_liked
                } else {
                    AppDrawables.icon_like
                },
                modifier = Modifier.clickable {
                    // A first tap on an unliked item only starts the animation. The like request
                    // is sent once the animation ends. Tapping an already liked item calls
                    // onLike straight away.
                    if (!isLiked) {
                        isPlayAnimating.value = true
                    } else {
                        videoDetailViewModel.onLike()
                    }
                },
                hideIcon = isPlayAnimating.value
            )
            if (isPlayAnimating.value) {
                // The composition is null until like_ani.json loads, so the let block below draws
                // nothing until then. animateLottieCompositionAsState plays once by default.
                val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("like_ani.json"))
                val progress = animateLottieCompositionAsState(composition)
                Box(
                    modifier = Modifier
                        .size(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    composition?.let {
                        LottieAnimation(
                            composition = it,
                            modifier = Modifier
                                .fillMaxSize()
                        )
                    }
                }
                // 如果动画播放完了，立即移除
                if (progress.progress == 1f) {
                    // This check runs during composition. Clearing the flag recomposes without the
                    // animation and brings the icon back, and onLike sends the like that the first
                    // tap put off.
                    isPlayAnimating.value = false
                    videoDetailViewModel.onLike()
                }
            }
        }
        // The collect button gets cid and vid from videoDetailViewModel's currentCid and
        // currentVid, while viewDuration comes from this composable's own parameter.
        SpaceGap()

        //收藏
        CollectView(
            videoCollectViewModel,
            videoDetailViewModel.currentCid,
            videoDetailViewModel.currentVid,
            viewDuration
        )
        SpaceGap()

        // With shareBonus set, a looping animated icon with the localized share label replaces the
        // count. Otherwise a static icon shows shareNum. Both paths call onShareClick.
        if (binding.shareBonus) {
            //分享
            val shareComposition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("share_icon_ani.json"))
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Until share_icon_ani.json loads, this slot is empty and offers nothing to tap.
                shareComposition?.let {
                    // Unlike the static share item below, this path goes through throttleClick
                    // instead of clickable.
                    Column(modifier = Modifier.throttleClick {
                        videoDetailViewModel.onShareClick()
                    }, horizontalAlignment = Alignment.CenterHorizontally) {
                        LottieAnimation(
                            composition = it,
                            modifier = Modifier
                                .size(32.dp),
                            iterations = LottieConstants.IterateForever,
                        )
                        Text(
                            text = stringResource(StringRes2.share),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                        )
                    }
                }
            }

        } else {
            // Same layout as the like item, but the icon is never hidden because no animation is
            // tied to this button.
            ActiveItem(
                hideText = false,
                text = binding.shareNum.toLong().toString(),
                icon = AppDrawables.icon_share,
                modifier = Modifier.clickable {
                    videoDetailViewModel.onShareClick()
                },
                hideIcon = false
            )
        }
    }

}
