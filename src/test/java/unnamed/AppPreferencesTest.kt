/*
 * Checks that AppPreferences, used through its UserSettings interface, keeps each value in a named
 * SharedPreferences file and reads it back. Each test writes through the settings field, then
 * reads either through that field or through a second instance opened on the same file name. One
 * test shows which keys clearPreferences removes and which it leaves.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance, and so a new settings object, for each test; every
     * instance opened on this file name shares the same storage.
     */
    private val settings: UserSettings = AppPreferences(context, "xts_prefs")

    @Test
    fun valuesAreStoredInThePreferenceFile() {
        settings.setAccessToken("token-1")
        settings.setTradeFilterEnabled(false)
        settings.setUserMode(UserRoles.UserMode.USER_TYPE_GUEST)
        settings.setUserLevel(2)

        // A second object on the same file sees the writes, which shows they reached the file
        // rather than only fields of the first object.
        val reopened: UserSettings = AppPreferences(context, "xts_prefs")
        assertEquals("token-1", reopened.getAccessToken())
        assertEquals("token-1", reopened.getNationality())
        assertFalse(reopened.isTradeFilterEnabled())
        assertEquals(2, reopened.getUserLevel())
    }

    @Test
    fun eachSetterIsReadBackByTheGetterOfItsName() {
        settings.setLastLoginTime("10-03-2024 09:15:00")
        settings.setTransactionPassword("tran-pass")
        settings.setBsecmProductType("CNC")
        settings.setLadderProductType("MIS")
        settings.setNsecmOrderType("Market")
        settings.setBsefoOrderType("StopLimit")
        settings.setAppMenus("[\"Orders\"]")
        settings.setSessionToken("NRML")
        assertEquals("10-03-2024 09:15:00", settings.getLastLoginTime())
        assertEquals("10-03-2024 09:15:00", settings.getJoinDate())
        assertEquals("tran-pass", settings.getTransactionPassword())
        assertEquals("CNC", settings.getBsecmProductType())
        assertEquals("MIS", settings.getLadderProductType())
        assertEquals("Market", settings.getNsecmOrderType())
        assertEquals("StopLimit", settings.getBsefoOrderType())
        assertEquals("[\"Orders\"]", settings.getAppMenus())
        assertEquals("NRML", settings.getSessionToken())
    }

    @Test
    fun reloadClearsTheSessionAndKeepsTheDefaults() {
        settings.setAccessToken("token-1")
        settings.setClientId("C1")
        settings.setTradeFilterEnabled(false)
        settings.setEnumJson("{}")
        settings.setNsecmOrderType("Market")
        settings.setWatchlistViewType("Tile")

        // Afterwards the session keys return their defaults: empty strings, the trade filter
        // enabled, and the guest mode's code as the user level. The order type and the watchlist
        // view type keep their stored values.
        settings.clearPreferences()

        assertEquals("", settings.getAccessToken())
        assertEquals("", settings.getClientId())
        assertTrue(settings.isTradeFilterEnabled())
        assertEquals("", settings.getEnumJson())
        assertEquals(UserRoles.UserMode.USER_TYPE_GUEST.code(), settings.getUserLevel())
        assertEquals("Market", settings.getNsecmOrderType())
        assertEquals("Tile", settings.getWatchlistViewType())
    }
}
