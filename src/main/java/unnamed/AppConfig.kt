package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The server's enum data, as the app stores it (UserSettings.setZoneName / getJson, key
 * PREF_ENUM_RESPONSE): names and numeric ids of exchange segments, instrument types, option
 * types and market types, and the names of the socket events. Its JSON shape:
 *
 *     {"exchangeSegments": {"NSECM": 1, ...}, "instrumentTypes": {"Futures": 1, ...},
 *      "optionTypes": {"CE": 3, ...}, "marketTypes": {"N": 1, ...},
 *      "socketEvents": {"indexDataEvent": "1504", ...}}
 *
 * Ids arrive as text (e.g. the instrument's exchangeSegment.toString()); a name that the data
 * does not hold is null.
 */
object AppConfig {
    private var enums = JsonObject()

    /** Takes the stored enum response; an empty or unreadable one leaves no names known. */
    fun load(enumResponse: String) {
        enums = try {
            JsonParser.parseString(enumResponse).asJsonObject
        } catch (e: Exception) {
            JsonObject()
        }
    }

    private fun table(name: String): JsonObject = enums.getAsJsonObject(name) ?: JsonObject()

    private fun nameOf(table: String, id: String): String? =
        table(table).entrySet().firstOrNull { it.value.asString == id }?.key

    private fun idOf(table: String, name: String): Int? = table(table).get(name)?.asInt

    fun exchangeSegmentName(id: String): String? = nameOf("exchangeSegments", id)

    /** The id of a segment name, 0 when unknown. */
    fun exchangeSegmentId(name: String): Int = idOf("exchangeSegments", name) ?: 0

    fun getInstrumentTypeName(id: String): String? = nameOf("instrumentTypes", id)

    fun getInstrumentTypeId(name: String): Int? = idOf("instrumentTypes", name)

    /** The search screen's category of an instrument type's name: the name itself when the type is known, else null. */
    fun getSegmentType(instrumentTypeName: String): String? =
        if (table("instrumentTypes").has(instrumentTypeName)) instrumentTypeName else null

    fun getOptionTypeName(id: String): String? = nameOf("optionTypes", id)

    fun getOptionTypeId(name: String): Int? = idOf("optionTypes", name)

    fun marketTypeName(id: String): String? = nameOf("marketTypes", id)

    /** A socket event's name or message code, e.g. "indexDataEvent". */
    fun getValue(key: String): String? = table("socketEvents").get(key)?.asString

    val socketEvents = SocketEvents()

    class SocketEvents {
        fun eventName(key: String): String = getValue(key) ?: ""
    }
}
