package com.obronix.gift.ui

import androidx.compose.ui.unit.IntOffset
import app.format.DateUtil
import java.text.SimpleDateFormat
import java.util.Locale

/** GiftPopupPositioner from an offset in pixels: x in the high 32 bits, y (masked) in the low, as it reads them. */
fun GiftPopupPositioner(offset: IntOffset): GiftPopupPositioner =
    GiftPopupPositioner((offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL))

private val secondsFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

/** The date and time to the second (the gift's local time label); shared, so callers serialize use. */
val DateUtil.dateTimeSecondsFormat: SimpleDateFormat get() = secondsFormat
