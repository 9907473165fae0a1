/*
 * Stands in for several lambdas. Kinds 0 to 3 render a composable from the (Composer, Int) pair,
 * passing the stored number with bit 0 set through updateChangedFlags. Any other kind treats the
 * pair as a video and a position, reports a module click, then calls the callback. The four stored
 * values are untyped and cast per kind, so each kind must be built with the matching objects in
 * the matching slots, or the casts throw ClassCastException. Kinds 0, 2 and 3 come only from the
 * primary constructor.
 */
package com.obronix.av.room.music

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.obronix.av.room.presentation.dialog.RoomMemberDialogs
import com.obronix.av.room.presentation.screen.widget.AudienceLiveEndScreen
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.me.relation.BlockPageScreen
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.RelationListViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import libx.android.media.album.MediaMusicData

// Shared two-argument lambda; kind selects which call is made.
class MusicComposeLambda(
    private val owner: Any?,
    private val target: Any?,
    private val payload: Any?,
    private val callback: Function<*>,
    private val number: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Builds kind 4. The view model goes to owner, the module to target, the nullable position to
     * payload, and onClick to callback.
     */
    constructor(number: Int, module: ModuleAoBinding, viewModel: SquareViewModel, position: Int?, onClick: Function2<*, *, *>) :
        this(viewModel, module, position, onClick, number, 4)

    /**
     * Builds kind 1. userInfo goes to owner, modifier to target, onDismiss to payload, and
     * onAction to callback.
     */
    constructor(modifier: Modifier, userInfo: AudioUserInfoBinding, onDismiss: Function0<*>, onAction: Function1<*, *>, number: Int) :
        this(userInfo, modifier, onDismiss, onAction, number, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // p2 is only type-checked. The flags passed on come from number, not from p2.
                p2 as Int
                // Setting bit 0 marks the call as forced. A number of 6 gives 7, and 7 stays 7.
                val flags = updateChangedFlags(number or 1)
                (owner as AudioMusicPlayListActivity).MusicPlaylistContent(
                    target as Modifier,
                    payload as List<MediaMusicData>,
                    callback as (MediaMusicData, Int) -> Unit,
                    composer,
                    flags
                )
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val flags = updateChangedFlags(number or 1)
                RoomMemberDialogs.UserInfoContent(
                    target as Modifier,
                    owner as AudioUserInfoBinding,
                    payload as () -> Unit,
                    callback as (AudioUserInfoBinding) -> Unit,
                    composer,
                    flags
                )
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val flags = updateChangedFlags(number or 1)
                AudienceLiveEndScreen.Content(
                    owner as UserViewModel,
                    target as RoomViewModel,
                    payload as () -> Unit,
                    callback as () -> Unit,
                    composer,
                    flags
                )
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                val flags = updateChangedFlags(number or 1)
                // This call takes its flags and composer first, unlike the other composable kinds.
                BlockPageScreen.Content(
                    flags,
                    composer,
                    owner as Modifier.Companion,
                    target as PageType,
                    payload as RelationListViewModel,
                    callback as () -> Unit
                )
            }

            else -> {
                // Reached for kind 4 and for any kind above 4.
                val videoInfo = p1 as VideoInfoBinding
                val position = p2 as Int
                val module = target as ModuleAoBinding
                val moduleId = module.moduleId
                val moduleName = module.moduleName
                val cid = videoInfo.cid
                (owner as SquareViewModel).reportModuleClick(moduleId, moduleName, number, cid, position, payload as Int?)
                val moduleId2 = module.moduleId
                (callback as (VideoInfoBinding, Long) -> Unit).invoke(videoInfo, moduleId2)
            }
        }
    }
}
