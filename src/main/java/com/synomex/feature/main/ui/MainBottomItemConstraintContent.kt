package com.synomex.feature.main.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.synomex.base.widget.compose.Badge
import com.synomex.feature.main.ui.social.widgets.SocialTabIcon
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem

@Composable
internal fun MainBottomItemConstraintContent(
    mainBottomItemBean: MainPageItem,
    onAnchorRectChange: (MainPageItem, Rect) -> Unit,
    isShowRedPoint: Boolean,
    unreadTotalCount: Int,
    @DrawableRes icon: Int,
    onLiveTabBubbleDismiss: () -> Unit
) {
    ConstraintLayout {
        val (button, button1) = createRefs()
        // onAnchorRectChange fires whenever this box may have moved, so it can be called many
        // times with the same window Rect.
        Box(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    onAnchorRectChange(mainBottomItemBean, coordinates.boundsInWindow())
                }
                .constrainAs(button) {
                    centerTo(parent)
                }
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
            // The bubble appears only for a LiveRoomItem with non-empty items that is not loading;
            // other tab types never show it.
            if (mainBottomItemBean is LiveRoomItem && !mainBottomItemBean.itemsState.value.isEmpty() && !mainBottomItemBean.loadingState.value) {
                SocialTabIcon(
                    Modifier,
                    mainBottomItemBean.itemsState.value,
                    mainBottomItemBean.labelState.value,
                    icon,
                    mainBottomItemBean.subtitleState.value,
                    { onLiveTabBubbleDismiss() }
                )
            }
            // Plain red dot when there is no count to show
            if (isShowRedPoint && unreadTotalCount <= 0) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(8.dp)
                        .background(Color(0xFFFF4470), CircleShape)
                )
            }
        }
        // When isShowRedPoint is set, exactly one marker shows: the dot for counts of zero or
        // below, or this Badge for counts above zero.
        if (isShowRedPoint && unreadTotalCount > 0) {
            Badge(
                Modifier.constrainAs(button1) {
                    // The top edges line up and the badge starts at the icon box's right edge, so
                    // it sits just outside the icon.
                    top.linkTo(button.top)
                    start.linkTo(button.end)
                },
                unreadTotalCount
            )
        }
    }
}
