/*
 * Renders a dialog panel that lists a room's admins and lets the user remove one or go to a screen
 * for adding more. RoomEditManagerDialog is the entry point. It collects admin-related flows from
 * the user view model and keeps the admin list response in a MutableState that the view model
 * calls receive. It then passes that list to AdminListContent. AdminListContent shows either the
 * empty view or one UserItem row per admin under a shared title bar. Taps flow back up as
 * callbacks: a row's delete icon triggers removeAdmin in a coroutine, and the add icon calls
 * onNavigateToInRoomManager.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.QueryAdminListRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.R
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.AvatarWidget
import com.synomex.base.widget.compose.DialogBgColor
import com.synomex.base.widget.compose.GenderAndAge
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.base.widget.compose.TitleBar
import com.synomex.base.widget.compose.UserCircleBadge
import kotlinx.coroutines.launch

/**
 * Connects view-model state to the admin list UI inside an AnimatedDialogLayer that is shown while
 * show is true and dismissed through onDismissRequest.
 */
@Composable
fun RoomEditManagerDialog(
    show: Boolean,
    viewModels: CylaRaActivity.CylaRaViewModels,
    onNavigateToInRoomManager: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismissRequest: () -> Unit
) {
    val roomViewModel = viewModels.roomViewModel
    val userViewModel = viewModels.userViewModel
    roomViewModel.roomState.collectAsStateWithLifecycle()
    val onStageUsers by userViewModel.data.state.adminsInRoom.collectAsStateWithLifecycle()
    val onFansUsers by userViewModel.data.state.fanAdminsInRoom.collectAsStateWithLifecycle()
    val onSofaUsers by userViewModel.data.state.adminsOnSofa.collectAsStateWithLifecycle()
    // Starts as an empty response until something assigns its value. The state object itself is
    // passed to onRoomEditManagerDialogEffect and removeAdmin, so any value they assign is what
    // the content below reads and redraws.
    val adminList = remember { mutableStateOf(QueryAdminListRspBinding()) }

    // 获取管理员列表
    LaunchedEffect(onStageUsers) {
        // Runs when the dialog enters composition and again each time onStageUsers emits a value
        // that is not equal to the previous one; a rerun cancels the earlier run if it is still
        // going.
        userViewModel.onRoomEditManagerDialogEffect(roomViewModel, adminList)
    }

    // Tied to this composable, so a removal still running is cancelled when the dialog leaves
    // composition.
    val scope = rememberCoroutineScope()
    AnimatedDialogLayer(
        showDialog = show,
        onDismiss = { onDismissRequest() }
    ) {
        // Read inside the layer, so a new adminList value redraws the content. The count is just
        // the list size: for example, three admins with maxAdminCount 5 pass count 3 and maxCount
        // 5.
        val admins = adminList.value.adminList
        AdminListContent(
            list = admins,
            count = admins.size,
            maxCount = adminList.value.maxAdminCount,
            onAddClick = onNavigateToInRoomManager,
            onItemClick = {},
            onRemove = { user ->
                scope.launch {
                    // Passes the fan and sofa admin lists as they were at the last recomposition,
                    // together with the shared adminList state.
                    userViewModel.removeAdmin(roomViewModel, user, onFansUsers, onSofaUsers, adminList)
                }
            },
            onBack = onDismissRequest
        )
    }
}

/**
 * One admin row: avatar, name and badges on the left, and a delete icon on the right. A tap on the
 * row calls onClick; a tap on the icon calls onRemove with this row's user.
 */
@Composable
fun UserItem(
    modifier: Modifier,
    user: AudioUserInfoBinding,
    onClick: () -> Unit,
    onRemove: (AudioUserInfoBinding) -> Unit
) {
    Row(
        modifier = modifier.noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarWidget(user, size = 56.dp)
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 gives this column all width left after the avatar and icon, which keeps the
        // delete icon at the right edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // Long nicknames are kept to one line, no wider than 191dp, and end with an ellipsis.
            Text(
                modifier = Modifier
                    .widthIn(max = 191.dp),
                text = user.nickname,
                color = Color.White.copy(alpha = 0.90f),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserCircleBadge(user)
                GenderAndAge(user)
                LevelBadge(user.wealthLevel)
            }
        }
        Image(
            modifier = Modifier
                .size(40.dp)
                .noRippleClickable {
                    onRemove.invoke(user)
                },
            painter = painterResource(id = R.drawable.common_ic_sl_delete_50),
            contentDescription = "ic delete"
        )
    }
}

// Title bar showing the admin count against the limit, with a back action and an add action.
@Composable
fun AdminListTitleBar(
    count: Int,
    maxCount: Int,
    onAddClick: () -> Unit,
    onBack: () -> Unit
) {
    val context: Context = LocalContext.current
    // The title is a format string filled with count then maxCount.
    TitleBar(
        Modifier
            .padding(top = 8.dp)
            .height(44.dp),
        { onBack() },
        false,
        title = stringResource(2131953259, count, maxCount)
    ) {
        // Has no content description; a tap calls onAddClick.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.noRippleClickable { onAddClick() }
        )
    }
}

/**
 * A fixed-width column with an image above a centered message; the caller positions it through
 * modifier.
 */
@Composable
fun AdminListEmpty(modifier: Modifier) {
    Column(
        modifier = modifier.width(263.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231888),
            contentDescription = "",
            modifier = Modifier.size(145.dp)
        )
        Text(
            text = stringResource(2131953260),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(2131100430),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws a fixed 586dp panel with rounded top corners and chooses between the empty view and the
 * list based on whether list is empty.
 */
@Composable
fun AdminListContent(
    list: List<AudioUserInfoBinding>,
    count: Int,
    maxCount: Int,
    onAddClick: () -> Unit,
    onItemClick: () -> Unit,
    onRemove: (AudioUserInfoBinding) -> Unit,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(586.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(DialogBgColor, RectangleShape)
    ) {
        // A Box lets the empty view be centered in the whole panel while the title bar stays at
        // the top, so the add action is still there when there are no admins.
        if (list.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize()) {
                AdminListTitleBar(count, maxCount, onAddClick, onBack)
                AdminListEmpty(Modifier.align(Alignment.Center))
            }
        } else {
            // A Column stacks the title bar above the list, so the list starts below it instead of
            // overlapping it.
            Column {
                AdminListTitleBar(count, maxCount, onAddClick, onBack)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    state = rememberLazyListState()
                ) {
                    // Every row gets the same onItemClick, which RoomEditManagerDialog passes as a
                    // no-op, and the same onRemove.
                    items(list) { user ->
                        UserItem(Modifier.fillMaxWidth(), user, onItemClick, onRemove)
                    }
                }
            }
        }
    }
}
