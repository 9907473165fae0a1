/*
 * Pairs a send-gift notification binding with an integer room type.
 */
package app.room.msg

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding

data class SendGiftMsg(val sendGiftNtyBinding: SendGiftNtyBinding, val roomType: Int)
