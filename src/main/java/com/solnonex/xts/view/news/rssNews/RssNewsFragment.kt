package com.solnonex.xts.view.news.rssNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rrfinance.xts.R
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject
import unnamed.RssNewsViewModel

/**
 * News: the market overview's news card (arguments "isScroll" and "isToolBarChange" false), or its
 * own screen under the basic toolbar (both true). No news source reaches it yet (the account
 * stream's news items carry no fields the app reads), so it says there is none.
 */
class RssNewsFragment : Fragment() {
    @Inject lateinit var viewModel: RssNewsViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rss_news_feed, container, false)

    override fun onStart() {
        super.onStart()
        if (arguments?.getBoolean("isToolBarChange") != true) return
        val activity = activity as? MainActivity ?: return
        activity.showBasicToolbar(getString(R.string.news))
        requireView().findViewById<View>(R.id.newsTitle).visibility = View.GONE
    }
}
