/*
 * Groups five unrelated callbacks chosen by kind, and each one casts its argument, payload and
 * context to the types that kind needs. Kind 0 fills an analytics EventBuilder. Kind 1 applies a
 * duration chosen in the user info dialog. Kind 2 opens a user's profile from a room avatar. Kind
 * 3 enters a room from a lucky gift win. Every other kind builds the tag grid of a profile screen.
 * Payload and context mean different things for each kind, so a caller that pairs a kind with the
 * wrong objects gets a ClassCastException.
 */
package app.tracking

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.analytics.dsl.EventBuilder
import app.codes.RoomProfileEvent
import app.codes.UserDialogEvent
import app.di.ServiceLocator
import app.log.LogHub
import app.service.MainModuleService
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.`UserInfoDialogKt$ShowUserInfoDialogView$actions$1$1`
import com.obronix.grpc.model.room.GiftWinInfoBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.LiveRoomModuleType
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.profile.ProfileViewModel
import com.synomex.feature.profile.TagsEmptyItem
import com.synomex.feature.profile.TagsHeaderItem
import com.synomex.feature.profile.`UserDramaTagsScreenKt$UserDramaTagsScreen$lambda$13$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$3`
import com.synomex.feature.profile.`UserDramaTagsScreenKt$UserDramaTagsScreen$lambda$13$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$4`

class RoomEventHandler(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val context: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as EventBuilder
                builder.key(EventKeyFunction(4))
                builder.addParam(ConstantParamFunction(2))
                // Context carries the text that is always added, and payload carries the optional
                // one; both must be Strings.
                val first = context as String
                builder.addParam(TextParamFunction(first, 0))
                val second = payload as String
                // An empty payload adds no optional parameter, which leaves only the key, the
                // constant and the first text.
                if (second.length > 0) {
                    builder.addParam(OptionalTextParamFunction(second, 1))
                }
                return Unit
            }
            1 -> {
                val selectedValue = p1 as Int
                val duration: Int
                // Only 5 and 30 are kept as they are; any other selection, for example 10, becomes
                // 60.
                if (selectedValue == 5) {
                    duration = 5
                } else if (selectedValue == 30) {
                    duration = 30
                } else {
                    duration = 60
                }
                val actions = payload as `UserInfoDialogKt$ShowUserInfoDialogView$actions$1$1`
                val launcher = actions.launcher
                val liveSessionId = launcher.`val$a`.roomViewModel().session().liveSessionId
                val roomId = launcher.`val$a`.roomViewModel().roomId()
                val userInfo: State<*> = actions.userInfo
                val uid = (userInfo.value as AudioUserInfoBinding).uid
                // Converts the dialog's Boolean selected state to 1 or 0 for the report.
                val selected = if (actions.selected.value as Boolean) 1 else 0
                // 5 -> 5, 30 -> 6, anything else -> 7
                val durationCode = if (duration != 5) (if (duration == 30) 6 else 7) else 5
                // The report is sent before the restriction request.
                EventReporter.reportUserDialog(UserDialogEvent.DurationSelect(selected, liveSessionId, roomId, durationCode, uid))
                val targetUid = (userInfo.value as AudioUserInfoBinding).uid
                // The restriction uses the minutes (5, 30 or 60), while the report above uses the
                // code (5, 6 or 7). Afterwards the MutableState in context is set to false.
                actions.viewModel.restrictUser(duration, targetUid)
                (context as MutableState<Boolean>).value = false
                return Unit
            }
            2 -> {
                val item = p1 as ObservableAudioUserInfo
                val launcher = payload as CylaRaActivity.Launcher
                val roomId = launcher.`val$a`.roomViewModel().roomId()
                val activity = launcher.`val$a`
                val liveSessionId = activity.roomViewModel().session().liveSessionId
                val isHost = activity.roomViewModel().isHost()
                // The avatar click is reported before the service lookup, so the report goes out
                // even when no profile opens.
                EventReporter.reportRoomProfile(RoomProfileEvent.AvatarClick(roomId, 4, liveSessionId, isHost))
                var service: MainModuleService? = null
                // A failing lookup is logged and swallowed; service then stays null and no profile
                // is shown.
                try {
                    service = ServiceLocator.get(MainModuleService::class.java) as MainModuleService?
                } catch (e: Exception) {
                    LogHub.common().i("MainModuleService \u83b7\u53d6\u5931\u8d25")
                    e.printStackTrace()
                }
                // Context must be an Android Context only when a service was found.
                if (service != null) {
                    val uid = item.info.uid
                    // The profile source is always the VideoRoom code, whatever kind of room this
                    // is.
                    val source = FullScreenProfileShowSource.VideoRoom.code
                    service.showProfile(context as Context, uid, source)
                }
                return Unit
            }
            3 -> {
                val giftWinInfo = p1 as GiftWinInfoBinding
                val type = LiveRoomModuleType.TO_LIVE_ROOM
                // roomSession may be null. The report then gets null for the room id and uid,
                // while the entry path below uses 0L for each missing field.
                val roomSession: RoomSessionBinding? = giftWinInfo.roomSession
                val reportRoomId: Long? = roomSession?.roomId
                EventReporter.reportLiveRoomModule(type, reportRoomId, giftWinInfo.roomSession?.uid)
                val model = payload as SocialSquareViewModel
                // The view model is marked as entering, with its target id, before onEnterRoom
                // runs and before the activity starts.
                model.enteringRoom = true
                model.enteringRoomId = giftWinInfo.roomSession?.roomId ?: 0L
                model.onEnterRoom()
                val roomId = giftWinInfo.roomSession?.roomId ?: 0L
                val liveSessionId = giftWinInfo.roomSession?.liveSessionId ?: 0L
                val uid = giftWinInfo.roomSession?.uid ?: 0L
                val liveType: LiveTypeBinding? = giftWinInfo.roomSession?.liveTypeValue
                // Builds a minimal profile from the session fields; with no session, every id is 0
                // and liveType is null.
                val profile = RoomProfileBinding(uid, roomId, liveTypeValue = liveType, liveSessionId = liveSessionId)
                val source = LiveChatroomEnterSource.LuckyGiftBanner
                val giftId = giftWinInfo.giftId
                // Context must be an Android Context, and the gift id is passed along with the
                // LuckyGiftBanner source.
                CylaRaActivity.start(context as Context, profile, source, giftId = giftId)
                return Unit
            }
            else -> {
                // Builds the grid for the tags screen: a header row first, then either one cell
                // per tag or a single empty placeholder.
                val scope = p1 as LazyGridScope
                val headerSpan = HeaderSpanFunction(7)
                val uiState = context as ProfileViewModel.UiState
                val header = TagsHeaderItem(uiState)
                // The header row is emitted on every call, whatever the tag count.
                scope.item(
                    span = headerSpan as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = composableLambdaInstance(-1869232419, true, header) as @Composable LazyGridItemScope.() -> Unit
                )
                // Payload is the tag list, and both the content type and the cell content are
                // index-based lambdas over that same list.
                val tags = payload as List<*>
                if (!tags.isEmpty()) {
                    val size = tags.size
                    val contentType = `UserDramaTagsScreenKt$UserDramaTagsScreen$lambda$13$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$3`(tags)
                    val itemContent = `UserDramaTagsScreenKt$UserDramaTagsScreen$lambda$13$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$4`(tags)
                    // Key and span are passed as null, so items use the default positional keys
                    // and the default span.
                    scope.items(
                        size,
                        null,
                        null,
                        contentType as (Int) -> Any?,
                        composableLambdaInstance(1229287273, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit
                    )
                } else {
                    // With an empty list, a single placeholder item takes the place of the tag
                    // cells.
                    val emptySpan = PlaceholderSpanFunction(4)
                    val empty = TagsEmptyItem(uiState)
                    scope.item(
                        span = emptySpan as LazyGridItemSpanScope.() -> GridItemSpan,
                        content = composableLambdaInstance(818085249, true, empty) as @Composable LazyGridItemScope.() -> Unit
                    )
                }
                return Unit
            }
        }
    }
}
