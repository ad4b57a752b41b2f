package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The server's enum data, as the app stores it (UserSettings.setEnumJson / getEnumJson, key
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
        assignedSegments = enums.getAsJsonArray("userSegments")?.map { it.asString } ?: emptyList()
    }

    private fun table(name: String): JsonObject = enums.getAsJsonObject(name) ?: JsonObject()

    private fun nameOf(table: String, id: String): String? =
        table(table).entrySet().firstOrNull { it.value.asString == id }?.key

    private fun idOf(table: String, name: String): Int? = table(table).get(name)?.asInt

    fun exchangeSegmentName(id: String): String? = nameOf("exchangeSegments", id)

    /** The segment names the signed-in user may trade in, as the enum data fetched with a session names them. */
    var assignedSegments: List<String> = emptyList()

    fun isSegmentAssigned(segmentName: String): Boolean? = segmentName in assignedSegments

    /** The signed-in user's segment names. */
    fun userSegments() = ArrayList(assignedSegments)

    /** Every segment name the server's enum data holds, for a user not signed in. */
    fun defaultSegments() = ArrayList(table("exchangeSegments").keySet())

    /** The configuration the screens read through AppConfig.config. */
    val config: AppConfig get() = this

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

    /** The index alert form's conditions on the index value; a stored alert names its condition by one of them. */
    fun whenPriceOptions(): List<String> = listOf("Greater Than", "Less Than")

    fun whenPriceLabel(condition: String): String? = whenPriceOptions().firstOrNull { it.equals(condition, ignoreCase = true) }

    /** The alert form's default mobile number and e-mail address: none is known, the user types them. */
    fun defaultSmsNumber(): String? = null

    fun defaultEmail(): String? = null

    /** A socket event's name or message code, e.g. "indexDataEvent". */
    fun getValue(key: String): String? = table("socketEvents").get(key)?.asString

    val socketEvents = SocketEvents()

    class SocketEvents {
        fun eventName(key: String): String = getValue(key) ?: ""
    }
}

/** [AppConfig.exchangeSegmentName], or the id itself when no name is known. */
fun String.toExchangeSegmentName(): String = AppConfig.exchangeSegmentName(this) ?: this
