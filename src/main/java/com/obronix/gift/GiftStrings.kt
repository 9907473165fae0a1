/*
 * Exposes string resource ids as compile-time constants so that gift code reads them from one
 * place. Each value is the integer id, not the text, so it still has to be resolved through
 * stringResource or Context.getString.
 */
package com.obronix.gift

import com.synomex.R

/** The app's string resources under the names that callers use (R.string). */
object GiftStrings {
    const val emptyMessage = R.string.emptyMessage
    const val expFormat = R.string.expFormat
    const val gift_tips_desc = R.string.gift_tips_desc
    const val gift_tips_gift_count = R.string.gift_tips_gift_count
    const val gift_tips_host_amount = R.string.gift_tips_host_amount
    const val gift_tips_host_percent = R.string.gift_tips_host_percent
    const val gift_tips_receiver_amount = R.string.gift_tips_receiver_amount
    const val gift_tips_receiver_percent = R.string.gift_tips_receiver_percent
    const val gift_tips_title = R.string.gift_tips_title
    const val selectAllInRoom = R.string.selectAllInRoom
    const val selectAllOnMic = R.string.selectAllOnMic
}
