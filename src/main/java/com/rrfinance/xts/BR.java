package com.rrfinance.xts;

/**
 * The app's data-binding variable ids, which the data-binding compiler would generate: the quote
 * screen binds its view model under this id.
 */
public class BR {
    public static final int quoteViewModel = 73;
}
