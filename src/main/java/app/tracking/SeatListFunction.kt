/*
 * Works on four untyped values chosen by kind. Kind 0 fills a live-room event builder, kind 1 adds
 * reorderable music playlist rows to a lazy list, and any other kind adds one lazy-list row per
 * paging item on a relation page. The meaning of second, third and fourth changes with kind, so
 * callers must pass them in the positions each branch casts.
 */
package app.tracking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.paging.compose.LazyPagingItems
import app.analytics.dsl.EventBuilder
import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.av.room.music.`AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$1`
import com.obronix.av.room.music.`AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$2`
import com.obronix.av.room.music.`AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$3`
import com.obronix.av.room.music.`AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$4`
import com.obronix.stat.mtd.LiveRoomModuleType
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.RelationCallback
import com.synomex.feature.main.ui.me.relation.RelationItemContent

class SeatListFunction(
    val target: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val secondValue = second
        val fourthValue = fourth
        val thirdValue = third
        val targetValue = target
        when (kind) {
            0 -> {
                val builder = receiver as EventBuilder
                builder.key(MappingFunction(2))
                val type = targetValue as LiveRoomModuleType
                builder.addParam(ModuleParam(type, 2))
                // For TO_LIVE_ROOM the room id and host id are reported, and either may be null.
                // For any other module type only the fourth value is reported, as a nullable
                // module type.
                if (type == LiveRoomModuleType.TO_LIVE_ROOM) {
                    val roomId = secondValue as Long?
                    builder.addParam(RoomParamA(roomId, 1))
                    val hostId = thirdValue as Long?
                    builder.addParam(RoomParamB(hostId, 2))
                } else {
                    val moduleType = fourthValue as Int?
                    builder.addParam(RoomParamC(moduleType, 3))
                }
                return kotlin.Unit
            }
            1 -> {
                val scope = receiver as LazyListScope
                val stableFlag = AudioMusicPlayListActivity.stableFlag
                val keyFunction = MappingFunction(4)
                // The key and content-type lambdas are each built around the same list, and
                // scope.items receives list.size, so the row count is fixed at the size the list
                // had at this call.
                val defaultContentType = `AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$1`.INSTANCE
                val list = targetValue as List<*>
                val size = list.size
                val keyLambda = `AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$2`(keyFunction, list)
                val contentTypeLambda = `AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$3`(defaultContentType, list)
                // The reorder state, activity and playlist state go into a single item-content
                // object together with the list, so every row shares them.
                val reorderState = secondValue as org.burnoutcrew.reorderable.f_2
                val activity = thirdValue as AudioMusicPlayListActivity
                val playListState = fourthValue as MutableState<*>
                val itemContent = `AudioMusicPlayListActivity$PlayList$lambda$32$lambda$31$$inlined$items$default$4`(list, reorderState, activity, playListState)
                val composableContent = ComposableLambdaImpl(-632812321, itemContent, true)
                scope.items(size, keyLambda, contentTypeLambda, composableContent)
                return kotlin.Unit
            }
            else -> {
                val scope = receiver as LazyListScope
                val lazyPagingItems = targetValue as LazyPagingItems<*>
                // The item count is read once here, and rows are added by count with no key or
                // content type, so each row is identified only by its index.
                val itemCount = lazyPagingItems.itemCount
                val uiCallback = thirdValue as RelationCallback
                val messageState = fourthValue as MutableState<*>
                // Here second is a PageType, whereas kind 0 reads it as a room id and kind 1 as a
                // reorder state.
                val type = secondValue as PageType
                val itemContent = RelationItemContent(lazyPagingItems, type, uiCallback, messageState)
                val composableContent = ComposableLambdaImpl(-1550543527, itemContent, true)
                scope.items(count = itemCount, itemContent = composableContent)
                return kotlin.Unit
            }
        }
    }
}
