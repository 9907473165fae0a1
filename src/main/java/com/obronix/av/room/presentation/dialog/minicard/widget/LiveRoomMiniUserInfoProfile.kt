/*
 * Draws the top of a live-room mini user card: a report icon, an optional overflow icon, a round
 * avatar tap area and the user's id text. The overflow menu's entries come from the viewer's role
 * and the target's host, admin and kick flags. They are rebuilt only when one of those inputs
 * changes. Tapping the overflow icon raises a local flag that shows MenuDialog. Its selections go
 * to ActionMenuHandler, and its dismissal lowers the flag again.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.obronix.av.room.presentation.dialog.minicard.UserRole
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.widget.dialog.MenuDialog
import com.synomex.base.widget.dialog.MenuDialogBean

@Composable
fun LiveRoomMiniUserInfoProfile(
    userInfo: AudioUserInfoBinding,
    isOnline: Boolean,
    isMicOn: Boolean,
    seatIndex: Int,
    status: Int,
    timestamp: Long,
    isAdmin: Boolean,
    isHost: Boolean,
    isSpeaking: Boolean,
    canKick: Boolean,
    userRole: UserRole,
    setAdministrator: (Int) -> Unit,
    onBlock: () -> Unit,
    onUnBlock: () -> Unit,
    onAvatarClick: () -> Unit,
    onReportClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSettingsCancel: () -> Unit,
    onKickDialogShow: () -> Unit,
) {
    // The context supplies the menu label strings and is also passed to ActionMenuHandler and
    // MiniCardActionRunnable.
    val context = LocalContext.current
    // The flag is kept across recompositions by remember. The overflow click sets it true and
    // onDismiss sets it false.
    val showMenuDialog = remember {
        mutableStateOf(false)
    }
    // Menu entry types: 1 = host, 2 = administrator, 3 = kick
    val dialogList = remember(
        userRole, isSpeaking, isHost, canKick, isAdmin
    ) {
        // Entries are added in the fixed order host, admin, kick. For example, an OWNER viewing a
        // target with isHost=true, isAdmin=false and canKick=true gets [1 remove host, 2 set
        // admin, 3 kick].
        val list = mutableListOf<MenuDialogBean>()

        when (userRole) {
            UserRole.OWNER -> {
                if (isHost) {
                    list.add(
                        MenuDialogBean(
                            1,
                            context.getString(R.string.dr_remove_host)
                        )
                    )
                } else {
                    list.add(
                        MenuDialogBean(
                            1,
                            context.getString(R.string.dr_set_host)
                        )
                    )
                }
                if (isAdmin) {
                    list.add(
                        MenuDialogBean(
                            2,
                            context.getString(R.string.dr_remove_admin)
                        )
                    )
                } else {
                    list.add(
                        MenuDialogBean(
                            2,
                            context.getString(R.string.dr_set_admin)
                        )
                    )
                }
                if (canKick) {
                    list.add(
                        MenuDialogBean(
                            3,
                            context.getString(R.string.dr_kick)
                        )
                    )
                }
            }

            // A NORMAL viewer adds nothing, so the list stays empty.
            UserRole.NORMAL -> {
            }

            UserRole.ADMINISTRATOR -> {
                // An administrator gets only the kick entry, and only when the target is not
                // speaking, is not host and canKick holds. If isSpeaking is true, the list is
                // empty.
                if (!isSpeaking && isHost.not() && canKick) {
                    list.add(
                        MenuDialogBean(
                            3,
                            context.getString(R.string.dr_kick)
                        )
                    )
                }
            }
        }
        list
    }
    if (showMenuDialog.value) {
        // The handler is rebuilt only when one of these keys changes. showMenuDialog is not a key
        // because remember keeps the same state object.
        val actionMenuHandler = remember(
            setAdministrator, isHost, isAdmin, onBlock,
            context, onKickDialogShow, onUnBlock
        ) {
            ActionMenuHandler(
                setAdministrator,
                isHost,
                isAdmin,
                onUnBlock,
                context,
                onKickDialogShow,
                onBlock,
                showMenuDialog
            )
        }
        // Remembering the lambda gives MenuDialog the same instance on every recomposition.
        val onDismiss = remember {
            { showMenuDialog.value = false }
        }
        MenuDialog(
            dialogList,
            null,
            null,
            actionMenuHandler,
            onSettingsCancel,
            onDismiss
        )
    }
    ConstraintLayout {
        val (settingsRef, reportRef, avatarRef, idRef) = createRefs()
        // The overflow icon appears only when the mic is on or the user is online, so otherwise
        // the menu cannot be opened.
        if (isMicOn || isOnline) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(settingsRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // onSettingsClick runs before the flag is raised that shows the dialog.
                        onSettingsClick()
                        showMenuDialog.value = true
                    }
            )
        }
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(reportRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable { onReportClick() }
        )
        // The box draws nothing itself. It is a 72dp circular tap target, centred horizontally and
        // 16dp below the top.
        Box(
            modifier = Modifier
                .constrainAs(avatarRef) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(72.dp)
                .clip(CircleShape)
                .clickable { onAvatarClick() }
        )
        // The id falls back to the uid when showId is empty: showId "" with uid 1234 shows "1234".
        // Tapping it copies that same value through MiniCardActionRunnable's context mode.
        Text(
            text = userInfo.showId.ifEmpty { userInfo.uid.toString() },
            modifier = Modifier
                .constrainAs(idRef) {
                    top.linkTo(avatarRef.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable(onClick = MiniCardActionRunnable(context, userInfo))
        )
    }
}
