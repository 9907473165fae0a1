/*
 * Builds a bottom-sheet dialog that shows a titled list of online users, as used for inviting to
 * the mic. InviteToMicDialog passes show and onDismiss to BottomDialogLayer and places DialogUI
 * inside it. DialogUI reads the caller's list and shows either an empty-state image with a message
 * or a lazy list of user rows. Tapping a row hands that user to onClickUser. Composing the last
 * row calls loadMore, so the caller can grow the list, and the new list flows back in on
 * recomposition.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.presentation.screen.dialogColor
import com.obronix.av.widgets.userItemWidget
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.BottomDialogLayer

/**
 * Stateless body of the dialog: all data comes in through parameters and every user action goes
 * out through the two callbacks.
 */
@Composable
private fun DialogUI(onlineUserList: List<AudioUserInfoBinding>, onClickUser: (AudioUserInfoBinding) -> Unit, loadMore: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(color = dialogColor)
            .padding(top = 20.dp),
    ) {
        Text(
            text = stringResource(id = StringResIds.inviteToMicTitle),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The fixed 360dp height keeps the sheet the same size whether the empty state or the list
        // is shown. With 80dp rows, about 4.5 rows fit at once.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(360.dp)) {
            // With an empty list no row is composed, so loadMore is never called. The caller must
            // load the first page on its own.
            if (onlineUserList.isEmpty()) {
                Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = DrawableRes2.emptyListImage),
                        contentDescription = ""
                    )
                    Text(
                        modifier = Modifier.widthIn(max = 295.dp),
                        text = stringResource(id = StringResIds.noOnlineUsers),
                        color = Color.Black.copy(alpha = 0.5f),
                        fontSize = 14.sp
                    )
                }
            } else {
                // The scroll position is remembered only while the list branch stays in
                // composition. Switching to the empty state and back starts again at the top.
                val listState = rememberLazyListState()
                LazyColumn(modifier = Modifier.height(360.dp), state = listState) {
                    // Keys are user uids, and Compose requires them to be distinct, so the same
                    // uid must not appear twice in the list.
                    items(
                        count = onlineUserList.size,
                        key = { index ->
                            (onlineUserList[index].uid)
                        },
                    ) { index ->
                        onlineUserList[index].let { userItem ->
                            userItemWidget(
                                userItem, modifier = Modifier
                                    .fillMaxWidth()
                                    .height(80.dp)
                                    .padding(horizontal = 16.dp),
                                showFollow = false, showTopCvLevel = false,
                                onClick = { onClickUser(userItem) })
                            // Request the next page once the last item is composed
                            if (index == onlineUserList.size - 1) {
                                // This runs during composition, not as a one-time effect. Each
                                // time the last row is recomposed or scrolled back into view,
                                // loadMore is called again, so the caller has to handle repeated
                                // calls for the same page.
                                loadMore()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Public entry point: show controls visibility, and onDismiss and loadMore default to doing
 * nothing.
 */
@Composable
fun InviteToMicDialog(
    show: Boolean,
    onlineUserList: List<AudioUserInfoBinding>,
    onClickUser: (AudioUserInfoBinding) -> Unit,
    onDismiss: () -> Unit = {},
    loadMore: () -> Unit = {}
) {
    BottomDialogLayer(show = show, onDismiss = onDismiss) {
        DialogUI(onlineUserList, { onClickUser(it) }, { loadMore() })
    }
}

@Composable
@Preview
private fun PreviewUI() {
    Column {
        // A single default user makes the preview render the list branch rather than the empty
        // state.
        DialogUI(listOf(AudioUserInfoBinding()), { }, { })
    }
}
