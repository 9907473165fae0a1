package com.obronix.av.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import roomext.LiveTaskEvents

/*
 * LiveTaskWidget in the room's live list's form (LiveListScreen: modifier and the room's view models).
 * The 8-argument LiveTaskWidget (LiveTaskWidget.kt, not built) takes a time and experience left that no
 * binding of this tree holds; this form shows the built task card (LiveTask.kt) for the room's live task
 * (its LiveTaskEvents service's flow) while one is open: the coins it holds, the coins just added.
 */
@Composable
fun LiveTaskWidget(modifier: Modifier, viewModels: CylaRaViewModels) {
    val events = viewModels.roomViewModel.requireAVRoom().getService(LiveTaskEvents::class.java) as? LiveTaskEvents ?: return
    val task by events.liveTaskFlow.collectAsStateWithLifecycle()
    val open = task?.takeIf { !it.taskClose && !it.taskDone } ?: return
    LiveTaskCard(modifier, pendingCount = open.totalRewardCoins, upgradeAnim = open.addCoins, onUpgradeAnimFinish = {})
}
