/*
 * Static helpers that turn epoch-millisecond timestamps, Dates and second counts into display text
 * and back, using Calendar in the default time zone and a new SimpleDateFormat on each call. Words
 * such as month names, weekdays and relative-time phrases come from string resources, read through
 * ResourceUtil or a Context. The relative formatter format(Context, long, boolean, String) builds
 * on isInSameYear and getDaysBetween, and the format overloads that take only a timestamp or a
 * Context lead into it. Several formatters swallow exceptions and return an empty string, while
 * the parsers return 0 or null on failure.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalrimex.common.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

	private static long sInterval = Long.MAX_VALUE;
	
	// ms
	public static final long _1_MINUTE = 1000 * 60;
	public static final long _1_HOUR = _1_MINUTE * 60;
	/**
	 * 86,400,000 ms; getDaysBetween divides a midnight-to-midnight difference by this.
	 */
	public static final long _1_DAY = _1_HOUR * 24;

	/**
	 * Formats the timestamp with the pattern held in format, parses the result as an int and picks
	 * the string of the first closed range that contains it; the eleven ranges run back to back
	 * from 120 to 1221, so a value below 120 or above 1221 lands in the final else.
	 */
	public static String constellation(long time) {
		String strConstellation = "";
		String format = "";
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date date = new Date(time);
		String strDate = formatter.format(date);

		int month = Integer.parseInt(strDate);
		if (month >= 120 && month <= 218) {
			strConstellation = "";
		} else if (month >= 219 && month <= 320) {
			strConstellation = "";
		} else if (month >= 321 && month <= 419) {
			strConstellation = "";
		} else if (month >= 420 && month <= 520) {
			strConstellation = "";
		} else if (month >= 521 && month <= 621) {
			strConstellation = "";
		} else if (month >= 622 && month <= 722) {
			strConstellation = "";
		} else if (month >= 723 && month <= 822) {
			strConstellation = "";
		} else if (month >= 823 && month <= 922) {
			strConstellation = "";
		} else if (month >= 923 && month <= 1023) {
			strConstellation = "";
		} else if (month >= 1024 && month <= 1122) {
			strConstellation = "";
		} else if (month >= 1123 && month <= 1221) {
			strConstellation = "";
		} else {
			strConstellation = "";
		}
		return strConstellation;
	}
	
	/**
	 * Uses the same formatting, parsing and range chain as constellation, with its own result
	 * string for each range, so any change to the ranges has to be made in both methods.
	 */
	public static String constellationEmoji(long time) {
		String strConstellation = "";
		String format = "";
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date date = new Date(time);
		String strDate = formatter.format(date);

		int month = Integer.parseInt(strDate);
		if (month >= 120 && month <= 218) {
			strConstellation = "";
		} else if (month >= 219 && month <= 320) {
			strConstellation = "";
		} else if (month >= 321 && month <= 419) {
			strConstellation = "";
		} else if (month >= 420 && month <= 520) {
			strConstellation = "";
		} else if (month >= 521 && month <= 621) {
			strConstellation = "";
		} else if (month >= 622 && month <= 722) {
			strConstellation = "";
		} else if (month >= 723 && month <= 822) {
			strConstellation = "";
		} else if (month >= 823 && month <= 922) {
			strConstellation = "";
		} else if (month >= 923 && month <= 1023) {
			strConstellation = "";
		} else if (month >= 1024 && month <= 1122) {
			strConstellation = "";
		} else if (month >= 1123 && month <= 1221) {
			strConstellation = "";
		} else {
			strConstellation = "";
		}
		return strConstellation;
	}

	/**
	 * Parses date with the given pattern in the default locale and returns its epoch milliseconds;
	 * any parse or pattern error is logged and yields 0, which callers cannot tell apart from the
	 * epoch instant itself.
	 */
	public static long date2Stamp(String date, String format) {
		long timeStamp = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
			Date d = sdf.parse(date);
			if (d != null) {
				timeStamp = d.getTime();
			}
		} catch (Exception e) {
			LogUtil.printStackTrace(e);
		}
		return timeStamp;
	}

	/**
	 * Gives relative past-time text, using the application Context from AppContext and the
	 * year-month-day pattern resource through format(Context, long, boolean).
	 */
	public static String format(long timestamp) {
		return format(AppContext.get(), timestamp, false);
	}

	public interface OnTimeCallback {
		void onTime(long time);
	}

	/**
	 * Builds a duration from whole seconds, using the largest units that apply; the thresholds are
	 * strict, so 60 stays 60 seconds and 3600 becomes 60 minutes 0 seconds. Example 3725: second
	 * 5, minutes 62, hour 1, giving 1 hour 2 minutes 5 seconds; 90000 gives hour 25, so 1 day 1
	 * hour 0 minutes 0 seconds; 86400 gives hour 24, an exact multiple of 24, so only 1 day.
	 */
	public static String formatSeconds(long seconds) {
		String show = seconds + ResourceUtil.getString(R.string.date_second);

		if (seconds > 60) {
			long second = seconds % 60;
			long minutes = seconds / 60;
			show = "" + minutes + ResourceUtil.getString(R.string.date_minute) + second + ResourceUtil.getString(R.string.date_second);
			if (minutes > 60) {
				long hour = minutes / 60;
				minutes = minutes % 60;
				show = "" + hour + ResourceUtil.getString(R.string.date_hour_other) + minutes + ResourceUtil.getString(R.string.date_minute) + second + ResourceUtil.getString(R.string.date_second);
				if (hour % 24 == 0) {
					show = "" + hour / 24 + ResourceUtil.getString(R.string.date_day);
				} else {
					if (hour > 24) {
						show = "" + hour / 24 + ResourceUtil.getString(R.string.date_day) + hour % 24 + ResourceUtil.getString(R.string.date_hour_other) + minutes % 60 + ResourceUtil.getString(R.string.date_minute) + second + ResourceUtil.getString(R.string.date_second);
					}
				}
			}
		}
		return show;
	}

	/**
	 * Returns clock-style text with each field padded to two digits: hh:mm:ss once there is at
	 * least one hour, mm:ss otherwise, and 00:ss below one minute. Example 3725: second 5, minute
	 * 62, minuteInHour 2, hour 1, giving 01:02:05; hours above 99 print at their full width.
	 */
	public static String formatSecondsTo00(int seconds) {
		int second = seconds % 60;
		int minute = seconds / 60;
		if (minute > 0) {
			int minuteInHour = minute % 60;
			int hour = minute / 60;
			if (hour > 0) {
				return new StringBuilder().append(hour > 9? hour : "0" + hour).append(":").append(minuteInHour > 9? minuteInHour : "0" + minuteInHour).append(":").append(second > 9 ? second : "0" + second).toString();
			} else {
				return new StringBuilder().append(minuteInHour > 9? minuteInHour : "0" + minuteInHour).append(":").append(second > 9 ? second : "0" + second).toString();
			}
		} else {
			return new StringBuilder().append("00:").append(second > 9 ? second : "0" + second).toString();
		}
	}

	/**
	 * Gives the year and month as yyyy-MM in the default locale and time zone; if formatting
	 * throws, the result is an empty string.
	 */
	public static String formatyyyyMM(long timestamp) {
		String formatted = "";
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
			formatted = format.format(new Date(timestamp));
		} catch (Exception ignored) {
		}
		return formatted;
	}

	/**
	 * A null date gives an empty string; otherwise this delegates to the long overload further
	 * down.
	 */
	public static String formatyyyyMMdd(Date date) {
		if (date == null) {
			return "";
		}
		return formatyyyyMMdd(date.getTime());
	}

	/**
	 * Gives the full date with 24-hour time; like the other formatters here, it returns an empty
	 * string if formatting throws.
	 */
	public static String formatyyyyMMddHHmmss(long timestamp) {
		String formatted = "";
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			formatted = format.format(new Date(timestamp));
		} catch (Exception ignored) {
		}
		return formatted;
	}

	/**
	 * Returns the age in completed years on the current date: the difference in calendar years,
	 * less one while this year's birthday is still ahead. Example: a year difference of 24 with
	 * monDiff 0 and dayDiff -1 gives 23; a birthday in the current year or later gives 0.
	 */
	public static int getAge(long birthday) {
		int age;
		// 当前日期
		Calendar ca = Calendar.getInstance();
		int yearNow = ca.get(Calendar.YEAR);
		int monNow = ca.get(Calendar.MONTH) + 1;
		int dayNow = ca.get(Calendar.DAY_OF_MONTH);
		// 生日
		ca.setTimeInMillis(birthday);
		// ca now holds the birthday, which is why the current year, month and day were read out
		// first; the same Calendar instance is reused for both.
		int yearBirth = ca.get(Calendar.YEAR);
		int monBirth = ca.get(Calendar.MONTH) + 1;
		int dayBirth = ca.get(Calendar.DAY_OF_MONTH);
		// 年份对比
		age = (yearNow - yearBirth);
		// 月份对比
		int monDiff = monNow - monBirth;
		// 天数对比
		int dayDiff = dayNow - dayBirth;

		if (age > 0) {
			if (monDiff < 0 || (monDiff == 0 && dayDiff < 0)) {
				--age;
			}
		} else {
			age = 0;
		}

		return age;
	}

	/**
	 * Returns the hour of day, 0 to 23, in the default time zone.
	 */
	public static int getCurrentHour() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Counts calendar days between two instants, whichever comes first: each is cut back to local
	 * midnight before the difference is divided by _1_DAY. Example: 23:00 on one day and 01:00 on
	 * the next are two hours apart, yet the result is 1.
	 */
	public static long getDaysBetween(long time1, long time2) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		long time1l = cal.getTimeInMillis();

		cal.setTimeInMillis(time2);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		long time2l = cal.getTimeInMillis();
		return Math.abs((time2l - time1l) / _1_DAY);
	}

	/**
	 * Calendar.MONTH is zero-based, so 0 maps to month_one and 11 to month_twelve; any other value
	 * leaves the empty string.
	 */
	public static String getMonthAtTime(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		int month = calendar.get(Calendar.MONTH);
		String dateStr = "";
		switch (month) {
			case 0:
				dateStr = ResourceUtil.getString(R.string.month_one);
				break;
			case 1:
				dateStr = ResourceUtil.getString(R.string.month_two);
				break;
			case 2:
				dateStr = ResourceUtil.getString(R.string.month_three);
				break;
			case 3:
				dateStr = ResourceUtil.getString(R.string.month_four);
				break;
			case 4:
				dateStr = ResourceUtil.getString(R.string.month_five);
				break;
			case 5:
				dateStr = ResourceUtil.getString(R.string.month_six);
				break;
			case 6:
				dateStr = ResourceUtil.getString(R.string.month_seven);
				break;
			case 7:
				dateStr = ResourceUtil.getString(R.string.month_eight);
				break;
			case 8:
				dateStr = ResourceUtil.getString(R.string.month_nine);
				break;
			case 9:
				dateStr = ResourceUtil.getString(R.string.month_ten);
				break;
			case 10:
				dateStr = ResourceUtil.getString(R.string.month_eleven);
				break;
			case 11:
				dateStr = ResourceUtil.getString(R.string.month_twelve);
				break;
			default:
				break;
		}

		return dateStr;
	}

	/**
	 * Uses the same zero-based mapping as getMonthAtTime but reads the _en month resources.
	 */
	public static String getMonthEnAtTime(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		int month = calendar.get(Calendar.MONTH);
		String dateStr = "";
		switch (month) {
			case 0:
				dateStr = ResourceUtil.getString(R.string.month_one_en);
				break;
			case 1:
				dateStr = ResourceUtil.getString(R.string.month_two_en);
				break;
			case 2:
				dateStr = ResourceUtil.getString(R.string.month_three_en);
				break;
			case 3:
				dateStr = ResourceUtil.getString(R.string.month_four_en);
				break;
			case 4:
				dateStr = ResourceUtil.getString(R.string.month_five_en);
				break;
			case 5:
				dateStr = ResourceUtil.getString(R.string.month_six_en);
				break;
			case 6:
				dateStr = ResourceUtil.getString(R.string.month_seven_en);
				break;
			case 7:
				dateStr = ResourceUtil.getString(R.string.month_eight_en);
				break;
			case 8:
				dateStr = ResourceUtil.getString(R.string.month_nine_en);
				break;
			case 9:
				dateStr = ResourceUtil.getString(R.string.month_ten_en);
				break;
			case 10:
				dateStr = ResourceUtil.getString(R.string.month_eleven_en);
				break;
			case 11:
				dateStr = ResourceUtil.getString(R.string.month_twelve_en);
				break;
			default:
				break;
		}

		return dateStr;
	}

	/**
	 * 活动时间日期
	 *
	 * @param date
	 * @return
	 */
	public static String getTimeFormatText(Date date) {
		// Unlike the other formatters here, a null date returns null rather than an empty string.
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		// Today's day of year and year are captured here, before the same Calendar is switched to
		// date a few lines below.
		int nowDate = calendar.get(Calendar.DAY_OF_YEAR);
		int nowYear = calendar.get(Calendar.YEAR);
		String time = "";
		calendar.setTime(date);
		int year = calendar.get(Calendar.YEAR);
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		// The hour is not padded, but minutes below 10 get a leading zero, so nine minutes past
		// nine reads 9:09.
		time = calendar.get(Calendar.HOUR_OF_DAY) + ":";
		int min = calendar.get(Calendar.MINUTE);
		if (min < 10) {
			time += "0" + min;
		} else {
			time += min;
		}
		calendar.get(Calendar.DAY_OF_WEEK);

		// Days are compared only within the same year. The previous day of the year gives
		// yesterday, an earlier day gives month and day, and everything else, including another
		// year or a later day of this year, gives year, month and day. So the last day of one
		// year, seen on the first day of the next, falls to the full form rather than yesterday.
		if (nowDate == day && nowYear == year) {// 今天
			return time;
		} else if (nowDate - day == 1 && nowYear == year) {// 昨天
			return ResourceUtil.getString(R.string.date_yesterday) + " " + time;
		} else if (nowDate - day > 1 && nowYear == year) {
			return (calendar.get(Calendar.MONTH) + 1) + ResourceUtil.getString(R.string.date_month) + calendar.get(Calendar.DATE)
					+ ResourceUtil.getString(R.string.date_day_other) + " "+time+" ";
		} else {
			return year + ResourceUtil.getString(R.string.date_year) + (calendar.get(Calendar.MONTH) + 1) + ResourceUtil.getString(R.string.date_month)
					+ calendar.get(Calendar.DATE) + ResourceUtil.getString(R.string.date_day_other) + time+" ";
		}
	}


	/**
	 * Maps the Calendar weekday constants so that Monday is week_one and Sunday is week_seven,
	 * whatever the locale's first day of the week.
	 */
	public static String getWeekAtTime(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		String weekStr = "";
		switch (week) {
			case Calendar.MONDAY:
				weekStr = ResourceUtil.getString(R.string.week_one);
				break;
			case Calendar.TUESDAY:
				weekStr = ResourceUtil.getString(R.string.week_two);
				break;
			case Calendar.WEDNESDAY:
				weekStr = ResourceUtil.getString(R.string.week_three);
				break;
			case Calendar.THURSDAY:
				weekStr = ResourceUtil.getString(R.string.week_four);
				break;
			case Calendar.FRIDAY:
				weekStr = ResourceUtil.getString(R.string.week_five);
				break;
			case Calendar.SATURDAY:
				weekStr = ResourceUtil.getString(R.string.week_six);
				break;
			case Calendar.SUNDAY:
				weekStr = ResourceUtil.getString(R.string.week_seven);
				break;
			default:
				break;
		}

		return weekStr;
	}

	public static int getYearAtTime(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * Compares calendar fields in the default time zone rather than elapsed time, so 23:59 and
	 * 00:01 of the next day count as different days though they are two minutes apart.
	 */
	public static boolean isInSameDay(long time1, long time2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(time1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(time2);
		if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) {
			return true;
		}
		return false;
	}

	/**
	 * 是否在同一周
	 *
	 * @param time1
	 * @param time2
	 * @return
	 */
	public static boolean isInSameWeek(long time1, long time2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(time1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(time2);

		// The week-based year is compared instead of YEAR because the week number belongs to that
		// week-year: a late-December day can fall in week 1 of the following week-year, and
		// comparing YEAR would split that week in two. Where weeks start depends on the default
		// Calendar's locale settings.
		return cal1.getWeekYear() == cal2.getWeekYear() && cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * Compares only the calendar year in the default time zone; format uses this to choose between
	 * relative text and a dated pattern.
	 */
	public static boolean isInSameYear(long time1, long time2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(time1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(time2);

		return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
	}

	/**
	 * Parses with Locale.CHINA whatever the device locale, which affects text fields in the
	 * pattern such as month or weekday names; a failure is logged and returns null.
	 */
	public static Date parse(String strDatetime, String format) {
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
			return simpleDateFormat.parse(strDatetime);
		} catch (Exception e) {
			LogUtil.printStackTrace(e);
			return null;
		}

	}

	/**
	 * Null or empty text returns null without parsing. The formatter uses the default locale and
	 * lenient parsing, so an out-of-range month such as 13 rolls into the next year instead of
	 * failing; real parse errors are printed and return null.
	 */
	public static Date parseFromyyyyMMdd(String text) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		Date date = null;
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		try {
			date = fmt.parse(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Non-positive stamps return an empty string. A stamp in a different calendar year from now
	 * gets yyyy-MM-dd HH:mm, and a stamp in the current year goes through the formatter created at
	 * the top of the try block; exceptions are swallowed and leave the empty string.
	 */
	public static String stampSmartData(long publishTime) {
		String formatted = "";
		if (publishTime <= 0) {
			return "";
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat("");
			Date dateNow = new Date(publishTime);
			Calendar nowCalendar = Calendar.getInstance();
			int yearNow = nowCalendar.get(Calendar.YEAR);
			Calendar dateCalendar = Calendar.getInstance();
			dateCalendar.setTime(dateNow);
			int yearDateTime = dateCalendar.get(Calendar.YEAR);

			if (yearNow != yearDateTime) {
				SimpleDateFormat withYearFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				formatted = withYearFormat.format(dateNow);
			} else {
				formatted = format.format(dateNow);
			}
		} catch (Exception ignored) {
		}
		return formatted;
	}

	public static String format(Context context, long timestamp) {
		return format(context, timestamp, false);
	}

	/**
	 * The fallback date pattern comes from the common_year_month_day_format resource of the given
	 * Context.
	 */
	public static String format(Context context, long timestamp, boolean future) {
		return format(context, timestamp, future, context.getString(R.string.common_year_month_day_format));
	}


	/**
	 * Formats in the default locale and time zone; if formatting throws, the result is an empty
	 * string.
	 */
	public static String formatyyyyMMdd(long timestamp) {
		String formatted = "";
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			formatted = format.format(new Date(timestamp));
		} catch (Exception ignored) {
		}
		return formatted;
	}

	/**
	 * Builds relative time text; a timestamp of 0 returns an empty string. Under a minute gives
	 * right now or just now. Under an hour gives whole minutes, truncated, so 150,000 ms gives 2.
	 * Within the same calendar year, 0 or 1 calendar days apart gives whole hours, unless the
	 * stamp is on the adjacent day and at least 12 hours away, which gives yesterday or tomorrow.
	 * 2 to 7 days gives a day count, and anything else, or another year, is formatted with
	 * yyyyMMdd.
	 */
	public static String format(Context context, long timestamp, boolean future, String yyyyMMdd) {
		if (timestamp == 0L) {
			return "";
		}

		long now = System.currentTimeMillis();
		long offset = now - timestamp;

		// Only when future is set does a timestamp ahead of now become a positive offset; with
		// future false, a later timestamp keeps a negative offset, which always passes the next
		// check and reads as just now.
		if (offset < 0 && future) {
			offset = Math.abs(offset);
		}

		if (offset < 1000 * 60) {
			if (future) {
				return context.getString(R.string.common_right_now);
			} else {
				return context.getString(R.string.common_just_now);
			}
		}
		if (offset >= 1000 * 60 && offset < 1000 * 60 * 60) {
			int m = (int) ((double) offset / (1000 * 60));
			if (future) {
				return context.getString(R.string.sv_mins_later, m);
			} else {
				return context.getString(R.string.sv_mins_ago, m);
			}
		}

		// A year boundary skips the relative branches: a stamp at 23:00 on the last day of the
		// year, seen at 01:00 the next day, gets the dated pattern.
		if (isInSameYear(timestamp, now)) {
			int days = (int) getDaysBetween(timestamp, now);

			if (days == 0 || days == 1) {
				// Example in the same year: now 01:00 and stamp 22:00 of the previous day give
				// days 1 but hours 3, below 12, so the text is 3 hours ago rather than yesterday.
				int hours = (int) ((double) offset / (1000 * 60 * 60));
				if (days != 0 && hours >= 12) {
					if (future) {
						return context.getString(R.string.common_tomorrow);
					} else {
						return context.getString(R.string.common_yesterday);
					}
				}
				if (future) {
					return context.getString(R.string.sv_hours_later, hours);
				} else {
					return context.getString(R.string.sv_hours_ago, hours);
				}
			}
			if (days >= 2 && days <= 7) {
				if (future) {
					return context.getString(R.string.sv_days_later, days);
				} else {
					return context.getString(R.string.sv_days_ago, days);
				}
			} else {
				SimpleDateFormat format = new SimpleDateFormat();
				format.applyPattern(yyyyMMdd);
				// DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds,
				// so the long is boxed and formatted directly; the no-argument SimpleDateFormat
				// uses the default locale.
				return format.format(timestamp);
			}
		} else {
			SimpleDateFormat format = new SimpleDateFormat();
			format.applyPattern(yyyyMMdd);
			return format.format(timestamp);
		}
	}

	/**
	 * Formats with any pattern the caller supplies, in the default locale; an invalid pattern
	 * throws IllegalArgumentException, which is caught and yields an empty string.
	 */
	public static String format(String pattern, long timestamp) {
		String formatted = "";
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
			formatted = format.format(new Date(timestamp));
		} catch (Exception ignored) {
		}
		return formatted;
	}
}
