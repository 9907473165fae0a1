/*
 * Feed entry with the same fields as ChatRoomItemUiModel plus an opponent avatar and previewCount.
 * previewCount is the only var, so changing it after construction alters equals and hashCode.
 */
package app.room.convert

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomRecTypeBinding

data class RoomItemUiModel(
    val profile: RoomProfileBinding? = null,
    val viewers: Int = 0,
    val countryIcon: String = "",
    val hotUsersList: List<String> = emptyList(),
    val recentWatch: String = "",
    val recTypeValue: RoomRecTypeBinding? = null,
    val roomIcon: String = "",
    val micConnUsersList: List<String> = emptyList(),
    var previewCount: Int = 0,
    val pkOpponentAvatar: String = "",
) : FeedItem
