/*
 * Builds the Compose bottom sheet for a room's participants: a title, a header with the room
 * cover, title and host ID, an online-count line, and a fixed-height paged list of users.
 * RoomUserSheet stacks these pieces and passes its callbacks down, so cover taps, edit taps and
 * row taps all reach its caller. UserList draws its rows from the view model's adminPages pager,
 * while the plain list parameter only decides which rows are flagged. RoomDialogHost collects the
 * online count, manager list and room profile and passes them, inside an AnimatedDialogLayer, to
 * GiftListContent.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.debounceClickable
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.UserInfoWidgets

/**
 * Holds no state of its own, so every change arrives through its parameters and every action
 * leaves through the three callbacks.
 */
@Composable
fun RoomUserSheet(
    viewModel: UserViewModel,
    onlineCount: Int,
    binding: RoomProfileBinding,
    list: List<AudioUserInfoBinding>,
    onCoverClick: (String) -> Unit,
    onEditProfile: () -> Unit,
    onSelect: (AudioUserInfoBinding) -> Unit
) {

    // Clip and background come before both paddings, so the background fills the whole rounded
    // area while the content is pushed in by the 20 dp top padding and the safe drawing insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(ColorTokens.color)
            .padding(top = 20.dp)
            .safeDrawingPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.audio_room_participants),
            color = Color.Black.copy(0.9f),
            fontSize = 16.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(28.dp))
        RoomProfileHeader(
            binding = binding,
            onCoverClick = onCoverClick,
            onEditProfile = onEditProfile
        )
        Spacer(Modifier.height(24.dp))
        // The count is turned into a string before formatting, so the resource receives it as
        // text: for onlineCount 12 the argument is "12".
        Text(
            text = stringResource(R.string.audio_room_online_count, onlineCount.toString()),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.Black.copy(0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(4.dp))
        // hostUid is passed as userId, so the row whose uid matches the host is the one drawn with
        // isHost set.
        UserList(list = list, binding.hostUid, onSelect = onSelect, viewModel)
    }
}

/**
 * Reads its rows from viewModel.adminPages rather than from list; list is only checked for
 * membership to set each row's show flag, and userId only to mark the host.
 */
@Composable
fun UserList(
    list: List<AudioUserInfoBinding>,
    userId: Long,
    onSelect: (AudioUserInfoBinding) -> Unit,
    viewModel: UserViewModel
) {
    val userList = viewModel.adminPages.collectAsLazyPagingItems()
    // The box keeps its 290 dp height even when there are no rows, so the sheet does not shrink
    // while the pager is empty.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(290.dp)
            .padding(start = 6.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // While the pager reports zero items, no LazyColumn is created and the box stays blank;
        // the list state is remembered only inside this branch.
        if (userList.itemCount != 0) {
            val listState = rememberLazyListState()

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Reading userList[index] while rows are composed is what lets the paging items
                // fetch further pages as the user scrolls.
                items(userList.itemCount) { index ->
                    val item = userList[index]?.user
                    // Marks users that are already contained in [list]
                    val selected = remember(list, item?.uid) {
                        // remember is keyed on list and the user's uid, so this flag is recomputed
                        // when list changes or a different user arrives at the same index.
                        list.any { it.uid == item?.uid }
                    }
                    // A null entry, such as a placeholder slot, produces no row at that index.
                    item?.let {
                        // With userId 1024 and a row uid of 1024, the row gets isHost true, and
                        // show is true only if list holds an entry with that same uid.
                        UserInfoWidgets.UserRow(
                            data = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(80.dp),
                            isHost = userId == it.uid,
                            show = selected,
                            onClick = {
                                onSelect(it)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Collects the three state flows with the lifecycle-aware collector, so recomposition follows
 * their latest values. onDismiss goes both to AnimatedDialogLayer and to GiftListContent.
 */
@Composable
fun RoomDialogHost(
    isOpen: Boolean,
    viewModels: CylaRaViewModels,
    onDismiss: () -> Unit,
) {
    val onlineCount = viewModels.userViewModel.onlineCount.collectAsStateWithLifecycle().value
    val managerList by viewModels.userViewModel.managerList.collectAsStateWithLifecycle()
    val profile =
        viewModels.owner.roomViewModel.roomProfile.collectAsStateWithLifecycle().value

    AnimatedDialogLayer(isOpen = isOpen, onDismiss = onDismiss) {
        GiftListContent(viewModels,
            managerList,
            onlineCount,
            profile,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun RoomProfileHeader(
    binding: RoomProfileBinding,
    onCoverClick: (String) -> Unit,
    onEditProfile: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The cover is a 72 dp square, cropped, with an 8 dp rounded clip and a faint border; a
        // debounced tap passes binding.cover to onCoverClick.
        CoilImages.ImageLoadW(
            model = binding.cover,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, Color.Black.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                .debounceClickable {
                    onCoverClick(binding.cover)
                },
            contentScale = ContentScale.Crop,
            size = ImageSize(
                width = 72.dp,
                0
            )
        )
        // weight(1f) gives the text column the width left between the cover and the edit icon, so
        // a long title is ellipsized on one line instead of pushing the icon out.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = binding.title,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = Color.Black.copy(alpha = 0.9f),
                    lineHeight = 16.sp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // An empty hostShowId falls back to the numeric uid: with hostShowId "" and hostUid
            // 1024 the text reads "ID:1024".
            Text(
                text = "ID:" + binding.hostShowId.ifEmpty { binding.hostUid.toString() },
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    color = Color.Black.copy(alpha = 0.5f),
                ),
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The edit icon is shown only when the room's hostUid equals AccountManager.getUid(); a
        // debounced tap on it calls onEditProfile.
        if (binding.hostUid == AccountManager.getUid()) {
            Image(
                painter = painterResource(R.drawable.ic_room_edit_info),
                contentDescription = "",
                modifier = Modifier
                    .debounceClickable(onEditProfile)
            )
        }
    }
}
