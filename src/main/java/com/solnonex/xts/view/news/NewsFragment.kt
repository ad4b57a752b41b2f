/*
 * A fragment holding an injected view model and factory; it overrides nothing, so it inflates no
 * view itself.
 */
package com.solnonex.xts.view.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.NewsViewModel

class NewsFragment : Fragment() {
    @Inject lateinit var viewModel: NewsViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}
