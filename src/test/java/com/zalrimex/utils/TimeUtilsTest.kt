/*
 * Robolectric tests of TimeUtils' day, week and time-text checks on dates built with
 * java.util.Calendar in the default time zone.
 */
package com.zalrimex.utils

import com.synomex.start.AppSetup
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** TimeUtils' day and week checks and the activity time text: the same date in another year is another day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeUtilsTest {

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 and only the given date
     * at 10:30 counts; months are zero-based, hence Calendar.MARCH.
     */
    private fun at(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day, 10, 30) }.timeInMillis

    @Test
    fun sameDateInAnotherYearIsNotTheSameDayOrWeek() {
        val day = at(2024, Calendar.MARCH, 5)
        assertTrue(TimeUtils.isInSameDay(day, day + TimeUtils._1_HOUR))
        assertFalse(TimeUtils.isInSameDay(day, at(2025, Calendar.MARCH, 5)))
        val week = Calendar.getInstance().apply { timeInMillis = day }.get(Calendar.WEEK_OF_YEAR)
        // This is the Tuesday of the same week number one year later, so the week check has to
        // compare years as well as week numbers.
        val weekLater = Calendar.getInstance().apply { clear(); setWeekDate(2025, week, Calendar.TUESDAY) }.timeInMillis
        assertTrue(TimeUtils.isInSameWeek(day, day + TimeUtils._1_DAY))
        assertFalse(TimeUtils.isInSameWeek(day, weekLater))
    }

    @Test
    fun timeTextOfTodaysDateYearsAgoShowsItsYear() {
        AppSetup.ifNoAppOfItsOwn()
        val then = Calendar.getInstance()
        val dayOfYear = then.get(Calendar.DAY_OF_YEAR)
        // The day of year is set again after going back four years, so the date is the same
        // ordinal day as today.
        then.add(Calendar.YEAR, -4)
        then.set(Calendar.DAY_OF_YEAR, dayOfYear)
        assertTrue(TimeUtils.getTimeFormatText(then.time).startsWith(then.get(Calendar.YEAR).toString()))
    }

    @Test
    fun timeTextOfTodayPadsTheMinutes() {
        // Today at 9:05: the expected "9:05" has the hour unpadded and the minutes padded to two
        // digits.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 5) }
        assertEquals("9:05", TimeUtils.getTimeFormatText(today.time))
    }
}
