/*
 * Packs several Compose callbacks into one two-argument function object, and kind picks which
 * callback runs. The fields first and second carry that case's two inputs. Kind 1 runs as a
 * subcompose measure block: it measures one slot, writes two measured values into the given states
 * and lays out nothing visible. Every other kind takes its arguments as a Composer plus an int and
 * runs one composable again with first, second and the stored changed mask.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.widget.WidgetLambdas
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel
import com.synomex.feature.main.ui.reclive.RecLiveDialogs
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.social.widgets.SocialRoomOverlay
import com.synomex.feature.video.ui.dialog.VideoDialogs
import com.synomex.feature.wallet.screen.SubscriptionScreenKt
import com.synomex.video_sdk.exo.player.player.QualityItem
import app.tracking.ResponseHandlerLambda

/**
 * Shared lambda body; [kind] selects the work. Kind 1 measures the "text" slot and stores its size,
 * the other kinds re-run a composable with the updated recomposition flags.
 */
class ComposeLambda(val first: Any?, val changed: Int, val kind: Int, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 1, so both states are written by the measure branch. Here changed is an int
     * offset added to placeable.b, not a recomposition mask.
     */
    constructor(first: MutableState<Int>, changed: Int, second: MutableState<Int>) : this(first, changed, 1, second)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                p1 as Int
                // Every composable branch passes changed, with its lowest bit set, through
                // updateChangedFlags. None of them passes on the int received in p1.
                RoomDialogHost.Content(
                    first as CylaRaActivity.CylaRaViewModels,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                return Unit
            }

            1 -> {
                val scope = p0 as SubcomposeMeasureScope
                val constraints = p1 as Constraints
                // subcompose returns a list of measurables and only the first is used. An empty
                // list makes [0] throw, so the text content must emit at least one layout node.
                val placeable = scope.subcompose("text", WidgetLambdas.textContent)[0].measure(constraints)
                (first as MutableState<Int>).value = placeable.b + changed
                (second as MutableState<Int>).value = placeable.a
                // Example: if placeable.b is 40, changed is 8 and placeable.a is 120, first holds
                // 48 and second holds 120. A zero-sized layout is then returned, so the states
                // carry the results while this block takes no space.
                return scope.layout(0, 0, placementBlock = ResponseHandlerLambda(3))
            }

            2 -> {
                val composer = p0 as Composer
                p1 as Int
                RecLiveDialogs.RenderLiveBadge(
                    first as Modifier,
                    second as MainRecLiveDialogViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                return Unit
            }

            3 -> {
                val composer = p0 as Composer
                p1 as Int
                SocialRoomOverlay.RoomOverlay(
                    first as SocialSquareViewModel,
                    second as ChatRoomViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                return Unit
            }

            4 -> {
                val composer = p0 as Composer
                p1 as Int
                VideoDialogs.QualityItemRow(
                    first as QualityItem,
                    second as Function1<QualityItem, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                return Unit
            }

            else -> {
                val composer = p0 as Composer
                p1 as Int
                // Any kind outside 0 to 4 lands here. A wrong kind either renders the subscription
                // top bar or fails the ScrollState cast.
                SubscriptionScreenKt.TopBar(
                    first as ScrollState,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                return Unit
            }
        }
    }
}
