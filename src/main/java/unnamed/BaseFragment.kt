package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Base of the screens. It injects the fragment (dagger-android) when its activity or the
 * application holds an injector bound for it, inflates [getLayoutId] through data binding, sets the
 * view model from [createViewModel] as binding variable [getBindingVariable], and calls the screen
 * hooks from the lifecycle.
 */
abstract class BaseFragment<B : ViewDataBinding, V> : Fragment() {

    lateinit var binding: B
        private set

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): V

    /** Runs in onCreate, after injection. */
    open fun initViewModelFactory() {}

    /** Runs at the end of onViewCreated. */
    open fun configureToolbars() {}

    open fun onStartScreen() {}

    open fun onResumeScreen() {}

    /** Runs in onStop. */
    open fun unSubscription() {}

    override fun onAttach(context: Context) {
        val host = activity as? HasAndroidInjector ?: activity?.application as? HasAndroidInjector
        @Suppress("UNCHECKED_CAST")
        (host?.androidInjector() as? DispatchingAndroidInjector<Any>)?.maybeInject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(getBindingVariable(), createViewModel())
        binding.executePendingBindings()
        configureToolbars()
    }

    override fun onStart() {
        super.onStart()
        onStartScreen()
    }

    override fun onResume() {
        super.onResume()
        onResumeScreen()
    }

    override fun onStop() {
        unSubscription()
        super.onStop()
    }

    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    /** Safe from any thread: the keyboard is hidden on the view's own queue. */
    fun hideKeyboard() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    fun replaceFragment(containerId: Int, fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }
}
