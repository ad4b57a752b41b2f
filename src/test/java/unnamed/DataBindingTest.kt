/*
 * Inflates app layouts through data binding under Robolectric and checks which generated binding
 * class each layout gets and that every view field of the binding is filled. It also checks that
 * progress bars and text follow their view models once pending bindings run, and it pins the
 * mapper's errors for a root tag that is wrong or missing. View models receive interface proxies
 * from nothing, so no real collaborators are needed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rrfinance.xts.BR
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * The app theme is applied so that theme attributes used by the layouts resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * T must be an interface, because Proxy implements only interfaces. Every call returns null,
     * so a method with a primitive return type would throw when that null is unboxed.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun inflate(layout: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)

    /** Every view field the binding's base declares is filled from the layout. */
    private fun assertViewsInPlace(base: Class<*>, binding: ViewDataBinding, count: Int) {
        // Only fields declared on base itself are found. get is called without setAccessible, so
        // those fields must be accessible from here. count pins the number of view fields, so
        // adding or removing a view id in the layout changes the expected number.
        val views = base.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
        assertEquals(count, views.size)
        views.forEach { assertNotNull(it.name, it.get(binding)) }
    }

    @Test
    fun loginLayoutBindsToActivityLoginBinding() {
        val binding = inflate(R.layout.activity_login)
        assertTrue(binding is ActivityLoginBinding)
        binding as ActivityLoginBinding
        assertSame(binding.root, binding.rootLayout)
        assertViewsInPlace(ActivityLoginBindingBase::class.java, binding, 6)
        assertEquals(R.id.btnNext, binding.btnNext.id)
        // setVariable returns true only when the binding knows the given variable id, so this
        // checks that the layout declares a variable of that id accepting a LoginViewModel.
        assertTrue(binding.setVariable(41, LoginViewModel(nothing(), nothing())))

        // A view inflated without data binding is bound through its root tag.
        val plain = inflater.inflate(R.layout.activity_login, null)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(plain) is ActivityLoginBinding)
    }

    @Test
    fun balanceProgressBarFollowsBalanceVisibility() {
        val binding = inflate(R.layout.fragment_balance)
        assertTrue(binding is FragmentBalanceBinding)
        binding as FragmentBalanceBinding
        assertSame(binding.root, binding.pullToRefresh)
        assertViewsInPlace(FragmentBalanceBindingBase::class.java, binding, 136)

        val viewModel = BalanceViewModel(nothing(), nothing())
        assertTrue(binding.setVariable(6, viewModel))
        // Bindings are applied later, so executePendingBindings runs before each visibility check.
        // The following calls show the bar tracking the loading flag in both directions.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
        viewModel.setLoading(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        viewModel.setLoading(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun quoteProgressBarFollowsVisibilityFlag() {
        val binding = inflate(R.layout.fragment_quotes)
        assertTrue(binding is MarketQuoteDetailBinding)
        binding as MarketQuoteDetailBinding
        assertSame(binding.root, binding.swipeRefreshLayout)
        assertEquals(R.id.screenSwipeLayoutQuotes, binding.root.id)
        // The counted fields are declared on QuoteBinding, while the object under test is the
        // MarketQuoteDetailBinding built from the same layout.
        assertViewsInPlace(QuoteBinding::class.java, binding, 224)

        val viewModel = QuoteViewModel(nothing(), nothing())
        assertTrue(binding.setVariable(BR.quoteViewModel, viewModel))
        viewModel.setLoading(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        viewModel.setLoading(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun wrongTagRaisesTheMappersError() {
        val view = View(context).apply { tag = "layout/activity_login_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            // The tag names the login layout while the balance layout is requested, so the mapper
            // throws with both names in its message. With no tag at all it still throws, and only
            // the exception type is checked.
            LayoutBinderMapper().getDataBinder(null, view, R.layout.fragment_balance)
        }
        assertEquals("The tag for fragment_balance is invalid. Received: layout/activity_login_0", error.message)
        view.tag = null
        assertThrows(RuntimeException::class.java) {
            LayoutBinderMapper().getDataBinder(null, view, R.layout.fragment_balance)
        }
    }

    @Test
    fun screensGetTheBindingsTheirCodeNames() {
        assertTrue(inflate(R.layout.fragment_indices) is IndicesBinding)
        // Android 5+ reads the layout-v21 variant of the order form.
        assertTrue(inflate(R.layout.fragment_place_order) is FragmentPlaceOrderBindingV21Impl)
        // getLayoutId maps the tag string that a root view carries back to its layout id.
        assertEquals(R.layout.fragment_place_order, LayoutBinderMapper().getLayoutId("layout/fragment_place_order_0"))
    }

    @Test
    fun indexRowShowsTheIndexName() {
        val binding = ItemIndicesManageBinding.inflate(inflater, null, false)
        val viewModel = IndexNameViewModel(IndexMarketData(indexExchangeSegmentName = "NIFTY 50"), nothing())
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("NIFTY 50", binding.txtIndexName.text.toString())
        // Setting the observable field schedules a rebind, so the text changes only after the next
        // executePendingBindings.
        viewModel.indexSegmentName.set("NIFTY BANK")
        binding.executePendingBindings()
        assertEquals("NIFTY BANK", binding.txtIndexName.text.toString())
    }
}
