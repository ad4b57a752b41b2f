/*
 * Converts date strings between text layouts and parses or formats java.util.Date values, all
 * through SimpleDateFormat with the device's default locale and time zone. String-to-string
 * converters parse with one pattern and format with another. They return an empty string, or "NA"
 * for the two long-date methods, when the input is blank or fails to parse. Methods that return a
 * Date give the current moment on blank or unparseable input, so a failure yields now. Most
 * methods build a fresh formatter on each call. formatValidDate and currentDate share the object's
 * dashedDateTimeFormat and shortDateFormat instances, and the public formatter fields are exposed
 * for callers to use directly.
 */
package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * Formatters built without a locale use the device default, so MMM and MMMM month names, and
     * the AM/PM text, follow the device language.
     */
    private val termX = SimpleDateFormat("dd MMM yy")
    val monthYear = SimpleDateFormat("dd MMM yyyy")
    val slashDate = SimpleDateFormat("yyyy/MM/dd")
    private val slashDummy = SimpleDateFormat("dd/MM/yyyy")
    val monthDateTimeFormat = SimpleDateFormat("dd MMM HH:mm:ss")
    val timeFormatDay = SimpleDateFormat("dd MMM HH:mm")
    val dotDateFormat = SimpleDateFormat("dd.MM.yyyy")
    private val jsonDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a")
    /**
     * Uses hh, a 1-12 hour, with no AM/PM marker; formatValidDate parses its input with this
     * instance.
     */
    private val dashedDateTimeFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
    val timeFormatSecond = SimpleDateFormat("hh:mm:ss")
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * The dd-MMM-yyyy layout that both formatValidDate and currentDate produce.
     */
    private val shortDateFormat = SimpleDateFormat("dd-MMM-yyyy")

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun isoToDashMonthYear(strDate: String): String {
        // Stays empty if parsing throws, so blank input and unreadable input both give an empty
        // string.
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            // DateFormat.parse(String) reads from the start and ignores trailing text, so an ISO
            // value with fractional seconds or a zone suffix still parses; the suffix is not
            // applied, and the time is read in the device zone.
            val calendar = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
            dateFormat = SimpleDateFormat("dd-MMM-yyyy").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat

    }

    @JvmStatic
    fun isoToDayMonthYear(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            // Only the date part survives, because the time parsed here is dropped by the dd MMM
            // yyyy output.
            val calendar = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
            dateFormat = SimpleDateFormat("dd MMM yyyy").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat

    }

    @JvmStatic
    fun parseIsoDate(strDate: String): Date {
        return try {
            if (strDate.isBlank()) {
                // Blank input returns the current moment instead of throwing, and parse failures
                // below do the same.
                return Date()
            }
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun slashDateTimeToDayMonthYear(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            // Expects the day first, then the month, with a 24-hour clock, as in dd/MM/yyyy
            // 14:05:00.
            val calendar = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
            dateFormat = SimpleDateFormat("dd MMM yyyy").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat

    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun monthNameDateTimeToDayMonthYear(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            // MMM reads month abbreviations in the device locale, so the input's month text must
            // match that locale's names.
            val calendar = SimpleDateFormat("MMM dd yyyy HH:mm:ss").parse(strDate)
            dateFormat = SimpleDateFormat("dd MMM yyyy").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat

    }

    @JvmStatic
    fun parseSlashDateTime(strDate: String): Date {
        return try {
            if (strDate.isBlank()) {
                return Date()
            }
            SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    @JvmStatic
    fun isoToTime12(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            val calendar = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
            // hh.mm a gives a 12-hour time with a dot separator: 14:05 becomes 02.05 PM in an
            // English locale.
            dateFormat = SimpleDateFormat("hh.mm a").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat

    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun slashDateTimeToTime12(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            val calendar = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
            dateFormat = SimpleDateFormat("hh.mm a").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat

    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun monthNameDateTimeToTime12(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            val calendar = SimpleDateFormat("MMM dd yyyy HH:mm:ss").parse(strDate)
            dateFormat = SimpleDateFormat("hh.mm a").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat
    }

    @SuppressLint("SimpleDateFormat")
    fun parseJsonDate(dateFromJson: String): Date {
        var dateFormat = Date()
        try {
            // There is no blank check here: an empty string throws ParseException, and the Date()
            // set above, which is now, is returned.
            dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateFromJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat
    }


    fun jsonDateToSlashes(dateFromJson: String): String {
        // Pure text rewrite without parsing: the T becomes a space and every hyphen becomes a
        // slash, so yyyy-MM-ddTHH:mm:ss turns into yyyy/MM/dd HH:mm:ss; input without a T gives an
        // empty string.
        return if (dateFromJson.contains("T"))
            dateFromJson.replace("T", " ").replace("-", "/")
        else
            ""
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDashDateTime(dateFromJson: String): Date {
        var dateFormat = Date()
        try {
            // This pattern uses HH, so hours run 00-23, unlike the shared dashedDateTimeFormat; on
            // failure the current time is kept.
            dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(dateFromJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat
    }

    // Falls back to today's date when the year is a placeholder (1970/1980) or the date is more than 8 days old.
    fun formatValidDate(dateStr: String): String {

        if (dateStr.isBlank())
            return ""

        try {

            // Parses with the shared 12-hour dashedDateTimeFormat, so the input must be dd-MM-yyyy
            // followed by a time.
            val date = dashedDateTimeFormat.parse(dateStr)

            val givenDate = Calendar.getInstance()
            givenDate.time = date

            val year = givenDate.get(Calendar.YEAR)
            val currentDate = Calendar.getInstance()
            // The cutoff is now minus 8 days, compared to the millisecond: a value 9 days old is
            // earlier than the cutoff and falls back, while one 7 days old is kept.
            currentDate.add(Calendar.DAY_OF_MONTH, -8)

            return if (year == 1980 || year == 1970 || currentDate.timeInMillis > givenDate.timeInMillis) {
                // Calls the object's currentDate() function, not the local Calendar, which gives
                // today as dd-MMM-yyyy.
                currentDate()
            } else {
                shortDateFormat.format(date)
            }
        } catch (e: Exception) {
            // Parse failures return an empty string without printing a stack trace.
            return ""
        }
    }

    fun parseDashMonthDate(strDate: String): Date {
        try {
            if (strDate.isBlank())
                return Date()

            // Gives the same result as parseDashMonthDateOrNow: the current moment on blank or
            // unparseable input.
            return SimpleDateFormat("dd-MMM-yyyy").parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }

    fun parseDashMonthDateOrNow(strDate: String): Date {
        try {
            if (strDate.isBlank()) {
                return Date()
            }
            return SimpleDateFormat("dd-MMM-yyyy").parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }

    fun formatTime(date: Date): String {
        // Writes a 24-hour time only; the date part of the argument is dropped.
        return SimpleDateFormat("HH:mm:ss").format(date)
    }

    fun formatSlashDateTime(date: Date): String {
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun isoToLongDate(value: String?): String {
        // NA, not an empty string, marks null, blank or unparseable input.
        var date = "NA"
        try {
            if (value != null && !value.isBlank()) {
                val inputDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(value)
                // MMMM writes the full month name, so the result reads as the month name, the
                // two-digit day, a comma and the four-digit year.
                date = SimpleDateFormat("MMMM dd, yyyy").format(inputDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    @SuppressLint("SimpleDateFormat")
    fun parseCompactDate(value: String?): Date {
        return try {
            if (value == null || value.isBlank()) {
                Date()
            } else {
                // Day, month abbreviation and four-digit year run together with no separators, and
                // the month text must match the device locale.
                SimpleDateFormat("ddMMMyyyy").parse(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun compactToLongDate(value: String?): String {
        var date = "NA"
        try {
            if (value != null && !value.isBlank()) {
                val inputDate = SimpleDateFormat("ddMMMyyyy").parse(value)
                date = SimpleDateFormat("MMMM dd, yyyy").format(inputDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date
    }

    @SuppressLint("SimpleDateFormat")
    fun parseCompactDateOrNow(value: String?): Date {
        return try {
            if (value == null || value.isBlank()) {
                // Behaves the same as parseCompactDate: now on null, blank or unparseable input.
                Date()
            } else SimpleDateFormat("ddMMMyyyy").parse(value)
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun slashToDashDateTime(strDate: String): String {
        var dateFormat = ""
        try {
            if (strDate.isBlank())
                return ""
            val calendar = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
            // Only the separators change: slashes become hyphens, and the 24-hour time is kept.
            dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat
    }

    fun parseIsoDay(strDate: String): Date {
        return try {
            // There is no blank check here, so empty or malformed input falls to the catch and
            // yields now.
            SimpleDateFormat("yyyy-MM-dd").parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun parseMonthNameDateTime(value: String?): Date {
        return try {
            if (value == null || value.isBlank()) {
                Date()
            } else {
                SimpleDateFormat("MMM dd yyyy HH:mm:ss").parse(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    fun convertMonthNameDate(date: String): String {
        return try {
            // Reads the hour with hh, but only the date reaches the output.
            val format = SimpleDateFormat("MMM dd yyyy hh:mm:ss")
            val calendar = format.parse(date)
            SimpleDateFormat("dd MMM yyyy").format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatMonthName(date: Date): String {
        return try {
            // Passes the millisecond Long, which DateFormat.format accepts as epoch millis, and
            // returns the month abbreviation alone.
            SimpleDateFormat("MMM").format(date.time)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun currentDateTimeLabel(): CharSequence {
        // Builds a label for the current moment: the date, then a 12-hour time with a dot
        // separator and an AM/PM marker, such as 02.05 PM.
        val dateFormat = SimpleDateFormat("dd MMM yyyy, hh.mm a")
        dateFormat.isLenient = false
        return dateFormat.format(Date())
    }

    fun formatIsoMillis12h(date: Date): String {
        return try {
            // hh writes the hour as 01-12 with no AM/PM marker, whereas formatIsoMillis uses HH.
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatIso(date: Date): String {
        return try {
            // Produces the same layout the ISO parsers read, so parseIsoDate reads this output
            // back at second precision.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatMonthNameCompact(date: Date): String {
        return try {
            // The time digits run together without colons, so 14:05:00 is written as 140500.
            SimpleDateFormat("MMM dd yyyy HHmmss").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun currentDate(): String {
        return try {
            // Uses the shared shortDateFormat, and any exception gives an empty string.
            shortDateFormat.format(Date())
        } catch (e: Exception) {
            return ""
        }
    }

    fun formatIsoMillis(date: Date): String {
        return try {
            // Writes millisecond precision with a 24-hour hour; the ISO parsers in this object
            // still read it because they ignore the trailing .SSS.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatMonthNameDateTime(date: Date): String {
        return try {
            // Writes the same layout that parseMonthNameDateTime reads.
            SimpleDateFormat("MMM dd yyyy HH:mm:ss").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
