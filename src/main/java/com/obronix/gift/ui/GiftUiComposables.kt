/*
 * Provides the Compose pieces of the gift panel's recipient picker: a horizontally scrolling row
 * of seat avatars, an "all" pill or a dashed filter button at its end, and a selectable title row.
 * AvatarListSection and AvatarRow map each GiftUser to an AvatarItem and pass the SeatUsers
 * selection down, so an avatar's highlight ring and badge color come from that selection.
 * DashedToggleButton keeps one boolean that both rotates its icon and decides whether Popup is
 * shown. Every Popup callback sets that boolean back to false, which closes the popup and resets
 * the icon.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.clickable
import com.synomex.base.ext.clickableSimple
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.DialogColors
import com.synomex.base.widget.compose.dashBorder
import libx.uikit.util.rememberMutableState
import app.gift.GiftUser
import app.gift2.SeatUsers

/**
 * Pill labelled with the "all users" string: a filled white pill with black text when selected,
 * and a 1dp white outline with white text otherwise. Both branches use the same 8dp horizontal
 * padding and 22dp height, so toggling does not change its size. The caller's modifier is chained
 * after that padding and height.
 */
@Preview
@Composable
fun Tag(modifier: Modifier, selected: Boolean) {
    Box(
        modifier = Modifier
            .then(
                if (selected) {
                    Modifier
                        .background(
                            colorResource(R.color.c_FFFFFF),
                            RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 8.dp)
                        .height(22.dp)
                } else {
                    Modifier
                        .border(1.dp, Color.White, RoundedCornerShape(20.dp))
                        .padding(horizontal = 8.dp)
                        .height(22.dp)
                }
            )
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.gift_user_all),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = if (selected) Color.Black else Color.White,
        )
    }
}

@Preview
@Composable
fun AvatarListSection(
    modifier: Modifier,
    userList: List<GiftUser>,
    selectedState: SeatUsers,
    showAll: Boolean,
    onUserClick: (GiftUser) -> Unit,
    onAllClick: () -> Unit,
    onSelectAllClick: () -> Unit
) {

    // The outer row has a minimum height of 48dp. The inner avatar row takes weight 1f and scrolls
    // on its own, so the toggle button stays fixed at the right end however many users there are.
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .then(modifier), verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // An avatar is ringed when the whole mic is selected (AllOnMic) or when the selection
            // contains that user, so choosing AllOnMic highlights every avatar at once.
            userList.forEach { user ->
                AvatarItem(
                    num = user.seatNo,
                    imgUrl = user.user.avatar,
                    onClick = {
                        onUserClick(user)
                    },
                    isHost = user.isHost,
                    bgHost = selectedState is SeatUsers.AllOnMic || selectedState.containsUser(user)
                )
            }
        }
        // This local showAll shadows the parameter of the same name. It is true only for a
        // non-empty list under a SingleUser selection and is passed to the button as showNum.
        if (showAll) {
            Spacer(Modifier.width(16.dp))
            val showAll = userList.isNotEmpty() && selectedState is SeatUsers.SingleUser
            val showSelectAll = selectedState is SeatUsers.AllOnMic
            DashedToggleButton(
                modifier = Modifier,
                showNum = showAll,
                statsState = showSelectAll,
                onDashedToggle = { onAllClick() },
                onAllGiftsClick = { onSelectAllClick() }
            )
        }
    }
}

/**
 * Same layout as AvatarListSection, but an avatar is ringed only when the selection contains it,
 * and the end control is the Tag pill rather than the filter button.
 */
@Composable
fun AvatarRow(
    modifier: Modifier,
    userList: List<GiftUser>,
    selectedState: SeatUsers,
    showAll: Boolean,
    onUserClick: (GiftUser) -> Unit,
    onAllClick: () -> Unit
) {

    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .then(modifier), verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            userList.forEach { user ->
                AvatarItem(
                    num = user.seatNo,
                    imgUrl = user.user.avatar,
                    onClick = {
                        onUserClick(user)
                    },
                    isHost = user.isHost,
                    bgHost = selectedState.containsUser(user)
                )
            }
        }
        // The pill appears only when there is more than one user. For example, a list of one user
        // shows no pill even when showAll is true. The pill is drawn as selected while the
        // selection is SingleUser.
        if (showAll && userList.size > 1) {
            Spacer(Modifier.width(40.dp))
            Tag(
                Modifier.clickable(onAllClick),
                selectedState is SeatUsers.SingleUser
            )
        }
    }
}

/**
 * One 32dp avatar with an optional ring and a badge. The ring is drawn on the box after the 2dp
 * bottom padding and before the 4dp padding, so it sits on a 40dp square (4 + 32 + 4) and the
 * whole item is 42dp tall.
 */
@Preview
@Composable
fun AvatarItem(
    num: Int,
    imgUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isHost: Boolean,
    bgHost: Boolean,
) {
    Box(
        modifier = Modifier
            .clickableSimple(onClick)
    ) {
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .then(
                    if (bgHost) {
                        Modifier.border(1.5.dp, DialogColors.gradient, CircleShape)
                    } else {
                        Modifier
                    }
                )
                .padding(4.dp)
        ) {
            CoilImages.ClippedImage(
                model = imgUrl,
                modifier = Modifier.size(32.dp),
            )
        }
        // Badge with the host icon or the seat number
        if (isHost || num >= 0) {
            // Bottom-center alignment places this 20x14dp badge over the avatar's lower edge. Its
            // lime fill when ringed matches the highlighted state, and it is white otherwise.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(16.dp))
                    .size(width = 20.dp, height = 14.dp)
                    .background(
                        if (bgHost) {
                            Color(0xFFCAFB5C)
                        } else {
                            Color.White
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (isHost) {
                    Image(
                        painter = painterResource(R.drawable.host_icon),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp)
                    )
                } else {
                    Text(
                        text = "$num",
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows a popup placed by GiftPopupPositioner with an offset of 2dp right and 1dp down, converted
 * to pixels.
 */
@Preview
@Composable
fun Popup(
    modifier: Modifier = Modifier,
    showNum: Boolean,
    checkedState: Boolean,
    onCheckedStateChange: () -> Unit,
    onAllGiftsClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val xAxis = ResourceUtils2.dpToPx(2)
    val yAxis = ResourceUtils2.dpToPx(1)


    androidx.compose.ui.window.Popup(
        popupPositionProvider = GiftPopupPositioner(
            offset = IntOffset(
                x = xAxis,
                y = yAxis
            )
        ),
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = false
        ),
        content = {

            Box(
                modifier = Modifier
                    .padding(0.dp)
            ) {
                Text(text = "")
            }
        }
    )
}

/**
 * Round filter button. The remembered flag iconRotation is the single source of truth for both the
 * icon's direction and whether the popup is open.
 */
@Preview
@Composable
fun DashedToggleButton(
    modifier: Modifier,
    showNum: Boolean,
    statsState: Boolean,
    onDashedToggle: () -> Unit,
    onAllGiftsClick: () -> Unit
) {
    val iconRotation = rememberMutableState(false)

    Box {
        Box(
            modifier = run {
                // The click is applied before size, so the whole 34dp circle is tappable. Each tap
                // flips the flag, which opens the popup or closes it again.
                val border = modifier
                    .clickable {
                        iconRotation.value = !iconRotation.value
                    }
                    .size(34.dp)
                    .padding(1.5.dp)
                // The dashed ring uses the gradient when either the single-user count or the
                // all-on-mic state applies, and a translucent white otherwise.
                if (showNum || statsState) {
                    border.dashBorder(DialogColors.gradient, 1.5.dp, 50.dp, 2.dp)
                } else {
                    border.dashBorder(SolidColor(Color(0x4DFFFFFF)), 1.5.dp, 50.dp, 2.dp)
                }
            }
                .padding(3.dp)
                .clip(CircleShape)
                .background(Color(0x14FFFFFF), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon is rotated 90 degrees while the popup is closed and -90 degrees while it is
            // open, so it flips direction on each toggle.
            Image(
                painter = painterResource(R.drawable.icon_filter),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(
                        if (iconRotation.value) {
                            -90f
                        } else {
                            90f
                        }
                    )
            )
        }
        if (iconRotation.value) {
            // Each callback first calls the caller's handler where there is one, then clears the
            // flag. Clearing the flag removes the popup from composition and turns the icon back.
            Popup(
                showNum = showNum,
                checkedState = statsState,
                onCheckedStateChange = {
                    onDashedToggle()
                    iconRotation.value = false
                },
                onAllGiftsClick = {
                    onAllGiftsClick()
                    iconRotation.value = false
                },
                onDismissRequest = {
                    iconRotation.value = false
                }
            )
        }
    }
}

/**
 * Full-width clickable row with the title at the left and a 20dp marker at the right. SpaceBetween
 * pushes the two apart, and the 16dp spacer keeps a minimum gap when the title is long.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick)
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = Color.White,
            lineHeight = 16.sp
        )
        Spacer(Modifier.width(16.dp))
        // The check image and EmptyCanvas are both 20dp, so switching selection does not move the
        // title.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.checked_icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        } else {
            EmptyCanvas()
        }
    }
}

@Preview
@Composable
fun EmptyCanvas() {
    // Draws the unchecked marker as a dashed white circle. Padding of 1dp on each side leaves an
    // 18dp canvas, so the radius is 9dp. The dashes are 4dp long with 2dp gaps and a 1.5dp
    // round-capped stroke. The phase is (1 × (4 + 2)) % 360 = 6, which is 6dp, so the pattern
    // starts one whole dash-and-gap period in.
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .padding(1.dp),
        onDraw = {
            val strokeWidth = 1.5f
            val dash = 4f
            val gap = 2f

            val partialCircle = (1 * (dash + gap)) % 360f

            val squareSize = size.minDimension

            drawCircle(
                color = Color.White,
                radius = squareSize / 2,
                style = Stroke(
                    width = strokeWidth.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(dash.dp.toPx(), gap.dp.toPx()),
                        phase = partialCircle.dp.toPx()
                    )
                ),
            )
        }
    )
}
