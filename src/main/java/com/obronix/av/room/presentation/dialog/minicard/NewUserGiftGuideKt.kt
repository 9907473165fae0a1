/*
 * Shows a free-gift guide card when a set of conditions is met. NewUserGiftGuideTips collects
 * three flows from UserViewModel: the selected gift binding, a visibility flag and a time string.
 * It renders FreeGiftGuideCard only when every gate passes. The card's go button passes the
 * binding to onClick and then hides the card, and the close icon only hides it. Both hide through
 * updateVisibility(false) on the view model, so the hidden state is held there rather than in this
 * composable.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.noRippleClickable

@Composable
fun NewUserGiftGuideTips(
    modifier: Modifier,
    userViewModel: UserViewModel,
    notAllowShow: Boolean,
    micTypeLimit: Boolean,
    onClick: (any: Any?) -> Unit
) {
    val bindModelFlow = userViewModel.selectedUser.collectAsStateWithLifecycle().value
    val visibleFlow = userViewModel.isVisibleState.collectAsStateWithLifecycle().value
    val userFreeGiftTimeStrFlow = userViewModel.freeGiftTimeState.collectAsStateWithLifecycle().value
    // requestFinish starts false, and the LaunchedEffect sets it to true once after the first
    // composition. The card therefore never draws on the first frame and can appear only on the
    // recomposition that follows.
    val requestFinish = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        requestFinish.value = true
    }
    // All five conditions must hold. For example, with notAllowShow=false, a non-null binding,
    // micTypeLimit=true and visible=true, the first frame still shows nothing because
    // requestFinish is false, and the next frame shows the card.
    if (!notAllowShow && bindModelFlow != null && micTypeLimit && visibleFlow && requestFinish.value) {
        // Keying on userViewModel keeps the same lambda instance across recompositions. This keeps
        // the card's remember keys for onGoClick stable.
        val onCloseClick = remember(userViewModel) {
            {
                userViewModel.updateVisibility(false)
            }
        }
        FreeGiftGuideCard(
            modifier,
            bindModelFlow,
            userFreeGiftTimeStrFlow,
            onClick,
            onCloseClick
        )
    }
}

@Composable
fun FreeGiftGuideCard(
    modifier: Modifier,
    bindModel: QueryUserFreeGiftRspBinding,
    userFreeGiftTimeStr: String,
    onClick: (any: Any?) -> Unit,
    onCloseClick: () -> Unit
) {
    // This empty remembered lambda goes to noRippleClickable on the outer box, so a tap on the
    // card body runs no action of its own.
    val onClickJump = remember { {} }
    // The caller's modifier is chained last with then, after the fixed width, inset padding and
    // 84dp height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 16.dp, end = 16.dp, bottom = 64.dp)
            .height(84.dp)
            .noRippleClickable(onClickJump)
            .then(modifier)
    ) {
        // FillBounds stretches the background drawable to exactly the 84dp box, ignoring its
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.icon_free_gift_background),
            contentDescription = "gift guide",
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp),
            contentScale = ContentScale.FillBounds
        )
        // The content row starts 13dp from the top and is 50dp tall, so it uses 63dp of the 84dp
        // card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 13.dp, end = 16.dp)
                .height(50.dp)
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover model is null when freeInfo is null and is passed on unchanged.
            CoilImages.ScaledImage(
                model = bindModel.freeInfo?.cover,
                modifier = Modifier
                    .size(50.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // If freeInfo is null, the name falls back to an empty string.
                Text(
                    text = bindModel.freeInfo?.name ?: "",
                    color = Color(0xFF000000).copy(alpha = 0.9f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_gem_logo),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The current price is always the literal "0".
                    Text(
                        text = "0",
                        color = Color(0xFF000000).copy(alpha = 0.7f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // A missing freeInfo or price counts as 0, so the struck-through price appears
                    // only for positive values. For example, price 100 shows "0" followed by a
                    // struck "100".
                    if ((bindModel.freeInfo?.price ?: 0) > 0) {
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = bindModel.freeInfo?.price?.toString() ?: "",
                            color = Color(0xFF000000).copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
            }
            // The lambda is rebuilt only when one of its three keys changes. onClick receives the
            // binding before onCloseClick hides the card.
            val onGoClick = remember(bindModel, onClick, onCloseClick) {
                {
                    onClick(bindModel)
                    onCloseClick()
                }
            }
            // The pill has a three-color gradient with 56dp rounded corners. Because clickable is
            // applied after the 30.5dp horizontal padding, taps register on the inner text area
            // rather than on the padded sides.
            Row(
                modifier = Modifier
                    .height(38.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(id = R.color.color_FF96CE),
                                colorResource(id = R.color.color_FFB06A),
                                colorResource(id = R.color.color_FFFF4E)
                            )
                        ),
                        shape = RoundedCornerShape(56.dp)
                    )
                    .padding(horizontal = 30.5.dp)
                    .noRippleClickable(onGoClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.string_tab_youtube_go),
                    color = Color(0xFF000000),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // The close icon is sized to 22dp, and 5dp of padding is applied inside that box. Both the
        // drawn image and the click area therefore cover the inner 12dp square.
        Image(
            painter = painterResource(id = R.drawable.icon_free_gift_close),
            contentDescription = "gift guide",
            modifier = Modifier
                .size(22.dp)
                .align(Alignment.TopEnd)
                .padding(5.dp)
                .noRippleClickable(onCloseClick)
        )
        // The badge shows only for a non-empty time string. Its outer padding offsets it 6dp from
        // the top and 20dp from the right. The background and border fill the badge itself, and
        // the inner padding spaces the text.
        if (userFreeGiftTimeStr.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .padding(
                        top = 6.dp,
                        end = 20.dp
                    )
                    .background(Color(0xFFFF3F58), RoundedCornerShape(10.dp))
                    .border(2.dp, Color(0xFFFDFFF7), RoundedCornerShape(10.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .align(Alignment.TopEnd)
            ) {
                Text(
                    text = userFreeGiftTimeStr,
                    color = Color(0xFFFFFFFF),
                    fontSize = 10.sp
                )
            }
        }
    }
}
