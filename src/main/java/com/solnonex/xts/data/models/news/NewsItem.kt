package com.solnonex.xts.data.models.news

/**
 * A news headline, as a list shows it (RecyclerViewAdapters); the app reads none of its fields yet.
 */
class NewsItem
