package unnamed

/**
 * A type token that keeps the generic type [List] of [String] available at runtime.
 */
class StringListTypeReference : po2<List<String>>()
