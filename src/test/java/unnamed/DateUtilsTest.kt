/*
 * Checks the DateUtils conversions from server date strings to the forms shown on screens, the
 * fallback text for input that does not parse, and a slash date-time that round-trips through
 * formatting and parsing. The default locale is set to US for the whole class, so month names come
 * out in English, and it is restored afterwards.
 */
package unnamed

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class DateUtilsTest {

    companion object {
        private val locale = Locale.getDefault()

        @BeforeClass @JvmStatic
        fun englishMonths() = Locale.setDefault(Locale.US)

        @AfterClass @JvmStatic
        fun restore() = Locale.setDefault(locale)
    }

    @Test
    fun convertsServerDatesForTheScreens() {
        assertEquals("05-Mar-2024", DateUtils.isoToDashMonthYear("2024-03-05T10:20:30"))
        assertEquals("March 05, 2024", DateUtils.isoToLongDate("2024-03-05T10:20:30"))
        assertEquals("March 05, 2024", DateUtils.compactToLongDate("05Mar2024"))
        // The 12-hour time separates hour and minute with a dot and ends with the AM/PM marker.
        assertEquals("10.20 AM", DateUtils.isoToTime12("2024-03-05T10:20:30"))
    }

    @Test
    fun badInputGivesTheFallbackText() {
        // Unparseable input yields an empty string from this converter but NA from the long-date
        // converters, and null input also yields NA.
        assertEquals("", DateUtils.isoToDashMonthYear("05/03/2024"))
        assertEquals("", DateUtils.isoToDashMonthYear(" "))
        assertEquals("NA", DateUtils.isoToLongDate("not a date"))
        assertEquals("NA", DateUtils.compactToLongDate(null))
    }

    @Test
    fun formatsAndParsesSlashDateTimesBothWays() {
        val date = DateUtils.parseSlashDateTime("05/03/2024 18:07:09")
        assertEquals("05/03/2024 18:07:09", DateUtils.formatSlashDateTime(date))
        assertEquals("05 Mar 2024", DateUtils.slashDateTimeToDayMonthYear("05/03/2024 18:07:09"))
        // An afternoon time keeps its hour, so the month-name form reads back the same.
        val afternoon = DateUtils.formatMonthNameDateTime(date)
        assertEquals("Mar 05 2024 18:07:09", afternoon)
        assertEquals(date, DateUtils.parseMonthNameDateTime(afternoon))
    }
}
