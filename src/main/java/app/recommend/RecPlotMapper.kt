/*
 * Turns one recommendation page response into a mutable list of items, choosing the wrapper by the
 * response type.
 */
package app.recommend

import com.obronix.grpc.model.room.RecPlotPageRspBinding
import com.obronix.grpc.model.room.RecTypeBinding

/**
 * 将 [RecPlotPageRspBinding] 映射为 [RecItem] 列表
 * 这是一个扩展函数，可以方便地将 [RecPlotPageRspBinding] 转换为 [RecItem] 列表
 * - VideoRoom → TVideoRoom
 * - Audio -> TAudio
 * - Game -> TGame
 * */
fun RecPlotPageRspBinding.toItems(): ArrayList<RecItem> {
    // Example: a TAudio response with three rooms gives three CylaRaItem entries, and all of them
    // share the page's single recDesc.
    return when (typeValue) {
        RecTypeBinding.TVideoRoom -> roomsList.map {
            RecItem.VideoRoomItem(
                it,
                recDesc
            )
        }.toCollection(ArrayList())

        RecTypeBinding.TAudio -> roomsList.map {
            RecItem.CylaRaItem(
                it,
                recDesc
            )
        }.toCollection(ArrayList())

        RecTypeBinding.TGame -> gameListList.map {
            RecItem.GameItem(
                it
            )
        }.toCollection(ArrayList())

        // A missing type gives an empty list, not EmptyRecItem.
        null -> arrayListOf()
    }
}
