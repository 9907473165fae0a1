/*
 * Wraps recommendation entries so that one list can mix rooms and games.
 */
package app.recommend

import com.obronix.grpc.model.room.RecGameItemBinding
import com.obronix.grpc.model.room.RecVideoRoomBinding

/**
 * [RecItem] 是一个表示推荐系统项目的密封类。
 *
 * 它有四个子类：
 * - [VideoRoomItem]：表示视频房间项目。
 * - [CylaRaItem]：表示音频房间项目。
 * - [GameItem]：表示游戏项目。
 * - [EmptyRecItem]：空推荐项。
 */
sealed class RecItem {
    /**
     * Video rooms and audio rooms share the same binding and description; only the subclass tells
     * them apart.
     */
    class VideoRoomItem(val item: RecVideoRoomBinding, val desc: String) : RecItem()
    class CylaRaItem(val item: RecVideoRoomBinding, val desc: String) : RecItem()
    class GameItem(val item: RecGameItemBinding) : RecItem()

    object EmptyRecItem: RecItem()
}
