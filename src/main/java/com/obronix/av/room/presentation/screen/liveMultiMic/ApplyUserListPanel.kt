/*
 * Shows a bottom panel of users who applied, opened and closed through LiveMultiMicViewModel.
 * LiveMultiMicApplyUserListDialog collects applyUserListFlow to decide whether BottomDialogLayer
 * is shown. It reports the show once when its content enters composition. It then renders
 * ApplyUserListContent with a copy of micUserList and the view model's callbacks.
 * ApplyUserListContent draws a header with a title and a close control, then either EmptyState or
 * one ApplyUserItem per user. Dismissing the layer and tapping the header control both call
 * hideApplyListPanel.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.R
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.BottomDialogLayer

/**
 * Holds no state of its own: the list and all callbacks come from the caller, and onUserAction is
 * passed unchanged to each ApplyUserItem.
 */
@Composable
fun ApplyUserListContent(
    onUserAction: (userInfo: AudioUserInfoBinding, operateType: Int) -> Unit,
    list: List<AudioUserInfoBinding>,
    onClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(56.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.apply_user_list),
                color = colorResource(R.color.white_100),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The weighted spacer takes all leftover row width, which pushes the close control to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The clickable modifier sits on the inner row, so tapping either the icon or the
            // label calls onClose.
            Row(
                modifier = Modifier.noRippleClickable { onClose() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.live_multi_apply_user_close),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = stringResource(R.string.clear),
                    color = colorResource(R.color.white_100),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
        when {
            // An empty list shows the placeholder centred horizontally through the Column's align
            // modifier instead of an empty LazyColumn.
            list.isEmpty() -> {
                EmptyState(Modifier.align(Alignment.CenterHorizontally))
            }

            else -> {
                // No key is given to items, so rows are tracked by position in the list rather
                // than by user.
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(list) { userInfo ->
                        ApplyUserItem(userInfo, onUserAction)
                    }
                }
            }
        }
    }
}

@Composable
fun LiveMultiMicApplyUserListDialog(vm: LiveMultiMicViewModel) {
    // With lifecycle-aware collection, flow updates stop while the lifecycle is below STARTED, and
    // the latest Boolean drives show.
    val applyUserListFlow = vm.applyUserListFlow.collectAsStateWithLifecycle()
    // roomId is read while the outer function composes, and the effect below captures that value.
    val roomId = vm.requireAVRoom().getRoomId()
    BottomDialogLayer(
        show = applyUserListFlow.value,
        onDismiss = vm::hideApplyListPanel,
    ) {
        // The constant key means the report runs once each time this content enters composition;
        // recomposition does not restart it, and a later roomId change is not reported.
        LaunchedEffect(null) {
            reportApplyUserListShow(roomId)
        }

        // Background is applied before height and statusBarsPadding, so the fill covers the full
        // 486dp while the content starts below the status-bar inset.
        Box(
            modifier = Modifier
                .background(
                    colorResource(com.synomex.base.R.color.black_100),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .height(486.dp)
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // toList() gives the content a fresh read-only List on every recomposition of this
            // block, so it never holds the view model's own collection.
            ApplyUserListContent(
                onUserAction = vm::onOperateClick,
                list = vm.micUserList.toList(),
                onClose = vm::hideApplyListPanel
            )
        }
    }
}

/**
 * The caller's modifier is applied before fillMaxSize, so an alignment passed in, such as
 * CenterHorizontally, still takes effect.
 */
@Composable
fun EmptyState(
    modifier: Modifier
) {
    // Inside the parent Column, fillMaxSize takes the height left below the 56dp header, which
    // centres the placeholder in that space.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.live_multi_no_apply_user),
                contentDescription = "",
                modifier = Modifier.size(145.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The white_30 colour gives this hint text a dimmer look than the white_100 header
            // text.
            Text(
                text = stringResource(R.string.no_apply_record),
                color = colorResource(R.color.white_30),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}
