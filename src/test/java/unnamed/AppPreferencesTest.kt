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
    private val settings: UserSettings = AppPreferences(context, "xts_prefs")

    @Test
    fun valuesAreStoredInThePreferenceFile() {
        settings.setAccessToken("token-1")
        settings.setJoined(false)
        settings.setSortOrder(UserRoles.UserMode.USER_TYPE_GUEST)
        settings.setUserLevel(2)

        val reopened: UserSettings = AppPreferences(context, "xts_prefs")
        assertEquals("token-1", reopened.getAccessToken())
        assertEquals("token-1", reopened.getNationality())
        assertFalse(reopened.isOpen())
        assertEquals(2, reopened.getUserLevel())
    }

    @Test
    fun eachSetterIsReadBackByTheGetterOfItsName() {
        settings.setCity("10-03-2024 09:15:00")
        settings.setEmail("tran-pass")
        settings.setGroupName("CNC")
        settings.setLanguage("MIS")
        settings.setQuote("Market")
        settings.setExpiry("StopLimit")
        settings.setMessage("[\"Orders\"]")
        settings.setSessionToken("NRML")
        assertEquals("10-03-2024 09:15:00", settings.getCity())
        assertEquals("10-03-2024 09:15:00", settings.getJoinDate())
        assertEquals("tran-pass", settings.getEmail())
        assertEquals("CNC", settings.getGroupName())
        assertEquals("MIS", settings.getLanguage())
        assertEquals("Market", settings.getQuote())
        assertEquals("StopLimit", settings.getExpiry())
        assertEquals("[\"Orders\"]", settings.getMessage())
        assertEquals("NRML", settings.getSessionToken())
    }

    @Test
    fun reloadClearsTheSessionAndKeepsTheDefaults() {
        settings.setAccessToken("token-1")
        settings.setClientId("C1")
        settings.setJoined(false)
        settings.setZoneName("{}")
        settings.setQuote("Market")
        settings.setDisplayName("Tile")

        settings.clearPreferences()

        assertEquals("", settings.getAccessToken())
        assertEquals("", settings.getClientId())
        assertTrue(settings.isOpen())
        assertEquals("", settings.getJson())
        assertEquals(UserRoles.UserMode.USER_TYPE_GUEST.code(), settings.getUserLevel())
        assertEquals("Market", settings.getQuote())
        assertEquals("Tile", settings.getDisplayName())
    }
}
