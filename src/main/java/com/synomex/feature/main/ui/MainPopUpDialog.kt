/*
 * Shows the server-driven pop-up held in MainUIViewModel.popUpState over the main shell. The
 * pop-up's type picks the source reported with every click and close. RenewVip and AdUnlock get
 * their own screens, and every other type gets a dimmed full-screen overlay with an image, an
 * optional button, an optional float text and a close icon. The pop-up stays in state but is not
 * drawn unless the video square tab is selected, or the live room tab is selected and the pop-up
 * is a live task.
 */
package com.synomex.feature.main.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.sysnotify.PopTypeBinding
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.synomex.common.stat.mtd.PopUpClickType as PopUpSource
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.pxToDp
import com.synomex.base.widget.compose.AnchorPopup
import com.synomex.base.widget.compose.OnPauseEffect
import com.synomex.base.widget.compose.OnResumeEffect
import libx.uikit.text.StrokeText
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.history.HistoryWatchFloatView
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem
import com.synomex.feature.main.vm.MainUIViewModel
import kotlinx.coroutines.launch
import com.synomex.common.widget.CommonButton

@Composable
fun MainPopUpDialog(mainViewModel: MainUIViewModel) {
    // The pop-up state is collected only while the lifecycle is at least STARTED. The selected tab
    // is collected for as long as this composable is composed.
    val popUpState by mainViewModel.popUpState.collectAsStateWithLifecycle()
    val selectTab = mainViewModel.selectTab.collectAsState().value
    // Maps the pop-up type to the source reported with its clicks.
    val popUpSource = remember(popUpState) {
        when (popUpState?.popUpItemBinding?.popTypeValue) {
            null, PopTypeBinding.PCommon -> PopUpSource.Common
            PopTypeBinding.PRecommendedVideo -> PopUpSource.RecommendedVideo(popUpState?.popUpItemBinding?.cid ?: "")
            PopTypeBinding.PH5Task -> PopUpSource.H5Task
            PopTypeBinding.PFirstLogin -> PopUpSource.FirstLogin
            PopTypeBinding.PLiveTask -> PopUpSource.LiveTask
            PopTypeBinding.PToLiveTask -> PopUpSource.ToLiveTask
            PopTypeBinding.PToAudioTask -> PopUpSource.ToAudioTask
            PopTypeBinding.PRenewVip -> PopUpSource.RenewVip
            PopTypeBinding.PCoinSubRwd -> PopUpSource.CoinSubReward
            PopTypeBinding.PAdUnlock -> PopUpSource.AdUnlock
        }
    }
    // For example, a PLiveTask pop-up shows on either the square tab or the live tab. A PCommon
    // pop-up on the live tab draws nothing and waits until the square tab is selected.
    if (selectTab is MainPageType.VideoSquare ||
        (popUpState?.popUpItemBinding?.popTypeValue == PopTypeBinding.PLiveTask && selectTab is MainPageType.LiveRoom)
    ) {
        val popUpItem = popUpState?.popUpItemBinding
        if (popUpItem != null) {
            // isClosing stops repeated back presses from launching dismissPopUp more than once
            // before the pop-up leaves the state.
            var isClosing by remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // While a pop-up is shown, back is consumed here instead of leaving the activity.
            // Unlike the close icon, back only dismisses and never reports onPopUpClose.
            BackHandler(enabled = true) {
                if (!isClosing) {
                    isClosing = true
                    scope.launch { mainViewModel.dismissPopUp(popUpState) }
                }
            }
            // A RenewVip pop-up replaces the generic overlay. Its first callback reports a click
            // and its second reports a close, and each then dismisses the pop-up.
            if (popUpSource == PopUpSource.RenewVip) {
                RenewSubscriptionDialogScreen(
                    popUpItem,
                    {
                        mainViewModel.onPopUpClick(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                    {
                        mainViewModel.onPopUpClose(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                )
                // Returning here skips the generic overlay, while the BackHandler registered above
                // stays active for this screen.
                return
            }
            // AdUnlock follows the same pattern as RenewVip: a dedicated screen, click or close
            // reported, then dismiss.
            if (popUpSource == PopUpSource.AdUnlock) {
                AdUnlockDialog(
                    popUpItem,
                    {
                        mainViewModel.onPopUpClick(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                    {
                        mainViewModel.onPopUpClose(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                )
                return
            }
            // The scrim is black at 0.6 alpha and has an empty click handler. It swallows taps so
            // nothing behind it reacts, and a tap outside the image does not close the pop-up.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f))
                    .noRippleClickable { },
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The image area is fixed at 295 by 394 dp. The button, float text and image
                    // are stacked inside it.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 40.dp)
                            .width(295.dp)
                            .height(394.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Tapping the image reports the click but does not dismiss, so the pop-up
                        // stays until the button, the close icon or back closes it.
                        NetworkImage(
                            popUpItem.imgUrl,
                            Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxSize()
                                .noRippleClickable { mainViewModel.onPopUpClick(popUpItem, popUpSource) },
                            contentDescription = "",
                        )
                        // The button is omitted when its text is empty, and then the image tap is
                        // the only click path. The button reports the click and then dismisses.
                        if (popUpItem.button.isNotEmpty()) {
                            CommonButton(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .width(263.dp)
                                    .align(Alignment.BottomCenter)
                                    .height(48.dp),
                                text = popUpItem.button,
                                fontSize = 16,
                                onClick = {
                                    mainViewModel.onPopUpClick(popUpItem, popUpSource)
                                    mainViewModel.dismissPopUp(popUpState)
                                },
                            )
                        }
                        // The float text appears only for the ToLiveTask and ToAudioTask sources,
                        // and only when floatText is non-empty.
                        if (popUpSource == PopUpSource.ToLiveTask || popUpSource == PopUpSource.ToAudioTask) {
                            val floatText = popUpState?.popUpItemBinding?.floatText
                            if (!floatText.isNullOrEmpty()) {
                                // The modifier order matters here. The outer padding offsets the
                                // box 91 dp from the top and 30 dp from the end, the border wraps
                                // what remains, and the 12 dp inner padding sits inside the
                                // border.
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(top = 91.dp, end = 30.dp)
                                        .border(2.dp, Color.Black, RectangleShape)
                                        .padding(horizontal = 12.dp)
                                        .height(38.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    StrokeText(
                                        popUpState?.popUpItemBinding?.floatText ?: "",
                                        style = TextStyle(
                                            color = Color(0xFFF7C300),
                                            fontSize = 24.sp,
                                            fontWeight = FontWeight(800),
                                        ),
                                        strokeColor = Color.Black,
                                        strokeWidth = 2.dp,
                                    )
                                    Spacer(Modifier.width(2.dp))
                                    Text(
                                        text = stringResource(2131951972),
                                        color = Color.Black,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(800),
                                    )
                                }
                            }
                        }
                    }
                    // The close icon is 36 dp and sits 24 dp below the image area. It reports a
                    // close, then dismisses.
                    Image(
                        painter = painterResource(2131231826),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .size(36.dp)
                            .noRippleClickable {
                                mainViewModel.onPopUpClose(popUpItem, popUpSource)
                                mainViewModel.dismissPopUp(popUpState)
                            },
                    )
                }
            }
        }
    }
}
