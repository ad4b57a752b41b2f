package com.solnonex.xts.view.news.rssNews

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.RssNewsViewModel

class RssNewsFragment : Fragment() {
    @Inject lateinit var viewModel: RssNewsViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}
