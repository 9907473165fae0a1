/*
 * Shows the new-user free gift popup over the room and lays out its card. The growth view model's
 * popup flow decides whether the dialog is visible. While it is visible, an effect runs that view
 * model's new-user gift effect, and dismissing asks the same view model to clear the flag. The
 * card pairs a host avatar with a confirm pill that reports taps through a callback.
 */
package com.obronix.av.room.presentation.dialog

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.click
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DirectionState

@Composable
fun NewUserGiftRoomDialog(viewModels: CylaRaViewModels) {
    val giftVm = viewModels.growthViewModel
    // Collection is lifecycle-aware, so the flag updates only while the owner is at least STARTED,
    // and nothing is composed while it is false.
    val visible by giftVm.freeGiftPopUpVisibleFlow.collectAsStateWithLifecycle()
    val roomVm = viewModels.activity.roomViewModel
    if (visible) {
        // The effect is keyed on giftVm, so it runs each time the dialog enters composition and is
        // cancelled when visible turns false.
        LaunchedEffect(giftVm) { giftVm.newUserGiftEffect() }
        // Dismissing does not hide the dialog directly: it asks the view model to set the flag to
        // false, and the dialog disappears when the collected value updates.
        DialogFullScreen(
            isShow = true,
            dialogConfig = DialogConfig(direction = DirectionState.CENTER),
            onDismiss = { giftVm.closeFreeGiftPopupWindow(visible = false) },
        ) {
            FreeGiftPopUpContent(giftVm, roomVm, viewModels)
        }
    }
}

@Composable
fun NewUserGiftContent(data: FreeGiftPopUpRspBinding, roomInfo: RoomProfileBinding, onConfirmClick: () -> Unit) {
    Box(modifier = Modifier.width(296.dp)) {
        // The background starts 56dp down so the title art overlaps it: the title begins after a
        // 6dp spacer and is 67dp tall, ending at 73dp, so its bottom 17dp sits on the background.
        Image(
            painterResource(id = R.drawable.bg_new_user_gift_content), "",
            modifier = Modifier
                .padding(top = 56.dp)
                .matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(6.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_new_user_title_en), "",
                modifier = Modifier
                    .width(295.dp)
                    .height(67.dp),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.app_new_user_gift_content_text_1),
                color = Color(0xFF221404),
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The second paragraph is two string resources joined with no separator.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.app_new_user_gift_content_text_2) + stringResource(R.string.app_new_user_gift_content_text_3),
                style = TextStyle(
                    color = Color(0xFF000000).copy(alpha = .5f),
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp
                )
            )
            Spacer(modifier = Modifier.height(22.dp))
            // The fixed 118dp slot keeps the card the same height whether the framed recommended
            // host or the plain 100dp host avatar is shown.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(118.dp),
                contentAlignment = Alignment.Center,
            ) {
                // If the recommendation list is non-null and non-empty, a raw-resource frame is
                // shown with the first recommended host's avatar centred on it; otherwise the room
                // host's avatar is shown alone.
                if (!data.recListList.isNullOrEmpty()) {
                    Box(modifier = Modifier.size(118.dp), contentAlignment = Alignment.Center) {
                        ScaledImage(
                            modifier = Modifier.fillMaxSize(),
                            model = R.raw.new_user_gift_content,
                            contentDescription = "",
                            backgroundColor = Color.Transparent,
                            errorBackgroundColor = Color.Transparent,
                        )
                        // get(0) runs only after the non-empty check. If hostInfo or avatar is
                        // null, the chain yields null, and toString turns it into the text "null",
                        // which becomes the image model.
                        ResizedImage(
                            modifier = Modifier
                                .size(100.dp)
                                .clip(CircleShape),
                            model = data.recListList?.get(0)?.hostInfo?.avatar.toString(),
                        )
                    }
                } else {
                    ResizedImage(
                        modifier = Modifier
                            .size(100.dp)
                            .clip(CircleShape),
                        model = roomInfo.hostAvatar,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Padding comes before background and click, so the black pill and its tap area are
            // both inset 16dp on each side. The 56dp corner radius is more than half the 48dp
            // height, so the ends are fully round.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color(0xFF000000), RoundedCornerShape(56.dp))
                    .click { onConfirmClick.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // freeInfo may be null, and then a null model reaches ResizedImage.
                ResizedImage(
                    modifier = Modifier.size(24.dp),
                    model = data.freeInfo?.cover,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.app_new_user_gift_content_text_4),
                    color = Color(0xE5FFFFFF),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Suspends until the growth view model's requestReceiveGift returns.
 */
private suspend fun requestReceiveGift(vm: GrowthViewModel) {
    vm.requestReceiveGift()
}
