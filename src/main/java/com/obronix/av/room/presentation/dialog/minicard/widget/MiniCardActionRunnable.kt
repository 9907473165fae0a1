/*
 * A function object used as a click handler. It runs one of two actions, picked by the public
 * constructor that built it. The private mode field records that choice, and target holds either a
 * Context or a callback, which invoke casts back.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import android.content.Context
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ToastHelper

/**
 * Mode 0 copies the user's show id (or uid when it is empty) and shows a toast;
 * mode 1 hands the user to the callback with `false`.
 */
class MiniCardActionRunnable private constructor(
    private val mode: Int,
    private val userInfo: AudioUserInfoBinding,
    private val target: Any
) : Function0<Unit> {

    /**
     * Building from a Context selects mode 0, the copy-and-toast action.
     */
    constructor(context: Context, userInfo: AudioUserInfoBinding) : this(0, userInfo, context)

    constructor(
        callback: (AudioUserInfoBinding, Boolean) -> Unit,
        userInfo: AudioUserInfoBinding
    ) : this(1, userInfo, callback)

    override fun invoke() {
        // Every mode other than 0 takes the callback branch. The constructors can only set 0 or 1.
        when (mode) {
            0 -> {
                val context = target as Context
                val showId = if (userInfo.showId.isEmpty()) {
                    userInfo.uid.toString()
                } else {
                    userInfo.showId
                }
                ClipboardUtils.copyToClipboard(showId, false)
                ToastHelper.show(context.getString(R.string.dr_show_id_copied))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (AudioUserInfoBinding, Boolean) -> Unit).invoke(userInfo, false)
            }
        }
    }
}
