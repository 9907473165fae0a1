package app.pay.panel

import android.view.TextureView
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.obronix.im.im.model.ChatMessageInfo
import com.synomex.base.db.mkv.AccountManager
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Two-argument callback; [mode] selects the behaviour:
 * 0 ignores a goods/channel pair, 1 binds a layout block's stream to a view,
 * anything else returns the local message id of a chat item (the index is unused).
 */
class ChatLookupCallback(val mode: Int) : (Any?, Any?) -> Any? {

    /**
     * A wrong argument type for the mode throws ClassCastException. Modes 0 and 1 return Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> {
            first as Goods
            second as PChannel
            Unit
        }
        1 -> {
            val block = first as LayoutInfo.Block
            val view = second as TextureView?
            val uid = block.seatUser?.seatInfo?.userInfo?.uid ?: 0L
            val info = ZegoSeatInfo(
                block.seatId,
                uid,
                videoEnabled = block.videoEnabled,
                streamId = block.streamId,
                seatIndex = block.seatIndex
            )
            // The stream is bound under the current account's uid, and the view may be null.
            AvRoomStreamService.updatePlayView(AccountManager.currentUid(), block.streamId, info, view)
            Unit
        }
        else -> {
            // The index is cast but never used, so it must still be an Int.
            first as Int
            val item = second as ChatMessageInfo
            // This is the only branch that returns a value other than Unit.
            item.gimMsg.localMsgId
        }
    }
}
