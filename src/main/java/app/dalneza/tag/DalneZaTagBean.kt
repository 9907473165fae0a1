/*
 * Holds one tag's config binding with its paging context, more-pages and loading flags, Compose
 * selection state and a flow of feed items.
 */
package app.dalneza.tag

import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import kotlinx.coroutines.flow.MutableStateFlow
import app.room.convert.FeedItem

data class DalneZaTagBean(
    val tagItem: RoomListTagsCfgBinding,
    val followingPageContext: HashMap<String, String> = hashMapOf(),
    var followingHasMore: Boolean = false,
    var isLoading: Boolean = false,
    val beSelect: MutableState<Boolean>,
    val list: MutableStateFlow<List<FeedItem>> = MutableStateFlow(emptyList()),
)
