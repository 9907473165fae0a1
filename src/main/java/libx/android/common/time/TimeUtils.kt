package libx.android.common.time

import java.util.Calendar
import java.util.TimeZone

/**
 * True when [lastTime] (ms) falls on an earlier day than today, so a new day has begun since then.
 */
fun isTodayAsNewDay(lastTime: Long): Boolean {
    val last = Calendar.getInstance().apply { timeInMillis = lastTime }
    val now = Calendar.getInstance()
    return last.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            last.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
}

/**
 * The device's time zone as a GMT offset, e.g. "GMT+08:00".
 */
fun deviceTimeZoneCode(): String {
    val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
    val sign = if (offset < 0) '-' else '+'
    val minutes = Math.abs(offset) / 60000
    val hh = (minutes / 60).toString().padStart(2, '0')
    val mm = (minutes % 60).toString().padStart(2, '0')
    return "GMT$sign$hh:$mm"
}
