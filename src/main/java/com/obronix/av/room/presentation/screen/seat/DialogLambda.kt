/*
 * Bundles small single-argument callbacks into one Function1 whose body depends on kind. The
 * branches log a network message, read a user's nickname, send a cancel-click event for the
 * block-list popup, or test whether a tag is the "all" tag. Two branches return a value; the rest
 * return Unit.
 */
package com.obronix.av.room.presentation.screen.seat

import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.TagBinding
import com.obronix.stat.mtd.BlockListPopupClickType
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.dialog.other_device.OtherDeviceDialog
import app.log.LogHub
import app.log.logInfo
import app.tracking.MixedEventLambda

// Several small callbacks share this class; [kind] picks which body runs.
class DialogLambda(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Every branch casts without checking, so a kind paired with the wrong argument
                // type throws ClassCastException, including a null argument here.
                val message = p1 as String
                LogHub.networkLog.logInfo(message)
            }

            1 -> {
                val it = p1 as AudioUserInfoBinding
                return it.nickname
            }

            2 -> {
                p1 as OtherDeviceDialog
            }

            3 -> {
                p1 as NormalDialog
                val type = BlockListPopupClickType.CANCEL
                sendEvent(MixedEventLambda(type, 1))
            }

            4 -> {
                val it = p1 as TagBinding
                // For example, a tag with id "all" yields true and any other id yields false.
                return it.id == "all"
            }

            else -> {
                p1 as NormalDialog
            }
        }
        return Unit
    }
}
