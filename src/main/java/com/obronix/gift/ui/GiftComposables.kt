/*
 * Builds the Compose UI for a gift bar: a row with caller-supplied leading content, a count chip
 * that opens a popup list of counts, and a send button. GiftPanel keeps two pieces of remembered
 * state, whether the popup is open and the last measured pixel height of the chip. ComboPopup
 * hosts CountSelector in a focusable popup. Picks and dismissals flow back through lambdas to
 * GiftPanel, which closes the popup before forwarding to its own callbacks. SendButton dims itself
 * and swallows clicks while disabled.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.material3.Text
import app.format.DateUtil
import com.synomex.base.ext.clickableButton
import com.synomex.base.ext.clickableItem
import com.synomex.base.ext.pxToDp
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.DialogColors
import java.util.Date

// Gift counts offered in the count selector
val giftCountOptions: List<Int> = listOf(777, 555, 77, 17, 7, 1)

@Composable
fun TimestampText(modifier: Modifier, timestamp: Long) {
    // Renders two lines, the localized label and then the epoch-millisecond timestamp formatted
    // through the shared DateUtil formatter.
    Text(
        // the shared formatter is not thread-safe, so access is serialized
        text = "${stringResource(R.string.gift_local_time)}\n${synchronized(DateUtil::class.java) {
            DateUtil.dateTimeSecondsFormat.format(Date(timestamp)).toString()
        }}",
        modifier = modifier,
        color = DialogColors.overlayColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp
    )
}

@Composable
fun ComboPopup(
    counts: List<Int>,
    selectedCount: Int,
    onDismiss: () -> Unit,
    onClick: (Int) -> Unit
) {
    // Because the popup is focusable, a back press or an outside touch routes to onDismiss. The
    // offset is given in dp and converted to pixels before it reaches the positioner.
    Popup(
        popupPositionProvider = GiftPopupPositioner(
            IntOffset(x = 0, y = ResourceUtils2.dpToPx(-8))
        ),
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = true
        )
    ) {
        CountSelector(
            counts = counts,
            selectedCount = selectedCount,
            onCountSelected = onClick
        )
    }
}
@Preview
@Composable
fun CountSelector(
    counts: List<Int>,
    selectedCount: Int,
    onCountSelected: (Int) -> Unit
) {
    // Modifier order matters here: the border is drawn first, then the content is clipped and
    // inset by 1 dp, so the white background stops short of the border ring instead of painting
    // over it.
    Column(
        modifier = Modifier
            .width(86.dp)
            .border(
                width = 1.dp,
                color = Color(0x14FFFFFF),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .padding(1.dp)
            .background(Color.White, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Separators go only between rows, so n counts get n - 1 lines; the six giftCountOptions
        // yield five.
        counts.forEachIndexed { index, count ->
            if (index != 0) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0x14FFFFFF), RectangleShape)
                )
            }
            // The whole full-width row is the tap target, and tapping reports that row's count,
            // not its index.
            Box(
                modifier = Modifier
                    .clickableItem { onCountSelected(count) }
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                // Every row whose value equals selectedCount is highlighted, so duplicate counts
                // would all light up; other rows fall back to the inherited text color.
                Text(
                    text = count.toString(),
                    color = if (selectedCount == count) Color(0xFFCAFB5C) else Color.Unspecified,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp
                )
            }
        }
    }
}

@Composable
fun GiftPanel(
    modifier: Modifier,
    enabled: Boolean,
    showEmpty: Boolean,
    gifts: List<Int>,
    selectedTab: Int,
    onGiftCountChange: (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
    onGiftSelected: () -> Unit,
    onRetry: () -> Unit = {},
    startContent: @Composable () -> Unit
) {
    // Both values survive recomposition. The popup stays open until one of the ComboPopup
    // callbacks clears the flag.
    var dropDownState by remember { mutableStateOf(false) }
    var localHeight = remember { mutableStateOf(0) }
    Row(
        modifier = Modifier
            .background(GiftPanelColors.AccentColor, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        startContent()
        Spacer(modifier = Modifier.weight(1f))
        // When showEmpty is false the chip is not composed, and the else branch reserves its last
        // measured height so the row keeps its size. Before any measurement the height is 0.
        if (showEmpty) {
            Row(
                modifier = Modifier
                    .onSizeChanged {
                        // The height is stored in pixels and converted back to dp only where it is
                        // used.
                        localHeight.value = it.height
                    }
                    .clickableItem {
                        // onGiftSelected fires before the popup opens, on every tap of the chip.
                        onGiftSelected()
                        dropDownState = true
                    }
                    .background(Color(0x14FFFFFF), RoundedCornerShape(16.dp))
                , verticalAlignment = Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 数量
                    Spacer(modifier = Modifier.width(21.dp))
                    // The chip shows selectedTab as the current count. The same value is passed to
                    // the popup as the highlighted option and is sent when the button is pressed.
                    Text(
                        text = selectedTab.toString(),
                        color = colorResource(R.color.white_a60),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        modifier = Modifier
                            .size(16.dp)
                            .rotate(90f),
                        painter = painterResource(id = R.drawable.ic_arrow_more),
                        contentDescription = "more"
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The button sits inside the clickable chip row but has its own click handler.
                // Pressing it reports selectedTab to onTabSelected.
                SendButton(
                    modifier = Modifier.onGloballyPositioned {
                    },
                    enabled = enabled,
                    onClick = { onTabSelected(selectedTab) }
                )
                if (dropDownState) {
                    // Dismissal closes the popup and then calls onRetry, which defaults to a
                    // no-op. A pick closes it, calls onGiftSelected and then passes the chosen
                    // count to onGiftCountChange.
                    ComboPopup(gifts, selectedTab, {
                        dropDownState = false
                        onRetry()
                    }, { count ->
                        dropDownState = false
                        onGiftSelected()
                        onGiftCountChange(count)
                    })
                }
            }
        } else {
            // A stored height of 48 px becomes that many pixels expressed in dp, matching the chip
            // it replaces.
            Spacer(modifier = Modifier.height(localHeight.value.pxToDp()))
        }
    }
}
@Preview
@Composable
fun SendButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Clickable comes first so the padded, rounded area all responds to taps. The caller's
    // modifier is applied last, after the overlay.
    Box(
        modifier = Modifier
            .clickableButton {
                // Taps are still received while disabled; only the callback is suppressed.
                if (enabled) {
                    onClick()
                }
            }
            .background(
                DialogColors.gradient,
                RoundedCornerShape(16.dp)
            )
            .then(
                if (!enabled) {
                    // The overlay is drawn after the content, so a half-transparent black
                    // rectangle covers both the gradient and the label.
                    Modifier.drawWithContent {
                        drawContent()
                        drawRect(
                            color = Color(0x80000000)
                        )
                    }
                } else {
                    Modifier
                }
            )
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.gift_send),
            modifier = Modifier.padding(horizontal = 22.dp, vertical = 7.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal ,
            lineHeight = 16.sp
        )
    }
}
