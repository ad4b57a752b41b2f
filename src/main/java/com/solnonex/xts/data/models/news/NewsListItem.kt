package com.solnonex.xts.data.models.news

/**
 * A news item from the account stream's "news" event; the app reads none of its fields yet.
 */
class NewsListItem
