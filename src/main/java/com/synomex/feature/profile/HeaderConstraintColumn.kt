/*
 * Composes the profile header's single constrained child inside a ConstraintLayoutScope. It
 * touches the shared tracker, creates one reference and constrains a full-size padded Column to it
 * with ProfileLayoutConstraints. The Column shows the gift wall and a stat row only for certain
 * live modes. Unlike HeaderConstraintContent, it sets no composition source and publishes no
 * constraint set after composing.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountFlowManager

@Composable
fun HeaderConstraintColumn(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    giftWall: GetGiftWallRspBinding?,
    userInfo: UserInfoBinding,
    cartListSize: Int
) {
    // Writes the same tracker that HeaderMeasurePolicy reads during measure, which links this
    // content to that measure pass.
    contentTracker.value = Unit
    scope.d()
    val (refMarqueeBox) = scope.createRefs()
    val constraintLayoutModifier: Modifier = with(scope) {
        Modifier
            .fillMaxSize(1.0f)
            .constrainAs(refMarqueeBox, ProfileLayoutConstraints)
    }
    Column(
        modifier = constraintLayoutModifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 0.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so in
        // the background the mode keeps its last collected value.
        val mode = AccountFlowManager.regionLiveModeFlow.collectAsStateWithLifecycle().value.mode
        // Either mode check is enough. For any other mode the Column stays empty but still fills
        // the constrained size.
        if (MainBottomTabConfigUtil.isTypeTwoToFive(mode) || MainBottomTabConfigUtil.isTypeOneFourFive(mode)) {
            GiftWallSection(giftWall, userInfo)
            Spacer(modifier = Modifier.height(24.dp))
            ProfileStatItem(cartListSize, userInfo.uid)
        }
    }
}
