/*
 * Picks its behaviour by kind: kinds 0 to 2 return analytics pairs read from the captured value,
 * kinds 3 and 4 return updated copies of the state passed as p1, and any other kind writes p1 into
 * a captured Compose int state. Kinds 3 and 4 return new objects instead of changing the input, so
 * callers must use the returned value.
 */
package app.tracking

import app.priletec.state.PrileTecContext
import app.codes.GiftTiming
import app.codes.ShowEvent
import com.obronix.av.room.model.SeatData
import com.obronix.grpc.model.room.broadcast.MicCounterStartNtyBinding
import com.obronix.grpc.model.room.broadcast.PKAudioToggleNtyBinding
import com.obronix.stat.mtd.DeepLinkSourceExtraMsg
import androidx.compose.runtime.MutableIntState

/**
 * 按 [kind] 分派的房间埋点参数与状态更新 lambda。
 */
class RoomStatParamLambda(
    /** 捕获的值 */
    val value: Any?,
    /** 分支标识 */
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> return "media_source" to (value as DeepLinkSourceExtraMsg).mediaSource
            1 -> return "rank" to (value as ShowEvent.CylaRaItemShow).rank
            2 -> return "room_id" to (value as GiftTiming).startTime.toString()
            3 -> {
                val state1 = p1 as PrileTecContext
                val value1 = value as PKAudioToggleNtyBinding
                // Returns a new PrileTecContext with only the matched-audio fields changed. The
                // caller must keep the result.
                return state1.copy(
                    matchAudioEnabled = value1.audioEnabled,
                    matchStreamId = value1.streamId
                )
            }
            4 -> {
                val value1 = p1 as SeatData
                // Marks the seat data as globally mysterious and gives every seat the
                // defaultLevelStyle from the captured notification; the other seat fields keep
                // their copied values.
                return value1.copy(
                    isGlobalMysterious = true,
                    seats = value1.seats.map {
                        it.copy(defaultLevelStyle = (value as MicCounterStartNtyBinding).defaultLevelStyle)
                    })
            }
            else -> {
                (value as MutableIntState).intValue = p1 as Int
                return Unit
            }
        }
    }
}
