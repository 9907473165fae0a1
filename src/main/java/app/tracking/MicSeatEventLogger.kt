/*
 * Handles four unrelated jobs chosen by mode, each casting the stored target and the argument to
 * the types that mode expects. Mode 0 fills an event builder with gift parameters, mode 1 yields a
 * to_camera pair, mode 2 moves a PK context to its prepare stage, and any other mode updates an
 * audio seat's mic status from a switch notification. A target or argument of the wrong type makes
 * the cast throw.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.GiftTiming
import app.codes.SwitchBase
import app.priletec.state.PrileTecContext
import app.priletec.state.PKStageState
import com.obronix.grpc.model.room.LiveMicSwitchNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.PKPrepareNtyBinding

class MicSeatEventLogger(
    val target: Any?,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (mode) {
            0 -> {
                with(p1 as EventBuilder) {
                    key(MicSeatEventKeys(1))
                    val giftTiming = target as GiftTiming
                    // These four parameters are added for every gift timing, before the
                    // subtype-specific ones below.
                    addParam(GiftFromParams(giftTiming, 2))
                    addParam(SendRoomIdParams(giftTiming, 2))
                    addParam(GiftStatParams(giftTiming, 4))
                    addParam(GiftDetailParams(giftTiming, 2))

                    // Only the listed subtypes add extra parameters; any other GiftTiming keeps
                    // just the common four.
                    when (giftTiming) {
                        is GiftTiming.GiftTimingC -> {
                            addParam(OrderIdParams(giftTiming, 2))
                            addParam(ClickUidParams(giftTiming, 1))
                        }

                        is GiftTiming.GiftTimingS -> {
                            addParam(SourceParams(giftTiming, 2))
                        }

                        is GiftTiming.GiftTimingT -> {
                            addParam(GameLocationParams(giftTiming, 2))
                        }

                        is GiftTiming.GiftTimingU -> {
                            addParam(GameItemParams(giftTiming, 2))
                        }

                        is GiftTiming.GiftTimingV -> {
                            addParam(GuestOrderParams(giftTiming, 2))
                        }

                        is GiftTiming.GiftTimingM -> {
                            addParam(ClickedUserParams(giftTiming, 2))
                        }

                        is GiftTiming.GiftTimingN -> {
                            addParam(ItemParams(giftTiming, 2))
                        }

                        else -> {}
                    }
                }
                // Mode 0 works by side effect on the builder, so it returns Unit.
                Unit
            }
            1 -> {
                "to_camera" to (target as SwitchBase.Camera).toCamera.toString()
            }
            2 -> {
                val ctx = p1 as PrileTecContext
                val binding = target as PKPrepareNtyBinding
                // The context is copied with the notification's pkId and a Prepare stage built
                // from its timeout.
                ctx.copy(binding.pkId, PKStageState.Prepare(binding.timeout))
            }
            else -> {
                // Creates the seat from the notification when it is missing, then applies the new mic status
                val seat = p1 as AudioSeatInfoBinding?
                val nty = target as LiveMicSwitchNtyBinding
                (seat ?: AudioSeatInfoBinding(nty.seatId)).copy(micStatus = nty.status)
            }
        }
    }
}
