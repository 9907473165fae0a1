/*
 * Formats and compares times for display, turning timestamps into text through SimpleDateFormat
 * patterns, fixed-width counters or whole-year counts, in the device's default time zone. Units
 * differ: formatMillis, formatDate, formatDotDate and isSameMonthDay take milliseconds, while
 * yearsSince and secondsUntil take seconds. Only formatDate and formatDotDate are synchronized, on
 * this object.
 */
package app.format

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@SuppressLint("ConstantLocale")
object DateUtil {
    private val NOW = Calendar.getInstance()
    private val DF_YYYY = SimpleDateFormat("yyyy")
    private val DF_MMDD = SimpleDateFormat("MM-dd")
    val DF_FULL = SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)
    private val DF_HHMM = SimpleDateFormat("HH:mm")
    private val DF_BIRTHDAY = SimpleDateFormat("yy-MM-dd")
    val DF_YYYYMMDD = SimpleDateFormat("yyyy-MM-dd")
    private val DF_YYYYMMDD_POINT = SimpleDateFormat("yyyy.MM.dd")
    val DF_YYYYMMDD_HHMM = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
    val DF_YYYYMMDD_HHMM_SS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val DF_HHMM_MMDD = SimpleDateFormat("HH:mm MM/dd")
    private val DF_MMDDYYYY_HHMMSS = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    private val DF_MMSS = SimpleDateFormat("mm:ss")
    private val DF_HHMMSS = SimpleDateFormat("HH:mm:ss")
    private val DF_MMDDYYYY = SimpleDateFormat("MM/dd/yyyy")

    /**
     * 格式化时间
     *
     * @param millis    时间戳
     * @param format    时间格式
     * @param locale    区域设置
     * @return 格式化结果，出错时返回空字符串
     */
    fun formatMillis(millis: Long, format: String?, locale: Locale): String {
        // Stays empty if the pattern is null or invalid, because the constructor then throws and
        // the catch swallows it.
        var result = ""
        try {
            result = SimpleDateFormat(format, locale).format(Date(millis))
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 使用默认区域设置格式化时间
     *
     * @param millis   时间戳
     * @param format   时间格式
     */
    fun formatMillisDefaultLocale(millis: Long, format: String?): String {
        return formatMillis(millis, format, Locale.getDefault())
    }

    /**
     * 格式化分秒
     */
    fun formatMinuteSecond(seconds: Long): String {
        // Minutes are not capped at 59: 125 gives 02:05 and 3725 gives 62:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * @timestamp（秒）距今的整年数
     */
    fun yearsSince(timestamp: Long): Int {
        // Zero counts as no timestamp and gives 0; other values are seconds and are scaled to
        // milliseconds below.
        if (timestamp == 0L) {
            return 0
        }
        val date = Calendar.getInstance()
        date.timeInMillis = timestamp * 1000
        val now = Calendar.getInstance()
        val yearOffset = now.get(Calendar.YEAR) - date.get(Calendar.YEAR)
        // Compares month and day so a year difference of 24, with month 6 day 15 stored and month
        // 6 day 14 today, gives 23.
        return if (now.get(Calendar.MONTH) < date.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < date.get(Calendar.DAY_OF_MONTH))) { // 还没到生日，-1岁
            yearOffset - 1
        } else {
            yearOffset
        }
    }

    /**
     * 持续时间
     *
     * @param duration 毫秒
     */
    fun formatDuration(duration: Long): String {
        if (duration == 0L) {
            return "00:00:00"
        }
        // Each field is written as tens digit then units digit, so 3723000 ms gives 01:02:03;
        // hours above 99 just print more digits.
        val totalSeconds = duration / 1000
        val hours = (totalSeconds / 60) / 60
        val minutes = (totalSeconds / 60) % 60
        val seconds = totalSeconds % 60
        return StringBuilder().append(hours / 10).append(hours % 10).append(":").append(minutes / 10)
            .append(minutes % 10).append(":").append(seconds / 10).append(seconds % 10).toString()
    }

    /**
     * 这个时间距离此刻的秒数
     *
     * @param timestamp 秒单位
     */
    fun secondsUntil(timestamp: Long): Long {
        val interval = timestamp - System.currentTimeMillis() / 1000
        // Past or current times give 0; a timestamp 90 seconds ahead gives 90.
        return if (interval > 0) abs(interval) else 0
    }

    /**
     * 线程安全的 SimpleDateFormat format 款式
     */
    @Synchronized
    fun formatDate(timeMillis: Long): String {
        return DF_YYYYMMDD.format(Date(timeMillis)).toString()
    }

    @Synchronized
    fun formatDotDate(timeMillis: Long, locale: Locale): String {
        // A fresh formatter is built from the shared yyyy.MM.dd pattern so the given locale
        // applies.
        return SimpleDateFormat(DF_YYYYMMDD_POINT.toPattern(), locale).format(Date(timeMillis))
            .toString()
    }

    /**
     * Compares only month and day, so the same calendar day in different years counts as equal.
     */
    fun isSameMonthDay(now: Long, last: Long): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = now
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = last
        return (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH))
    }
}
