/*
 * Builds and hands out MainActivity's objects by hand. MainModule creates a MainViewModel, and
 * MainFactory forwards to it. MainActivityInjector writes four values into the activity: the
 * fragment dispatching injector, that view model, a StreamingDataSource and a MarketSocketService.
 * The last two are passed in to the injector as finished values.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.solnonex.xts.view.main.MainActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

class MainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
    abstract class Builder : AndroidInjector.Builder<MainActivity>()
}

class MainModule {
    /**
     * The only value this module builds; the streaming source and socket service are not created
     * here.
     */
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = MainViewModel(dataManager, schedulerProvider)
}

object MainActivityInjector {
    @JvmStatic fun injectFragmentInjector(target: MainActivity, value: DispatchingAndroidInjector<Fragment>) { target.fragmentInjector = value }
    @JvmStatic fun injectViewModel(target: MainActivity, value: MainViewModel) { target.viewModel = value }
    @JvmStatic fun injectStreamingDataSource(target: MainActivity, value: StreamingDataSource) { target.streamingDataSource = value }
    /**
     * The socket service interface exposes the market, index, instrument, message and connection
     * streams, along with connect and close calls.
     */
    @JvmStatic fun injectMarketSocketService(target: MainActivity, value: MarketSocketService) { target.marketSocketService = value }
}

object MainFactory {
    @JvmStatic fun provideViewModel(module: MainModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
