/*
 * Builds the vertical column of action buttons shown beside a video: like, collect, share, and an
 * optional watch-together entry. ActionBar reads state from three view models and passes plain
 * values and click callbacks to ActionPanel. ActionPanel lays out the buttons and keeps its own
 * flags that play one-shot Lottie animations. IconCountLabel, CollectButton, WatchTogetherIcon and
 * CountBadge are the leaf pieces. Clicks travel back up as callbacks into view model methods, and
 * the new state returns through the collected flows on the next recomposition.
 */
package app.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.animation.PlayLottieAsset
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.video.R
import com.synomex.feature.video.ui.main.UserActiveUiState
import com.synomex.feature.video.ui.main.VideoDetailViewModel
import com.synomex.feature.video.ui.viewmodel.CollectState
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel

@Preview
@Composable
fun ActionBar(
    modifier: Modifier = Modifier,
    index: Int,
    detailViewModel: VideoDetailViewModel = viewModel(),
    viewModel: TogetherWatchViewModel,
    collectViewModel: VideoActCollectViewModel = hiltViewModel()
) {
    // The initial UserActiveUiState() gives the first composition a binding to read before the
    // flow emits, so ActionPanel never gets a missing binding.
    val userState by detailViewModel.likeStateFlow.collectAsState(UserActiveUiState())
    // The collect callback reads vid and cid from the userState of the recomposition that built
    // it, so a click always uses the latest binding that was shown. isAutoCollect = false marks
    // the collect as started by a user tap.
    ActionPanel(
        binding = userState.likeCountRspBinding,
        collectBean = collectViewModel.collectState.collectAsStateWithLifecycle().value,
        onLikeClick = {
            detailViewModel.onLike()
        },
        onCollectClick = {
            // The collect view model reports the collect itself (its action codes 33/34).
            collectViewModel.toggleCollect(userState.likeCountRspBinding.vid, index, userState.likeCountRspBinding.cid, isAutoCollect = false)
        },
        onExtraClick = {
            detailViewModel.clickShareAction()
        },
        viewModel = viewModel,
        modifier = modifier
    )
}

@Composable
fun ActionPanel(
    binding: GetLikeCountRspBinding,
    collectBean: CollectState,
    onLikeClick: () -> Unit,
    onCollectClick: () -> Unit,
    onExtraClick: () -> Unit = {},
    isLike: Boolean = true,
    modifier: Modifier,
    viewModel: TogetherWatchViewModel
) {
    // needHint plays the like animation and needHintAni plays the collect animation; each is set
    // by a click and cleared by its animation's onComplete, and remember keeps them only while the
    // panel stays in composition.
    var needHint by remember { mutableStateOf(false) }
    var needHintAni by remember { mutableStateOf(false) }
    // These values are read from the binding again on every recomposition, so counts and the liked
    // icon follow each new emission from likeStateFlow.
    val likeNum = binding.likeNum
    val liked = binding.hasLiked
    val shareNum = binding.shareNum
    val showAni = binding.shareBonus
    val currentState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = modifier.width(64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (currentState.showGuideVideoRoom) {
            WatchTogetherIcon(viewModel, cid = binding.cid)
        }
        Box(
            modifier = Modifier
                .size(64.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            IconCountLabel(
                text = likeNum.toString(),
                iconRes = if (liked) R.drawable.like_black else R.drawable.icon_like_normal,
                modifier = Modifier
                    .padding(top = 14.dp)
                    .noRippleClickable {
                        onLikeClick()
                        // liked is the value from this composition, taken before onLikeClick runs,
                        // so the animation plays only when going from not liked to liked;
                        // un-liking plays nothing.
                        if (!liked) {
                            needHint = true
                        }
                    },
                hideIcon = needHint
            )
            if (needHint) {
                PlayLottieAsset(iterations = 1, assetName = "like_ani.json", modifier = Modifier
                    .size(64.dp), onComplete = {
                    needHint = false
                })
            }
        }
        Box(
            modifier = Modifier.padding(top = 13.dp).size(64.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            CollectButton(
                collectBean = collectBean, modifier = Modifier
                    .padding(top = 14.dp), clickFunction = {
                    onCollectClick()
                    if (!collectBean.isCollected) {
                        needHintAni = true
                    }
                }
            )
            if (needHintAni) {
                PlayLottieAsset(iterations = 1, assetName = "collection_ani.json", modifier = Modifier
                    .size(64.dp), onComplete = {
                    needHintAni = false
                })
            }
        }
        // isLike defaults to true; when it is false the panel has no share entry at all, neither
        // the animated one nor the counter.
        if (isLike) {
            Spacer(modifier = Modifier.height(24.dp))
            // When shareBonus is set, the share count is replaced by a looping animated icon with
            // the share_hint text.
            if (showAni) {
                val composition =
                    rememberLottieComposition(LottieCompositionSpec.Asset("share_icon_ani.json"))
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // The composition value is null until the asset has loaded, so nothing is
                    // drawn in this slot while it loads.
                    composition.value?.let {
                        Column(modifier = Modifier.noRippleClickable {
                            onExtraClick()
                        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            LottieAnimation(
                                composition = it,
                                modifier = Modifier
                                    .size(36.dp),
                                iterations = LottieConstants.IterateForever
                            )
                            Text(
                                text = stringResource(R.string.share_hint),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W500
                            )
                        }
                    }
                }
            } else {
                // The plain share entry uses clickable, which keeps the ripple, while the other
                // buttons use noRippleClickable.
                IconCountLabel(
                    text = shareNum.toString(),
                    iconRes = R.drawable.icon_share,
                    modifier = Modifier.clickable {
                        onExtraClick()
                    }
                )
            }
        }

    }
}

@Composable
fun IconCountLabel(
    text: String,
    iconRes: Int,
    modifier: Modifier,
    hideIcon : Boolean = false,
    hideLabel : Boolean = false
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 36dp box keeps its size even when the icon is hidden, so the label does not jump up
        // while the like animation plays.
        Box(
            modifier = Modifier
                .size(36.dp),
            contentAlignment = Alignment.TopStart
        ){
            if (!hideIcon) {
                Image(
                    painter = painterResource(id = iconRes), contentDescription = "",
                    Modifier
                        .size(36.dp)
                )
            }
        }

        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(500)
        )

    }

}

@Composable
fun WatchTogetherIcon(
    model: TogetherWatchViewModel,
    cid: String
) {
    // Two separate flows control the badge: showUnreadDot decides whether CountBadge is called,
    // and CountBadge itself hides any count that is not positive.
    val count by model.unreadCount.collectAsState()
    val showDot by model.showUnreadDot.collectAsState()
    Box(
        modifier = Modifier
            .size(52.dp)
            .padding(8.dp)
            .noRippleClickable {
                // The tap passes the cid of the current video to openTogetherPanel.
                model.openTogetherPanel(cid)
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.BottomStart),
            painter = painterResource(id = R.drawable.watch_together),
            contentDescription = ""
        )
        if (showDot) {
            CountBadge(
                modifier = Modifier.align(Alignment.TopEnd),
                count = count
            )
        }
    }
}

@Composable
fun CountBadge(
    modifier: Modifier,
    count: Int
) {
    // A zero or negative count draws nothing, so the badge never shows "0".
    if (count <= 0) return

    Text(
        modifier = modifier
            .background(Color(0xFFC0C0C0), if (count < 10) CircleShape else RoundedCornerShape(100.dp))
            .padding(horizontal = 1.dp, vertical = 1.dp)
            .sizeIn(minWidth = 16.dp, minHeight = 16.dp),
        text = count.toString(),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun CollectButton(
    collectBean: CollectState,
    modifier: Modifier,
    clickFunction: () -> Unit
) {
    // The icon shows the collected state from collectBean, which is refreshed through collectState
    // after toggleCollect.
    val iconRes = if (collectBean.isCollected) R.drawable.collected else R.drawable.icon_collection
    Column(
        modifier.noRippleClickable {
            // The button only forwards the tap; ActionPanel's callback decides whether to play the
            // collect animation.
            clickFunction()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes), contentDescription = "",
            Modifier
                .size(36.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = collectBean.collectNum.toString(),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500
        )

    }

}
