/*
 * A test screen that shows a live-room task widget, a fixed task card and a task panel, with three
 * buttons that change what they show. The buttons write to remembered state in this function. Each
 * button first sets one local value (`taskWidget` or `showLiveTaskCard`). It then swaps `testData`
 * for a copy that carries that value. The widget reads `testData` and the panel reads the local
 * values, so both recompose after a button press. The local value is set before the copy is built,
 * so the copy picks up the new value.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.obronix.av.room.customization.ui.ActionRunnerK
import com.obronix.av.room.customization.ui.EmptyActionRunner
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.presentation.viewmodel.DefaultPerfPathProvider
import com.obronix.av.widgets.LiveRoomTaskWidgetContent
import com.obronix.av.widgets.LiveTaskCard
import com.synomex.feature.test.compoose.LiveTaskPanel
import com.obronix.av.room.presentation.screen.ScreenDefaultsLambda
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.grpc.DismissCallback

@Composable
fun LiveTaskTestContent() {
    // Box stacks its children at the same position, so the task widget and the Column below are
    // both centered over the same area, and the Column is drawn last, on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.d_3, shape = RectangleShape)
            // window insets paddings
            .c()
            .b(),
        contentAlignment = Alignment.Center
    ) {
        // The binding starts from `null` and `false`. The buttons never mutate it; they assign a
        // new copy, because only assigning a new value to the MutableState triggers recomposition.
        val testData = remember {

            mutableStateOf(
                value =
                    SyncViewLiveTaskRspBinding(
                        null, false
                    )
            )
        }

        // `taskId` is handed to ActionRunnerK along with `testData`. This screen never reads it
        // itself.
        val taskId = remember {
            mutableStateOf(0L)
        }

        // This is plain `remember` with no state wrapper, so one instance is reused on every
        // recomposition and shared by the widget and the panel.
        val profileBinding =  remember {
            RoomProfileBinding(
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                null,
                LiveTypeBinding.kAudioOnly,
            )
        }
        // The widget reads `testData.value`, so it recomposes whenever a button assigns a new
        // copy.
        LiveRoomTaskWidgetContent(
            modifier = Modifier,
            profile = profileBinding,
            roomState = RoomState.FOREGROUND,
            liveTaskRsp = testData.value,
            onLiveTaskComplete = ActionRunnerK(
                4,
                testData,
                taskId
            ),
            onLiveTaskOpenPage = DismissCallback(3),
            onLiveTaskOpenFloatWindow = ScreenDefaultsLambda(6)
        )
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both values start at 0. They feed the panel's `liveCurrentValue` and `liveTaskId`,
            // and the buttons below write them.
            val taskWidget = remember {
                mutableStateOf(0L)
            }
            val showLiveTaskCard = remember {
                mutableStateOf(0L)
            }
            // The card gets constant values (1800 of 3000) and a fixed click handler, so no button
            // affects it.
            LiveTaskCard(
                liveCurrentValue = 1800L,
                liveTotalValue = 3000L,
                onClick = EmptyActionRunner(4),
            )
            // `isRtl` is read from the layout direction at composition time. With a total of 1800,
            // the panel's current value is 0 at first and 1 after the first button.
            LiveTaskPanel(
                liveTaskId = showLiveTaskCard.value,
                liveCurrentValue = taskWidget.value,
                liveTotalValue = 1800L,
                isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl,
                onTaskClick = DefaultPerfPathProvider(5),
                modifier = Modifier.Companion.align(Alignment.End),
                profile = profileBinding
            )

            // `taskWidget` becomes 1 before the copy reads `taskWidget.value`, so `liveRoomWidget`
            // in the copy is 1 as well.
            Button(onClick = {
                taskWidget.value = 1L
                testData.value = testData.value.copy(
                    liveRoomWidget = taskWidget.value
                )
            }) {
                Text("任务组件")
            }


            // The same id, 3000, goes to the panel as `liveTaskId` and into `testData` as
            // `rewardTaskId`, so the widget and the panel stay in step.
            Button(onClick = {
                showLiveTaskCard.value = 3000
                testData.value = testData.value.copy(
                    rewardTaskId = showLiveTaskCard.value
                )
            }) {
                Text("展示任务卡")
            }

            // This resets the id to 0 in both places, back to the starting state. Pressing it
            // again assigns an equal copy.
            Button(onClick = {
                showLiveTaskCard.value = 0L
                testData.value = testData.value.copy(
                    rewardTaskId = showLiveTaskCard.value
                )
            }) {
                Text("删除任务卡")
            }                                     }
    }
}
