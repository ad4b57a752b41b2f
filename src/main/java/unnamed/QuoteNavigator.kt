package unnamed

/**
 * What the quote screen's view model reports besides DataCallback: the open interest text.
 */
interface QuoteNavigator {
    fun updateOpenInterest(openInterest: String)
}
