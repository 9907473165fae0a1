/*
 * Adapts a generic two-argument function to three uses fixed once by mode; every branch returns
 * Unit, and its casts pin down the argument types that mode expects.
 */
package app.pay.panel

import android.view.TextureView
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.synomex.base.db.mkv.AccountManager
import com.lanvalix.libx.dns.DnsResult
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Two-argument callback; [mode] selects the behaviour:
 * 0 ignores a goods/channel pair, 1 binds a layout block's stream to a view,
 * anything else ignores a DNS lookup result.
 */
class StreamCallback(val mode: Int) : (Any?, Any?) -> Any? {

    /**
     * A mismatched argument makes the cast at the top of its branch throw ClassCastException
     * before any work is done.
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
            // The seat info carries uid 0 when the block has no seated user or any link down to
            // the uid is null.
            val info = ZegoSeatInfo(
                block.seatId,
                uid,
                videoEnabled = block.videoEnabled,
                streamId = block.streamId,
                seatIndex = block.seatIndex
            )
            // The stream is bound for the account's current uid; the view may be null.
            AvRoomStreamService.updatePlayView(AccountManager.currentUid(), block.streamId, info, view)
            Unit
        }
        else -> {
            first as String
            second as DnsResult
            Unit
        }
    }
}
