/*
 * Formats durations and dates for display. The companion turns a count of seconds into text with
 * localized unit words, and a millisecond count into clock text such as "1:02:05". The instance
 * methods turn a numeric seconds string into fixed English minute and second text, and a timestamp
 * into a day-month-year string. That string has an English ordinal suffix for "en" and a month
 * name from the matching Indian locale otherwise.
 */
package com.zalnonia.core.utils

import android.content.Context
import com.zalnonia.homework.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Formatter
import java.util.Locale

class TimeFormatUtils {

    companion object DurationFormatter {
        /**
         * These are overwritten on every formatClock call and live in the companion, so all
         * callers share the same pair.
         */
        private var sharedBuilder : StringBuilder? = null
        private var sharedFormatter : Formatter? = null

        /**
         * Units that are zero are left out, so 0 returns an empty string. For 3725 it gives "1
         * hrs 2  mins 5  sec " with localized words; each number is followed by two spaces and
         * each unit by a trailing space.
         */
        fun formatDuration(context:Context, totalSeconds: Int): String? {
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600

            val builder = StringBuffer()
            if (hours > 0) {
                builder.append("$hours ${' '}${context.getString(R.string.hrs)} ")
            }
            if(minutes > 0){
                builder.append("$minutes ${' '}${context.getString(R.string.mins)} ")
            }
            if(seconds > 0){
                builder.append("$seconds ${' '}${context.getString(R.string.sec)} ")
            }
            return builder.toString()
        }

        /**
         * Converts milliseconds to whole seconds, truncating toward zero, so 1,999 gives 1.
         */
        fun toSeconds(duration: Long): Long? {
            return duration / 1000
        }

        /**
         * Takes milliseconds. For 3,725,000 the result is "1:02:05" with unpadded hours. For
         * 65,000 it is "01:05". Negative input clamps minutes and seconds to zero, giving "00:00".
         */
        fun formatClock(totalDuration: Int): String {
            sharedBuilder = StringBuilder()
            sharedFormatter = Formatter(sharedBuilder, Locale.getDefault())

            val totalSeconds: Int = toSeconds(totalDuration.toLong())!!.toInt()
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600

            sharedBuilder?.setLength(0)
            return if (hours > 0) {
                sharedFormatter?.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                sharedFormatter?.format(
                    Locale.ENGLISH,
                    "%02d:%02d",
                    if (minutes < 0) 0 else minutes,
                    if (seconds < 0) 0 else seconds
                ).toString()
            }
        }
    }

    /**
     * "125" gives "2 mins 5 sec", "120" gives "2 mins" and "5" gives "5 sec". "0", negative
     * numbers and non-numeric text all fall through to the empty string.
     */
    fun formatSeconds(totalSeconds: String): String{
        try {
            val seconds = totalSeconds.toLongOrNull()
            seconds?.let {
                if (it >= 0) {
                    val minutesFinal: Long = it / 60
                    val secondsFinal: Long = it % 60

                    if (minutesFinal != 0L && secondsFinal != 0L) {
                        return "${minutesFinal} mins ${secondsFinal} sec"
                    } else if (minutesFinal != 0L) {
                        return "${minutesFinal} mins"
                    } else if (secondsFinal != 0L) {
                        return "${secondsFinal} sec"
                    }
                }
            }
        }catch (e: Exception){
            /** Non-Blocking Exception*/
        }
        return ""
    }

    /**
     * Uses the default time zone of Calendar.getInstance() to split timeMillis into calendar
     * fields.
     */
    fun formatOrdinalDate(timeMillis: Long, locale: String, isDay: Boolean):String{
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = timeMillis
        val day = calendarInstance[Calendar.DAY_OF_MONTH]
        val suffix = when {
            // Days 10 to 19 hit this branch first, so 11, 12 and 13 get "th" while 21 gets "st",
            // 22 "nd", 23 "rd" and 31 "st".
            day / 10 == 1 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }
        var monthName : String? = null
        // Looks up locale among the catalogue codes, each paired with country IN. A match sets
        // monthName from that locale's month names; no match leaves it null.
        LanguageRepository.getLanguages().map { Locale(it.languageCode, "IN") }
            .find { it.language == locale }?.also {
                val month = calendarInstance[Calendar.MONTH]
                monthName = DateFormatSymbols(it).months[month]
            }

        // For "en", isDay inserts the suffix as a quoted literal after the zero-padded day, so day
        // 1 prints "01st" before the month abbreviation and year.
        return if (locale == "en") {
            val simpleDateFormat =
                if (isDay){
                    SimpleDateFormat("dd'" + suffix  + "' MMM yyyy", Locale.ENGLISH)
                } else{
                    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                }
            simpleDateFormat.format(calendarInstance.time)
        } else {
            // Any other code falls back to month names of Locale(locale, "IN") even when it is not
            // in the catalogue. The name is quoted into the pattern so it prints literally, while
            // digits use Locale.ENGLISH.
            val monthText = monthName
                ?: DateFormatSymbols(Locale(locale, "IN")).months[calendarInstance[Calendar.MONTH]]
            val simpleDateFormat = SimpleDateFormat("dd '" + monthText + "' yyyy", Locale.ENGLISH)
            simpleDateFormat.format(calendarInstance.time)
        }
    }
}
