/*
 * Serves two unrelated one-argument callbacks chosen by kind, and owner, state and extra change
 * type from case to case. Kind 0 is a dialog button action: it follows the user held in state,
 * reports the follow against the room in extra, then closes the dialog. Every other kind builds a
 * lazy grid with an optional section title, a label, one row per list element and a footer, in
 * that order.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.video.ui.dialog.widget.LabelGridItem
import com.synomex.feature.video.ui.dialog.widget.SectionTitleItem
import com.synomex.feature.video.ui.dialog.widget.SynopsisItemContent
import com.synomex.feature.video.ui.dialog.widget.SynopsisItemKey
import com.synomex.feature.video.ui.dialog.widget.WorldBannerComposableSingletons
import com.synomex.protobuf.PbRelationSvr
import events.ActionSource
import events.ActionType
import app.tracking.EventReporter
import app.tracking.ItemKeyLambda
import app.tracking.KeyParamLambda
import app.tracking.OptionParamFunction

class DialogGridLambda(
    val owner: Any?,
    val kind: Int,
    val state: Any?,
    val extra: Any?
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val normalDialog = p1 as NormalDialog
                // Each field is cast to the type its branch expects, so the wrong kind for the
                // stored objects ends in a ClassCastException.
                val state = state as MutableState<AudioUserInfoBinding>
                // 12 is the default-argument mask of followUser
                UserViewModel.followUser(
                    owner as UserViewModel,
                    state.value.uid,
                    false,
                    false,
                    PbRelationSvr.FollowScene.FollowScene_Audio_MiniCard,
                    12
                )

                // The report reads state.value again after the follow call, so it uses whatever
                // user the state holds at that moment. The dialog is dismissed only after both
                // steps.
                EventReporter.reportPositionAction(
                    ActionType.Follow,
                    state.value.uid,
                    (extra as MutableState<RoomProfileBinding>).value.roomId,
                    ActionSource.MiniCard
                )

                normalDialog.dismiss()
            }
            else -> {
                val lazyGridScope = p1 as LazyGridScope

                val key = this.owner as String
                // An empty key drops the title row, but the label row is still added with that
                // empty key.
                if (key.length > 0) {
                    lazyGridScope.item(
                        span = OptionParamFunction(5),
                        content = composableLambdaInstance(-1405518077, true, SectionTitleItem(key))
                    )
                }

                lazyGridScope.item(
                    span = ItemKeyLambda(8),
                    content = composableLambdaInstance(2068708862, true, LabelGridItem(key))
                )

                // An empty list gives a count of 0, so no rows appear between the label and the
                // footer. The key is null, so rows are identified by their position.
                val items = state as List<*>

                lazyGridScope.items(
                    count = items.size,
                    key = null,
                    span = null,
                    contentType = SynopsisItemKey(items),
                    itemContent = composableLambdaInstance(
                        1229287273,
                        true,
                        SynopsisItemContent(
                            items,
                            extra as Function1<*, *>
                        )
                    )
                )

                lazyGridScope.item(span = KeyParamLambda(10), content = WorldBannerComposableSingletons.footerContent)
            }
        }
    }
}
