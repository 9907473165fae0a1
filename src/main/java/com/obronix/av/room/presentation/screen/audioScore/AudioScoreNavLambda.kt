/*
 * Registers three dialog routes on a navigation graph builder, so this object can be passed as the
 * graph-building function. Each route shows one dialog composable and hands it values captured at
 * construction.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel

/**
 * cancelable, confirmed and rulerValue are fixed when the object is built; only the MutableState
 * holders can carry later changes between the dialogs and the caller.
 */
class AudioScoreNavLambda(
    val viewModel: AudioScoreViewModel,
    val navController: NavHostController,
    val showState: MutableState<Boolean>,
    val cancelable: Boolean,
    val confirmed: Boolean,
    val cancelState: MutableState<Boolean>,
    val rulerValue: Float,
    val rulerState: MutableState<Int>,
    val rulerFocusState: MutableState<Boolean>
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("dialogStart") { // 开始游戏
            AudioScoreSettingDialogStart(viewModel, navController, showState)
        }
        builder.composable("dialogCancel") { // 取消游戏
            AudioScoreSettingDialogCancel(
                cancelable,
                confirmed,
                navController,
                viewModel,
                cancelState
            )
        }
        // rulerValue goes in as a plain Float, while rulerState and rulerFocusState are shared
        // holders the dialog can update.
        builder.composable("dialogRuler") { // 游戏规则
            AudioScoreSettingDialogRuler(rulerValue, navController, rulerState, rulerFocusState)
        }
    }
}
