/*
 * Renders one bottom-tab item into a caller-supplied ConstraintLayout scope: a box centered in the
 * parent holds the 36dp icon, the live-room avatar cluster when it applies, and an 8dp dot. A
 * count badge can sit outside the box, anchored to its top-end corner. Each time the box is
 * positioned, its window bounds are reported with the item through onAnchorRectChange. invoke must
 * be called from composition, because it emits composables directly into the scope.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.synomex.base.widget.compose.Badge
import com.synomex.feature.main.ui.social.widgets.SocialTabIcon
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem

/**
 * Content of the ConstraintLayout that draws one bottom tab item of the main page:
 * the tab icon, the live tab avatars bubble, the plain red point and the unread badge.
 */
class MainBottomItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val mainBottomItemBean: MainPageItem,
    private val onAnchorRectChange: (MainPageItem, Rect) -> Unit,
    private val isShowRedPoint: Boolean,
    private val unreadTotalCount: Int,
    private val icon: Int,
    private val onLiveTabBubbleDismiss: () -> Unit
) {
    @Composable
    fun invoke() {
        with(scope) {
            // The tracker state is written on every composition, before the scope is reset and
            // refs are recreated.
            contentTracker.value = Unit
            // Clears refs and constraints from the previous composition so createRefs below starts
            // from an empty scope.
            scope.reset()
            // share anchors the icon box and vipLabel anchors the unread badge.
            val (share, vipLabel) = createRefs()
            // Reports bounds in window coordinates, e.g. top-left (100, 1800) with size 120x96
            // gives Rect(100, 1800, 220, 1896).
            Box(
                modifier = Modifier
                    .onGloballyPositioned(
                        onGloballyPositioned = {
                            val leftTop = it.boundsInWindow().topLeft

                            onAnchorRectChange(
                                mainBottomItemBean,
                                Rect(
                                    left = leftTop.x,
                                    top = leftTop.y,
                                    right = leftTop.x + it.size.width,
                                    bottom = leftTop.y + it.size.height
                                )
                            )
                        }
                    )
                    .constrainAs(
                        share,
                    ) {
                        // Centers the box both horizontally and vertically in the parent.
                        centerTo(parent)
                    }
            ) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp),
                )
                // The smart cast works because mainBottomItemBean is a read-only constructor
                // property.
                if (mainBottomItemBean is LiveRoomItem) {
                    // Avatars replace nothing; they draw over the icon only when the list is
                    // non-empty and the tooltip flag is false.
                    if (mainBottomItemBean.avatars.value.isNotEmpty() && !mainBottomItemBean.showLiveTabTooltip.value) {
                        SocialTabIcon(
                            modifier = Modifier,
                            avatars = mainBottomItemBean.avatars.value,
                            badgeCountText = mainBottomItemBean.badgeCountText.value,
                            fallbackIconRes = icon,
                            tooltipText = mainBottomItemBean.tooltipText.value,
                            onTooltipDismissed = { onLiveTabBubbleDismiss() }
                        )
                    }
                }
                // The dot and the badge never show together: with isShowRedPoint true, a count of
                // 0 or less gives the dot, a count of 3 gives the badge, and isShowRedPoint false
                // gives neither.
                if (isShowRedPoint && unreadTotalCount <= 0) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(8.dp)
                            .background(
                                color = Color(0xFFFF4470),
                                shape = CircleShape
                            )
                    )
                }
            }
            // Unlike the dot, the badge is a sibling of the box, so it is positioned by
            // constraints rather than box alignment.
            if (isShowRedPoint && unreadTotalCount > 0) {
                Badge(
                    modifier = Modifier
                        .constrainAs(
                            vipLabel
                        ) {
                            // Tops are aligned, and the start is linked to the box end, so the
                            // badge sits just right of the icon box.
                            top.linkTo(share.top)
                            start.linkTo(share.end)
                        },
                    count = unreadTotalCount
                )
            }
        }
    }
}
