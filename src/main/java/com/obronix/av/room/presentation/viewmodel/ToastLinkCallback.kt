/*
 * Selects by kind. Kind 0 forwards an ApiResource failure to
 * GrowthViewModelQueryRoomFreeGift1.onFailure and returns its result. Any other kind copies the
 * given string to the clipboard and shows the copied-successfully toast.
 */
package com.obronix.av.room.presentation.viewmodel

import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ToastHelper

class ToastLinkCallback(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            GrowthViewModelQueryRoomFreeGift1
                .onFailure(p1 as ApiResource.Failure<LocalizedRsp>)
        }

        else -> run {
            ClipboardUtils.copyToClipboard(p1 as String, false)
            ToastHelper.show(R.string.mine_copied_successfully)
            Unit
        }
    }
}
