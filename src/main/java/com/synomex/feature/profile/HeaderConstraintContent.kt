/*
 * Composes the same constrained header Column as HeaderConstraintColumn. It also records that the
 * layout's composition came from content. After each successful composition, it hands the scope's
 * current constraints to HeaderSetStateCallback. That callback seeds the start and end states on
 * the first pass and sends later sets into the channel, so readers of those states and of the
 * channel see each new constraint set. The tracker written here is the one HeaderMeasurePolicy
 * reads while measuring.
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.channels.Channel

@Composable
fun HeaderConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet?>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    giftWall: GetGiftWallRspBinding?,
    userInfo: UserInfoBinding,
    cartListSize: Int
) {
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source that is already set is never overwritten
    // here.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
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
        val mode = AccountFlowManager.regionLiveModeFlow.collectAsStateWithLifecycle().value.mode
        if (MainBottomTabConfigUtil.isTypeTwoToFive(mode) || MainBottomTabConfigUtil.isTypeOneFourFive(mode)) {
            GiftWallSection(giftWall, userInfo)
            Spacer(modifier = Modifier.height(24.dp))
            ProfileStatItem(cartListSize, userInfo.uid)
        }
    }
    
    // The callback is rebuilt only when scope or channel changes. The start and end states it
    // writes are the ones captured when it was created.
    val setStateCallback = remember(scope, channel) {
        HeaderSetStateCallback(scope, start, end, channel)
    }
    // SideEffect runs after every successful composition of this function, so the constraints are
    // read only after the Column above is composed and its reference registered.
    SideEffect(setStateCallback)

}
