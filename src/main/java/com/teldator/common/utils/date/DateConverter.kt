/*
 * Converts between Date values and text. A shared local-time "yyyy-MM-dd HH:mm:ss" formatter
 * handles round trips, and UTC formatters built per call handle server timestamps. The remaining
 * methods produce locale-aware strings for history entries and day or month labels.
 */
package com.teldator.common.utils.date

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object DateConverter {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * On unparseable input, logs the error and returns the current time instead of throwing.
     */
    fun convert(input: String): Date = try {
        format.parse(input)
    } catch (e: ParseException) {
        Timber.e(e, "DateConverter parse date error: ")
        Date()
    }

    fun convert(date: Date): String = format.format(date)

    fun convertForHistory(date: Date): String {
        val timeFormat = DateFormat.getTimeInstance(DateFormat.LONG).format(date)
        val use12format = Regex("[A]\\.?[M]\\.?", RegexOption.IGNORE_CASE).containsMatchIn(timeFormat)

        // The 12-hour pattern gives text such as "03:05 PM"; otherwise the locale's short time
        // style is used.
        val timeString = if (use12format) SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
        else DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

        val dateString = DateFormat.getDateInstance(DateFormat.SHORT).format(date)

        return "$dateString $timeString"
    }

    fun convertToUTC(date: Date): String {
        // A new English-locale formatter set to UTC leaves the shared formatter's zone untouched;
        // 12:00 local time at UTC+2 gives "10:00:00".
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")

        return format.format(date)
    }

    fun convertFromUTC(input: String): Date {
        // Separate instance so the shared local-time format keeps its time zone
        val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Unlike convert, a bad string makes this throw ParseException.
        return utcFormat.parse(input)
    }

    fun getCurrentUtcTime(): String {
        val now = Calendar.getInstance().time
        return convertToUTC(now)
    }

    fun getDay(date: Date): String {
        return SimpleDateFormat("dd", Locale.getDefault()).format(date)
    }

    fun getMonth(date: Date): String {
        return SimpleDateFormat("MMM", Locale.getDefault()).format(date)
    }
}
