/*
 * Shows a full-screen preview of whichever customization item is selected in the five
 * customization view models, and lets the user confirm it or back out. PreviewScreen collects each
 * view model's selectedItemFlow and, for every non-null selection, composes a matching preview
 * plus a back handler. Most previews sit inside Backdrop, whose single button triggers the confirm
 * path: the view model's confirm() and then onClose. The car preview instead plays an EffectLayout
 * animation, which confirms by itself once its queue empties. That animation's start also clears
 * the loading overlay that PreviewScreen draws on top.
 */
package com.obronix.av.room.customization.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.av.room.customization.viewmodel.AvatarCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.BubbleCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.CarCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.EntrySlipCustomizationViewModel
import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.obronix.grpc.model.customization.BubbleInfoBinding
import com.obronix.grpc.model.customization.CarInfoBinding
import com.obronix.grpc.model.customization.EntrySlipInfoBinding
import app.log.LogHub
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.effect.EffectLayout
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.resolveUrl
import app.resource.download.DownloadResource
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AvatarWidget
import com.synomex.base.widget.compose.LoadingIndicator

/**
 * Dims the whole screen and centers content on it, with a confirm image near the bottom that is
 * the only thing here that calls onClick.
 */
@Composable
fun Backdrop(
    color: Color = Color.Black.copy(0.6f),
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The empty noRippleClickable takes taps on the dimmed area, so they do not reach the UI
    // underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .systemBarsPadding()
            .noRippleClickable { },
    ) {
        Box(
            modifier = Modifier.align(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
        // Drawn after the centered content, so where the two overlap the button sits on top and
        // gets the tap.
        Image(
            painter = painterResource(id = R.drawable.cus_confirm_btn),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 100.dp)
                .noRippleClickable { onClick() },
        )
    }
}

@Composable
fun AvatarPreview(
    avatarInfo: AvatarInfoBinding,
    onClick: () -> Unit,
) {
    // Both children sit in Backdrop's centered Box, so the 180dp item picture is drawn over the
    // centre of the 120dp avatar of the signed-in user, read from AccountManager at composition.
    Backdrop(
        onClick = onClick,
        content = {
            val userInfo = AccountManager.getUserInfoMkv().userInfo
            AvatarWidget(
                binding = userInfo, size = 120.dp
            )
            ResizedImage(
                model = avatarInfo.dynamicPicture,
                modifier = Modifier
                    .size(180.dp),
                scale = ContentScale.FillBounds
            )
                  },
    )
}

@Composable
fun BubblePreview(
    bubbleInfo: BubbleInfoBinding,
    onClick: () -> Unit,
) {
    Backdrop(
        onClick = onClick,
        content = {
            Box(
                modifier = Modifier.size(201.dp, 54.dp),
                contentAlignment = Alignment.Center
            ) {
                // The picture fills the 201x54dp box, and the Text composed after it is drawn
                // centered on top as sample chat text.
                ResizedImage(
                    model = bubbleInfo.previewPicture,
                    modifier = Modifier.fillMaxSize(),
                )
                Text(
                    text = stringResource(R.string.cus_hii_have_gift),
                    color = Color.White,
                    fontSize = 20.sp
                )
            }
        },
    )
}

/**
 * Unlike the others, this preview has no Backdrop: a full-screen EffectLayout plays the car
 * effect, and a small image at the top end calls onClick.
 */
@Composable
fun CarPreview(
    carInfo: CarInfoBinding,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .noRippleClickable { },
    ) {

        // The factory is remembered on the two callbacks, so the view receives the listener for
        // the callbacks current when AndroidView creates it.
        val viewFactory = remember(onClick, onCloseClick) {
            { context: Context ->
                EffectLayout(context).apply {
                    // Starting the animation calls onCloseClick, which PreviewScreen uses to hide
                    // its loading overlay; the queue emptying calls onClick, so the car is
                    // confirmed and the screen closed when playback ends.
                    addQueueStateListener(
                        EffectCallbacks(
                            onStarted = onCloseClick,
                            onEmpty = onClick
                        )
                    )
                }
            }
        }
        // The update lambda enqueues one DownloadResource built from the car's resolved
        // dynamicPicture URL; remembering it on carInfo keeps the same lambda instance while the
        // car stays the same.
        AndroidView(
            modifier = Modifier
                .fillMaxSize(),
            factory = viewFactory,
            update = remember(carInfo) {
                { effectLayout: EffectLayout ->
                    effectLayout.enqueue(listOf(DownloadResource(0, 0, 4, resolveUrl(carInfo.dynamicPicture))))
                }
            }
        )


        // Drawn after the AndroidView, so it stays on top of the animation; its top padding of
        // 82dp plus 4dp gives 86dp.
        Image(
            painter = painterResource(id = R.drawable.cus_confirm_btn),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 82.dp + 4.dp, end = 16.dp)
                .size(32.dp)
                .noRippleClickable { onClick() }
        )
    }
}

@Composable
fun EntrySlipPreview(
    modifier: Modifier = Modifier,
    entrySlipInfo: EntrySlipInfoBinding,
    onClose: () -> Unit,
) {
    // The value EntrySlipContent returns is invoked at once with the trailing (), and its result
    // becomes the Backdrop content; the confirm button calls onClose.
    Backdrop(
        onClick = onClose,
        content = {
            EntrySlipContent(
                modifier = modifier,
                entrySlipInfo = entrySlipInfo
            )()
        },
    )
}

@Composable
fun BackgroundPreview(
    backgroundInfo: BackgroundInfoBinding,
    onClick: () -> Unit,
) {
    // Uses a darker 0.8 alpha scrim; with a 260dp width and aspect ratio 0.56277055, the cropped
    // picture is about 462dp tall.
    Backdrop(
        color = Color.Black.copy(alpha = 0.8f),
        onClick = onClick,
        content = {
            ResizedImage(
                model = backgroundInfo.backgroundSquare,
                modifier = Modifier
                    .width(260.dp)
                    .aspectRatio(0.56277055f)
                    .clip(RoundedCornerShape(16.dp)),
                scale = ContentScale.Crop
            )
        },
    )
}

/**
 * Each selection is handled on its own, so if several are non-null they are all composed, and
 * later ones draw over earlier ones.
 */
@Composable
fun PreviewScreen(
    onClose: () -> Unit,
    showLoading: Boolean = false,
) {
    // These view models come from the nearest ViewModelStoreOwner, so selections made by other
    // composables under the same owner appear here.
    val avatarCustomizationViewModel = viewModel<AvatarCustomizationViewModel>()
    val backgroundCustomizationViewModel = viewModel<BackgroundCustomizationViewModel>()
    val carCustomizationViewModel = viewModel<CarCustomizationViewModel>()
    val entrySlipCustomizationViewModel = viewModel<EntrySlipCustomizationViewModel>()
    val bubbleCustomizationViewModel = viewModel<BubbleCustomizationViewModel>()

    val selectedAvatarInfo by avatarCustomizationViewModel.selectedItemFlow.collectAsStateWithLifecycle()
    val selectedBackgroundInfo by backgroundCustomizationViewModel.selectedItemFlow.collectAsStateWithLifecycle()
    val selectedCarInfo by carCustomizationViewModel.selectedItemFlow.collectAsStateWithLifecycle()

    val selectedEntrySlipInfo by entrySlipCustomizationViewModel.selectedItemFlow.collectAsStateWithLifecycle()
    val selectedBubbleInfo by bubbleCustomizationViewModel.selectedItemFlow.collectAsStateWithLifecycle()

    // Keyed on showLoading, so a new parameter value resets the overlay flag, while the car
    // animation can clear it in between.
    var showLoadingState = remember(showLoading) {
        mutableStateOf(value = showLoading)
    }

    // Back only calls onCloseClick and onClose, skipping confirm(); if several previews are shown,
    // the most recently composed enabled BackHandler handles the press.
    selectedAvatarInfo?.let {
        BackHandler {
            avatarCustomizationViewModel.onCloseClick()
            onClose()
        }
        AvatarPreview(
            avatarInfo = it,
            onClick = remember(avatarCustomizationViewModel, onClose) {
                {
                    avatarCustomizationViewModel.confirm()
                    onClose()
                }
            }
        )
    }


    selectedBackgroundInfo?.let {
        BackHandler {
            backgroundCustomizationViewModel.onCloseClick()
            onClose()
        }
        BackgroundPreview(
            backgroundInfo = it,
            onClick = remember(backgroundCustomizationViewModel, onClose) {
                {
                    backgroundCustomizationViewModel.confirm()
                    onClose()
                }
            }
        )
    }

    selectedCarInfo?.let {
        BackHandler {
            carCustomizationViewModel.onCloseClick()
            onClose()
        }
        // The car's onCloseClick only clears the loading flag and does not close anything; closing
        // happens through onClick when the effect queue empties or the top-end image is tapped.
        CarPreview(
            carInfo = it,
            onClick = remember(carCustomizationViewModel, onClose) {
                {
                    carCustomizationViewModel.confirm()
                    onClose()
                }
            },
            onCloseClick = remember(showLoadingState) {
                {
                    showLoadingState.value = false
                }
            }
        )
    }

    selectedEntrySlipInfo?.let {
        BackHandler {
            entrySlipCustomizationViewModel.onCloseClick()
            onClose()
        }
        EntrySlipPreview(
            entrySlipInfo = it,
            onClose = remember(entrySlipCustomizationViewModel, onClose) {
                {
                    entrySlipCustomizationViewModel.confirm()
                    onClose()
                }
            },
        )
    }

    selectedBubbleInfo?.let {
        BackHandler {
            bubbleCustomizationViewModel.onCloseClick()
            onClose()
        }
        BubblePreview(
            bubbleInfo = it,
            onClick = remember(bubbleCustomizationViewModel, onClose) {
                {
                    bubbleCustomizationViewModel.confirm()
                    onClose()
                }
            },
        )
    }

    // Logs the loading flag each time its value changes.
    LaunchedEffect(showLoadingState.value) {
        LogHub.getDefaultLog().d("PreviewScreen:showLoading ???${showLoadingState.value} ")
    }

    // Composed after all previews, so the indicator is drawn above them.
    if (showLoadingState.value) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator(Modifier)
        }
    }
}

/**
 * Shows the background preview in a full-width column, with the confirm button calling onDismiss.
 */
@Composable
fun RoomBackgroundPanel(
    roomBgInfo: BackgroundInfoBinding,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackgroundPreview(
            backgroundInfo = roomBgInfo,
            onClick = onDismiss
        )
    }
}
