/*
 * Renders a full-screen cover picker driven by the state flow of VideoSearchViewModel. Each
 * recomposition reads the current cover, the previous cover, the error flag and the loading flag,
 * and derives whether the cover changed and whether a confirm button appears. Tapping the 240 by
 * 320 frame asks the view model to pick an image, and the view model's next state flows back into
 * this screen. The confirm button calls checkCover, and only its callback passes the resulting
 * string to onResultCallBack and then closes the screen through onBack.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.preapred.viewmodel.LoadingPlaceholder
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.TitleBar
import com.synomex.base.widget.compose.primaryButtonBrush

/**
 * onBack runs both from the title bar's close icon and after a successful checkCover, while
 * onResultCallBack only receives the string checkCover hands to its callback.
 */
@Composable
fun CoverUploadScreen(
    viewmodel: VideoSearchViewModel,
    onBack: () -> Unit,
    onResultCallBack: (String) -> Unit
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle makes the composable recompose whenever the view model emits,
    // with collection following the host lifecycle, so every derived value below is recomputed
    // from this one snapshot.
    val parameters = viewmodel.stateFlow.collectAsStateWithLifecycle().value
    val oldCover = parameters.oldCover
    val actualCover = parameters.cover
    // Uses the equality of the cover type, so when the picked cover matches the stored one there
    // is nothing new to confirm.
    val isSame = actualCover == oldCover
    val errorCover = parameters.errorShow
    // True when the cover is unchanged or flagged as an error; it drives the dimmed look and
    // whether a tap on the button does anything.
    val cancel = isSame || errorCover
    val changed = isSame.not()
    // For example, a non-empty cover with no error that differs from the old one gives true and
    // the button is shown, while an empty cover, an error, or the old cover again hides it.
    val nextEnable = actualCover.cover.isNotEmpty() && !errorCover && !isSame
    val isLoading = parameters.showLoading
    // Called on each recomposition with the current changed flag and the view model; what it does
    // with them is up to CoverChangeEffect.
    CoverChangeEffect(changed, viewmodel)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.white),
                RectangleShape
            ),
        content = {
            Column(
                modifier = Modifier.systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleBar(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth(),
                    onBack = { onBack() },
                    iconRes = R.mipmap.res_icon_common_close,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    paddingStart = 16f,
                    paddingEnd = 16f
                )
                Spacer(modifier = Modifier.height(64.dp))
                // Keyed on the cover status, so the log runs when the composable enters and again
                // only when status changes, not on every recomposition.
                LaunchedEffect(actualCover.status) {
                    Log.d("CoverUploadScreen", "cover state: $parameters")
                }
                // A 4 percent white tint marks the empty slot and a loaded cover gets a
                // transparent background. The inner box is clipped before it is sized, so both the
                // placeholder and the cropped image get rounded corners, and the whole frame is
                // the tap target for picking, even when a cover is already shown.
                Box(
                    modifier = Modifier
                        .width(240.dp)
                        .height(320.dp)
                        .background(
                            if (actualCover.cover.isEmpty()) Color(0xFFFFFFFF).copy(alpha = 0.04f) else Color.Transparent,
                            RoundedCornerShape(16.dp)
                        ),
                    contentAlignment = Alignment.Center,
                    content = {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .width(240.dp)
                                .height(320.dp)
                                .noRippleClickable { viewmodel.pickCover(context) },
                            content = {

                                if (actualCover.cover.isEmpty()) {
                                    Image(
                                        painter = painterResource(R.mipmap.cover_placeholder),
                                        contentDescription = "",
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                } else {
                                    // Crop fills the whole 240 by 320 frame, trimming whichever
                                    // side of the image overflows that aspect ratio.
                                    ScaledImage(
                                        actualCover.cover,
                                        modifier = Modifier.fillMaxSize(),
                                        scale = ContentScale.Crop,
                                        contentDescription = "Room Cover"
                                    )
                                }
                            }
                        )
                        if (errorCover) {
                            // Error badge is pinned to the top-end corner of the frame, 8 dp in
                            // from each edge.
                            Image(
                                painter = painterResource(2131231766),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(top = 8.dp, end = 8.dp)
                                    .size(40.dp)
                                    .align(Alignment.TopEnd)
                            )
                        }
                        if (isLoading) {
                            // Drawn after the cover inside the same frame, so it sits centred on
                            // top of the image or placeholder.
                            LoadingPlaceholder(
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 36.dp)
                            )
                        }
                        if (actualCover.cover.isNotEmpty() && !isLoading) {
                            // Shown only when a cover exists and nothing is loading, so this pill
                            // never overlaps the loading indicator.
                            Row(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .height(36.dp)
                                    .background(colorResource(2131099737), RoundedCornerShape(100.dp))
                                    .align(Alignment.BottomCenter),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(16.dp))
                                Image(
                                    painter = painterResource(2131231982),
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp)
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = stringResource(2131953134),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    maxLines = 1
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                            }
                        }
                    }
                )
                Spacer(modifier = Modifier.height(40.dp))
                // The heading uses the same string resource as the confirm button label further
                // down.
                Text(
                    text = stringResource(2131953127),
                    modifier = Modifier,
                    color = colorResource(2131100434),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
                // The 8 dp spacer sits inside this branch, so no extra gap appears between heading
                // and hint when there is no error.
                if (errorCover) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(2131953133),
                        modifier = Modifier.padding(horizontal = 40.dp),
                        color = Color(0xFFFF3F58),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(2131953132),
                    modifier = Modifier.padding(horizontal = 40.dp),
                    color = colorResource(2131100430),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
                // Weight 1 takes all leftover column height, pushing the button to the bottom of
                // the screen.
                Spacer(modifier = Modifier.weight(1f))
                // The button is dimmed while there is nothing new to save
                val buttonModifier = if (!cancel) {
                    Modifier.background(primaryButtonBrush(), RoundedCornerShape(24.dp))
                } else {
                    // alpha comes before background, so the gradient, corners and label are all
                    // drawn at half opacity.
                    Modifier
                        .alpha(0.5f)
                        .background(primaryButtonBrush(), RoundedCornerShape(24.dp))
                }
                // When nextEnable is false the button is left out of the layout entirely rather
                // than shown disabled.
                if (nextEnable) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .then(buttonModifier)
                            .noRippleClickable {
                                // A tap does nothing while cancel is true, which keeps a dimmed
                                // button inert.
                                if (!cancel) {
                                    // The result reaches the caller before onBack closes the
                                    // screen, so the caller has the string when the close runs.
                                    viewmodel.checkCover { info ->
                                        onResultCallBack(info)
                                        onBack()
                                    }
                                }
                            }
                    ) {
                        Text(
                            text = stringResource(2131953127),
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.white),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    )
}
