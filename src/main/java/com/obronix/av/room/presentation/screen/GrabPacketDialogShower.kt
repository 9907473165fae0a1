/*
 * Shows a GrabPacketDialog for one packet notice, handing over a parcelable builder under the
 * arguments key "info".
 */
package com.obronix.av.room.presentation.screen

import android.content.Context
import android.os.Bundle
import com.obronix.av.room.presentation.screen.packet.GrabPacketDialog
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding

internal class GrabPacketDialogShower(
    private val context: Context,
    private val packets: List<RedPacketNtyBinding>
) : () -> Unit {
    override fun invoke() {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one packet. Every packet after the first is ignored.
        val builder = GrabPacketDialog.Builder(packets.first())
        val dialog = GrabPacketDialog()
        val bundle = Bundle()
        bundle.putParcelable("info", builder)
        dialog.arguments = bundle
        dialog.show(context)
    }
}
