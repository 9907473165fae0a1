/*
 * Lists every chat action the sheet can show, each with a sort key and a string resource for its
 * label.
 */
package com.obronix.im.im.presentation.widget.dialog

import androidx.annotation.StringRes
import com.obronix.im.R

sealed class ChatMoreOption(
    /** Position of the option in the sorted list. */
    val id: Int,
    @get:StringRes
    val labelResId: Int
) {
    data object ReportOther: ChatMoreOption(0x1, R.string.leave_a_message)
    data object FollowOther: ChatMoreOption(0x2, R.string.leave_a_message_en)
    /**
     * Shares id 2 with FollowOther because the two fill the same slot in the sorted list.
     */
    data object UnFollowOther : ChatMoreOption(0x2, R.string.leave_a_message_unfollow)
    data object BlockOtherBtn : ChatMoreOption(
        0x3,
        R.string.block
    )
    /**
     * Shares id 3 with BlockOtherBtn because only one of the pair is ever added.
     */
    data object UnBlockOtherBtn : ChatMoreOption(
        0x3,
        R.string.block_list
    )
    data object CancelBtn: ChatMoreOption(0x4, R.string.cancel)
}
