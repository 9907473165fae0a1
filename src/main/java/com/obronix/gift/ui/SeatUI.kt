/*
 * Renders a horizontally scrolling strip of seat avatars with selection rings and seat-number or
 * host badges, plus an optional dropdown button for two bulk-selection actions. SeatUsers turns
 * one SelectedState into per-avatar selection and into the two flags the dropdown shows.
 * SeatDropDownButton keeps its own open flag, which rotates the arrow and shows the SeatDropDown
 * popup. Each popup choice closes the popup before passing the click on to the caller.
 * SeatDropDownItem marks its option with a check image or, when unselected, the CircleCheck
 * outline.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.obronix.gift.GiftDrawables
import com.obronix.gift.GiftStrings
import com.obronix.gift.model.SeatUser
import selection.SelectedState
import state.rememberMutableState
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.clickWithoutRipple
import com.synomex.base.ext.clickableItem
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.ComposeBrushes
import com.synomex.base.widget.compose.dashBorderBrush
import com.synomex.base.widget.compose.dashBorderColor

@Preview
@Composable
private fun CircleCheck() {
    // The 1dp padding leaves an 18dp drawing area, so the default circle radius is 9dp; the half
    // of the 1.7dp stroke that falls outside that radius lands inside the padding.
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .padding(1.dp)
    ) {
        drawCircle(
            color = Color(0x4DFFFFFF),
            style = Stroke(
                width = 1.7f.dp.toPx()
            )
        )
    }
}

@Composable
@Preview
fun SeatDropDownButton(
    modifier: Modifier = Modifier,
    allOnMic: Boolean = false,
    allInRoom: Boolean = false,
    onClickMic: () -> Unit = {},
    onClickRoom: () -> Unit = {}
) {
    // The open flag is local to this button, so callers cannot open or close the popup; they only
    // receive the two option callbacks.
    var showPop by rememberMutableState(false)
    // The outer Box anchors the popup to the button, so the popup is placed relative to it.
    Box(modifier = Modifier) {
        // The 34dp click area is inset 1.5dp for the dashed ring, then 3dp more, leaving a 25dp
        // filled circle (34 - 3 - 6).
        Box(
            modifier = modifier
                .clickWithoutRipple { showPop = true }
                .size(34.dp)
                .padding(1.5.dp)
                .run {
                    // The ring uses the selection brush when either bulk option is active, and the
                    // plain translucent color otherwise.
                    if (allOnMic || allInRoom) {
                        dashBorderBrush(
                            brush = ComposeBrushes.selectBrush,
                            thickness = 1.5.dp,
                            cornerRadius = 50.dp,
                            gap = 2.dp,
                        )
                    } else {
                        dashBorderColor(
                            color = Color(0x4DFFFFFF),
                            thickness = 1.5.dp,
                            cornerRadius = 50.dp,
                            gap = 2.dp,
                        )
                    }
                }
                .padding(3.dp)
                .clip(CircleShape)
                .background(color = Color(0x14FFFFFF)),
            contentAlignment = Alignment.Center
        ) {
            // The arrow turns from 90 to -90 degrees while the popup is open, so it flips
            // direction on each open or close.
            Image(
                painter = painterResource(id = GiftDrawables.dropDownArrow),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (showPop) -90f else 90f)
            )
        }
        if (showPop) {
            // Each option sets showPop to false before calling the caller's callback, so the popup
            // is already closing even if that callback changes the selection.
            SeatDropDown(
                allOnMic = allOnMic,
                allInRoom = allInRoom,
                onClickMic = {
                    showPop = false
                    onClickMic()
                },
                onClickRoom = {
                    showPop = false
                    onClickRoom()
                },
                onDismiss = {
                    showPop = false
                }
            )
        }
    }
}

@Preview
@Composable
fun SeatUserItem(
    modifier: Modifier = Modifier,
    avatar: String = "",
    isHost: Boolean = false,
    selected: Boolean = true,
    seatNo: Int = 1,
    onClick: () -> Unit = {}
) {
    // The 4dp inner padding around the 32dp avatar makes the ringed circle 40dp. The 2dp bottom
    // padding lets the badge, aligned to the outer box's bottom, hang slightly below the ring.
    Box(
        modifier = Modifier.clickableItem(onClick)
    ) {
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .run {
                    // An unselected avatar keeps the same padding but has no border, so its size
                    // does not change when selection toggles.
                    if (selected) {
                        this.border(
                            width = 1.5.dp,
                            brush = ComposeBrushes.selectBrush,
                            shape = CircleShape
                        )
                    } else {
                        this
                    }
                }
                .padding(4.dp)
        ) {
            AsyncImageAvatar(
                avatarPic = avatar,
                modifier = Modifier.size(32.dp)
            )
        }
        // A non-host with a negative seatNo gets no badge. For example, seatNo = -1 shows nothing,
        // while seatNo = 0 shows "0". The host badge wins over the number whenever isHost is true.
        if (isHost || seatNo >= 0) {
            // The badge fill follows selection: lime when selected, white otherwise.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(16.dp))
                    .size(width = 20.dp, height = 14.dp)
                    .background(color = if (selected) Color(0xFFCAFB5C) else Color.White),
                contentAlignment = Alignment.Center
            ) {
                if (isHost) {
                    Image(
                        painter = painterResource(id = GiftDrawables.hostBadge),
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                    )
                } else {
                    Text(
                        text = "$seatNo",
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 11.sp,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun SeatUsers(
    modifier: Modifier = Modifier,
    seatUsers: List<SeatUser> = emptyList(),
    selectedState: SelectedState = SelectedState.NoSelection(),
    showDropButton: Boolean = true,
    onClickItem: (seatUser: SeatUser) -> Unit = {},
    onSelectAllOnMic: () -> Unit = {},
    onSelectAllInRoom: () -> Unit = {},
) {
    // The minimum height is applied before the caller's modifier, so callers can add to the row
    // but this floor stays in place.
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted inner row takes the width left over after the button and spacer. The
        // avatars scroll inside it while the dropdown button stays fixed at the end.
        Row(
            modifier = Modifier
                .weight(weight = 1f)
                .horizontalScroll(state = rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Selection is a membership test on selectedState.selectedUsers, so it depends on
            // SeatUser equality.
            seatUsers.forEach { seatUser ->
                SeatUserItem(
                    avatar = seatUser.user.avatar,
                    isHost = seatUser.isHost,
                    selected = selectedState.selectedUsers.contains(seatUser),
                    seatNo = seatUser.seatNo,
                    onClick = {
                        onClickItem(seatUser)
                    }
                )
            }
        }
        if (showDropButton) {
            Spacer(modifier = Modifier.width(16.dp))
            // allOnMic needs a non-empty list and a PartialSelection. An empty list with a
            // PartialSelection shows neither option as checked. allInRoom depends only on
            // AllSelection, whatever the list holds.
            val noUsers = seatUsers.isEmpty()
            val allOnMic =
                !noUsers && selectedState is SelectedState.PartialSelection
            val allInRoom = selectedState is SelectedState.AllSelection
            SeatDropDownButton(
                modifier = Modifier,
                allOnMic = allOnMic,
                allInRoom = allInRoom,
                onClickMic = { onSelectAllOnMic() },
                onClickRoom = { onSelectAllInRoom() },
            )
        }
    }
}

@Preview
@Composable
private fun SeatDropDown(
    modifier: Modifier = Modifier,
    allOnMic: Boolean = false,
    allInRoom: Boolean = false,
    onClickMic: () -> Unit = {},
    onClickRoom: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The popup is positioned with a 2dp by 1dp offset converted to pixels. Being focusable, it
    // takes input, and with default PopupProperties a back press or outside touch calls onDismiss.
    Popup(
        popupPositionProvider = PopupOffset(
            IntOffset(x = ResourceUtils.dpToPx(2), y = ResourceUtils.dpToPx(1))
        ),
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        // Intrinsic max width sizes the column to its widest option. Together with fillMaxWidth in
        // each item, this gives both rows the same width, so their indicators line up on the right
        // edge.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .background(
                    color = Color(0xFF333333),
                    shape = RoundedCornerShape(12.dp)
                ),
            horizontalAlignment = Alignment.Start
        ) {
            SeatDropDownItem(
                text = stringResource(id = GiftStrings.selectAllOnMic),
                selected = allOnMic,
                onClick = { onClickMic() },
            )
            SeatDropDownItem(
                text = stringResource(id = GiftStrings.selectAllInRoom),
                selected = allInRoom,
                onClick = { onClickRoom() },
            )
        }
    }
}

@Composable
private fun SeatDropDownItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // SpaceBetween pushes the indicator to the far end. The 16dp Spacer keeps at least that gap
    // when the text is the widest content.
    Row(
        modifier = Modifier
            .clickWithoutRipple(onClick)
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // A selected option shows the check image; an unselected one shows the empty CircleCheck
        // outline. Both are 20dp, so the row height does not change with selection.
        if (selected) {
            Image(
                painter = painterResource(GiftDrawables.checkSelected),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
            )
        } else {
            CircleCheck()
        }
    }
}
