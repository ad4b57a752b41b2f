package unnamed

import com.google.gson.reflect.TypeToken

/**
 * A type token that keeps the generic type [List] of [String] available at runtime.
 */
class StringListTypeReference : TypeToken<List<String>>()
