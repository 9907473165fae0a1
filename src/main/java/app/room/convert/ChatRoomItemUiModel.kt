/*
 * Feed entry that pairs an optional room profile with a viewer count and display extras. Every
 * field has a default, so it can be built empty.
 */
package app.room.convert

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomRecTypeBinding

data class ChatRoomItemUiModel(
    val profile: RoomProfileBinding? = null,
    val viewers: Int = 0,
    val countryIcon: String = "",
    val hotUsersList: List<String> = emptyList(),
    val recentWatch: String = "",
    val recTypeValue: RoomRecTypeBinding? = null,
    val roomIcon: String = "",
    val micConnUsersList: List<String> = emptyList()
) : FeedItem
