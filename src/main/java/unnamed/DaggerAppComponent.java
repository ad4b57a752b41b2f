/*
 * Assembles the app's dependency graph with Dagger and dagger.android. DaggerAppComponent.Builder
 * takes the Application and fills in AppModule and NetworkModule when they are unset. The
 * constructor's initialize() then wires providers for storage, preferences, networking, sockets
 * and a DataManager, most of them cached so each is built once per component. inject(App) gives
 * the App a DispatchingAndroidInjector whose map sends each of seven activity classes to a
 * provider of a fresh subcomponent builder. The main and login activity subcomponents install
 * fragment injectors backed by their own class-keyed maps. Each fragment or activity subcomponent
 * gets its view model from a per-screen factory, fed by the shared DataManager and by
 * ViewModelModule.provide(appModule).
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnonex.xts.App;
import com.solnonex.xts.data.local.db.AppDatabase;
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity;
import com.solnonex.xts.view.chartIQ.ChartIQActivity;
import com.solnonex.xts.view.chartSci.SciChartActivity;
import com.solnonex.xts.view.login.LoginActivity;
import com.solnonex.xts.view.main.MainActivity;
import com.solnonex.xts.view.news.NewsFragment;
import com.solnonex.xts.view.news.rssNews.RssNewsFragment;
import com.solnonex.xts.view.splash.SplashActivity;
import com.solnonex.xts.view.tradingView.TradingViewActivity;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Root component implementation. Every subcomponent and builder below is a non-static inner class,
 * so each reads this instance's provider fields directly. A screen injected through one
 * DaggerAppComponent shares its DataManager, Context and socket objects, and a second
 * DaggerAppComponent would build its own set. The provider fields are public and non-final, but
 * the only place in this class that assigns them is initialize().
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept after construction because the view model methods of every subcomponent call
     * ViewModelModule.provide(appModule) at injection time. NetworkModule is only needed while
     * initialize() runs, so it is not stored.
     */
    public final AppModule appModule;
    /**
     * Builder providers for the seven activity subcomponents. They are read only when a
     * class-keyed map is assembled, in activityInjectorFactories() and in both fragment maps, and
     * never inside initialize(). Their place in initialize() therefore does not affect the other
     * bindings.
     */
    public Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;
    public Provider<LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;
    public Provider<ChartIQActivitySubcomponent.Builder> chartIQActivityBuilderProvider;
    public Provider<ChartDefaultActivitySubcomponent.Builder> chartDefaultActivityBuilderProvider;
    public Provider<TradingViewActivitySubcomponent.Builder> tradingViewActivityBuilderProvider;
    public Provider<SciChartActivitySubcomponent.Builder> sciChartActivityBuilderProvider;
    public Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
    /**
     * get() returns the very Application object given to Builder.application(); InstanceFactory
     * holds that reference rather than creating anything.
     */
    public Provider<Application> applicationProvider;
    /**
     * Cached application Context. Besides the database, preferences, network and socket bindings
     * in initialize(), many fragment adapters and the alert view model read it through
     * contextProvider.get(), and all of them receive the same object.
     */
    public Provider<Context> contextProvider;
    public Provider<String> databaseNameProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<AppDbHelper> appDbHelperProvider;
    public Provider<DbHelper> dbHelperProvider;
    public Provider<String> preferenceNameProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<UserSettings> userSettingsProvider;
    /**
     * Within this class the Gson binding is passed only to ClientModule.create. Being cached, it
     * yields one parser per component.
     */
    public Provider<Gson> parserProvider;
    /**
     * One NetworkMonitor shared by three consumers wired in initialize(): the REST client, the
     * live data socket and the market data socket client.
     */
    public Provider<NetworkMonitor> networkMonitorProvider;
    /**
     * Cache shared by the same three consumers as the network monitor. It is created from the
     * Application provider, not the Context provider.
     */
    public Provider<Cache> cacheProvider;
    public Provider<RestApi> restApiProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<AppApiHelper> appApiHelperProvider;
    public Provider<ApiHelper> apiHelperProvider;
    /**
     * First socket chain: SocketModule wraps LiveDataSocket into the StreamingDataSource, and the
     * two providers are cached separately.
     */
    public Provider<LiveDataSocket> liveDataSocketProvider;
    public Provider<StreamingDataSource> streamingDataSourceProvider;
    /**
     * Second socket chain, parallel to the streaming one: MarketModule wraps
     * MarketDataSocketClient into MarketSocketService.
     */
    public Provider<MarketDataSocketClient> marketDataSocketClientProvider;
    public Provider<MarketSocketService> marketSocketServiceProvider;
    public Provider<AppDataManager> appDataManagerProvider;
    /**
     * The binding that every view model method in this class reads. Because it is cached, the
     * first dataManagerProvider.get() runs DataManagerModule's factory once, and every later call
     * from any screen returns that same DataManager.
     */
    public Provider<DataManager> dataManagerProvider;

    /**
     * Stores appModule before initialize() runs. initialize() also receives the module as a
     * parameter, but the subcomponent methods that run later can reach it only through the field.
     * DoubleCheck.provider only wraps a provider and waits for its own first get() before calling
     * it, so the cached bindings are not built during construction.
     */
    public DaggerAppComponent(AppModule appModule, NetworkModule networkModule, Application application) {
        this.appModule = appModule;
        initialize(appModule, networkModule, application);
    }

    /**
     * Each call returns a new Builder, so state set on one builder never reaches another. Callers
     * set application() and then call build().
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new class-keyed map and a new DispatchingAndroidInjector on every call, and
     * injectApp calls it once per App injection. The empty map passed second registers no
     * string-keyed factories, so lookups rely only on the Class keys.
     */
    public final DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.emptyMap());
    }

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        // The capacity hint 7 matches the seven puts below. Both fragment maps repeat these
        // entries. Adding an activity therefore means one more put here and in each fragment map,
        // with each count raised by one: 7 becomes 8, 77 becomes 78 and 23 becomes 24.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(7);
        // Keys are exact classes. DispatchingAndroidInjector looks up the runtime class of the
        // object being injected, so a subclass of one of these activities does not match this
        // entry. The values are the provider fields as they stand when this method runs, so
        // initialize() must have assigned them first.
        mapBuilder.put(SplashActivity.class, splashActivityBuilderProvider);
        mapBuilder.put(LoginActivity.class, loginActivityBuilderProvider);
        mapBuilder.put(ChartIQActivity.class, chartIQActivityBuilderProvider);
        mapBuilder.put(ChartDefaultActivity.class, chartDefaultActivityBuilderProvider);
        mapBuilder.put(TradingViewActivity.class, tradingViewActivityBuilderProvider);
        mapBuilder.put(SciChartActivity.class, sciChartActivityBuilderProvider);
        mapBuilder.put(MainActivity.class, mainActivityBuilderProvider);
        return mapBuilder.build();
    }

    // Wires the application-wide bindings; most of them are wrapped as double-checked singletons.
    public final void initialize(AppModule appModule, NetworkModule networkModule, Application application) {
        // Each activity builder provider is an anonymous Provider whose get() returns a brand-new
        // builder, because a builder holds per-activity state (the instance stored by seedInstance()). These
        // builders are inner classes, so every one is tied to this component and reads its
        // provider fields.
        splashActivityBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
            // dagger.android calls create(activity) on the returned builder; that call seeds the
            // activity and then calls build(). Because the provider hands out a new builder on
            // each get(), each seedInstance() and build() pair runs on its own builder, one per
            // injection.
            @Override
            public SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        loginActivityBuilderProvider = new Provider<LoginActivitySubcomponent.Builder>() {
            @Override
            public LoginActivitySubcomponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        chartIQActivityBuilderProvider = new Provider<ChartIQActivitySubcomponent.Builder>() {
            @Override
            public ChartIQActivitySubcomponent.Builder get() {
                return new ChartIQActivitySubcomponentBuilder();
            }
        };
        chartDefaultActivityBuilderProvider = new Provider<ChartDefaultActivitySubcomponent.Builder>() {
            @Override
            public ChartDefaultActivitySubcomponent.Builder get() {
                return new ChartDefaultActivitySubcomponentBuilder();
            }
        };
        tradingViewActivityBuilderProvider = new Provider<TradingViewActivitySubcomponent.Builder>() {
            @Override
            public TradingViewActivitySubcomponent.Builder get() {
                return new TradingViewActivitySubcomponentBuilder();
            }
        };
        sciChartActivityBuilderProvider = new Provider<SciChartActivitySubcomponent.Builder>() {
            @Override
            public SciChartActivitySubcomponent.Builder get() {
                return new SciChartActivitySubcomponentBuilder();
            }
        };
        mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        // This must come before contextProvider, which is built from it. InstanceFactory.create
        // simply holds the given Application.
        applicationProvider = InstanceFactory.create(application);
        // From here down, order matters. Each create() call receives the current value of every
        // provider field it names, so a field must be assigned before any line that passes it.
        // Moving this line below the appDatabaseProvider line would hand AppDatabaseModule null
        // instead of the Context provider.
        contextProvider = DoubleCheck.provider(ContextModule.create(appModule, applicationProvider));
        // Not wrapped by DoubleCheck.provider, unlike most neighbouring bindings. preferenceNameProvider,
        // appPreferencesProvider and appApiHelperProvider are likewise unwrapped, and
        // applicationProvider goes through InstanceFactory.create instead.
        databaseNameProvider = DatabaseNameModule.create(appModule);
        // Takes the database name and Context providers assigned just above. Because it is cached,
        // every reader of this provider gets one AppDatabase.
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseModule.create(appModule, databaseNameProvider, contextProvider));
        // Storage chain: AppDatabase feeds AppDbHelper, which DatabaseModule exposes as DbHelper.
        // Both steps are cached, so dbHelperProvider.get() always returns the same helper.
        appDbHelperProvider = DoubleCheck.provider(AppDbHelperModule.create(appDatabaseProvider));
        dbHelperProvider = DoubleCheck.provider(DatabaseModule.create(appModule, appDbHelperProvider));
        preferenceNameProvider = PreferenceNameModule.create(appModule);
        // Within this class appPreferencesProvider is read only by the next line. The UserSettings
        // it feeds is cached.
        appPreferencesProvider = AppPreferencesModule.create(contextProvider, preferenceNameProvider);
        userSettingsProvider = DoubleCheck.provider(UserSettingsModule.create(appModule, appPreferencesProvider));
        // Network chain. The Gson, NetworkMonitor and Cache providers are each cached, and all
        // three must be assigned before the ClientModule line receives them. NetworkModule is
        // passed to these five lines and to no other.
        parserProvider = DoubleCheck.provider(GsonModule.create(networkModule));
        networkMonitorProvider = DoubleCheck.provider(MonitorModule.create(networkModule, contextProvider));
        cacheProvider = DoubleCheck.provider(CacheModule.create(networkModule, applicationProvider));
        // The REST client takes the parser, monitor, cache and Context. ApiModule then derives
        // ApiService from it, and AppApiHelper wraps that service on the following line.
        restApiProvider = DoubleCheck.provider(ClientModule.create(networkModule, parserProvider, networkMonitorProvider, cacheProvider, contextProvider));
        apiServiceProvider = DoubleCheck.provider(ApiModule.create(networkModule, restApiProvider));
        // Not wrapped here, but in this class only the cached apiHelperProvider on the next line
        // reads it.
        appApiHelperProvider = AppApiHelperModule.create(apiServiceProvider);
        apiHelperProvider = DoubleCheck.provider(ApiHelperModule.create(appModule, appApiHelperProvider));
        // Two socket chains built from the same Context, NetworkMonitor and Cache. Each chain is
        // cached at both levels, so StreamingDataSource and MarketSocketService are one object
        // each per component, and injectMainActivity hands those same objects to MainActivity.
        liveDataSocketProvider = DoubleCheck.provider(DataSocketModule.create(contextProvider, networkMonitorProvider, cacheProvider));
        streamingDataSourceProvider = DoubleCheck.provider(SocketModule.create(appModule, liveDataSocketProvider));
        marketDataSocketClientProvider = DoubleCheck.provider(MarketSocketModule.create(contextProvider, networkMonitorProvider, cacheProvider));
        marketSocketServiceProvider = DoubleCheck.provider(MarketModule.create(appModule, marketDataSocketClientProvider));
        // DataManagerFactory gathers six providers from the chains above, so this line must stay
        // after all of them. Placing it earlier would pass null for any provider field not yet
        // assigned.
        appDataManagerProvider = DoubleCheck.provider(DataManagerFactory.create(contextProvider, dbHelperProvider, userSettingsProvider, apiHelperProvider, streamingDataSourceProvider, marketSocketServiceProvider));
        // Assigned last. Nothing inside initialize() reads dataManagerProvider; only the view
        // model methods call it, at injection time, when every field is set.
        dataManagerProvider = DoubleCheck.provider(DataManagerModule.create(appModule, appDataManagerProvider));
    }

    /**
     * Sets one member on the App, the activity injector built by dispatchingActivityInjector(),
     * and returns the same instance it was given.
     */
    public final App injectApp(App app) {
        AppInjector.injectActivityInjector(app, dispatchingActivityInjector());
        return app;
    }

    /**
     * AppComponent entry point; it delegates to injectApp and discards the returned App.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Subcomponent created for one MainActivity injection. Its constructor assigns 70 fragment
     * builder providers. The 70 fragment subcomponent classes nested inside read both these fields
     * and the outer component's fields, such as dataManagerProvider and contextProvider. A second
     * MainActivity injection builds a second instance with a fresh set of providers.
     */
    public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        public final MainModule module;
        /**
         * Seventy builder providers, one for each fragment class in fragmentInjectorFactories().
         * Each is assigned in initialize() and read only when that map is built.
         */
        public Provider<BottomSheetSubcomponent.Builder> bottomSheetBuilderProvider;
        public Provider<TabSubcomponent.Builder> tabBuilderProvider;
        public Provider<HomeSubcomponent.Builder> homeBuilderProvider;
        public Provider<MarketWatchSubcomponent.Builder> marketWatchBuilderProvider;
        public Provider<QuoteSubcomponent.Builder> quoteBuilderProvider;
        public Provider<WatchlistSubcomponent.Builder> watchlistBuilderProvider;
        public Provider<OrderSubcomponent.Builder> orderBuilderProvider;
        public Provider<PortfolioSubcomponent.Builder> portfolioBuilderProvider;
        public Provider<StatsSubcomponent.Builder> statsBuilderProvider;
        public Provider<NewsSubcomponent.Builder> newsBuilderProvider;
        public Provider<FeedSubcomponent.Builder> feedBuilderProvider;
        public Provider<ChartSubcomponent.Builder> chartBuilderProvider;
        public Provider<DetailSubcomponent.Builder> detailBuilderProvider;
        public Provider<AlertSubcomponent.Builder> alertBuilderProvider;
        public Provider<NewsDetailSubcomponent.Builder> newsDetailBuilderProvider;
        public Provider<ProfileSubcomponent.Builder> profileBuilderProvider;
        public Provider<SettingsSubcomponent.Builder> settingsBuilderProvider;
        public Provider<ScripSubcomponent.Builder> scripBuilderProvider;
        public Provider<SignInSubcomponent.Builder> signInBuilderProvider;
        public Provider<ListingSubcomponent.Builder> listingBuilderProvider;
        public Provider<DisplaySubcomponent.Builder> displayBuilderProvider;
        public Provider<MenuSubcomponent.Builder> menuBuilderProvider;
        public Provider<OptionSubcomponent.Builder> optionBuilderProvider;
        public Provider<SearchSubcomponent.Builder> searchBuilderProvider;
        public Provider<ScreenSubcomponent.Builder> screenBuilderProvider;
        public Provider<TradeSubcomponent.Builder> tradeBuilderProvider;
        public Provider<OrderBookSubcomponent.Builder> orderBookBuilderProvider;
        public Provider<PositionSubcomponent.Builder> positionBuilderProvider;
        public Provider<HistorySubcomponent.Builder> historyBuilderProvider;
        public Provider<ExchangeSubcomponent.Builder> exchangeBuilderProvider;
        public Provider<IndicesSubcomponent.Builder> indicesBuilderProvider;
        public Provider<SortSubcomponent.Builder> sortBuilderProvider;
        public Provider<IndexDataSubcomponent.Builder> indexDataBuilderProvider;
        public Provider<MarketOverviewSubcomponent.Builder> marketOverviewBuilderProvider;
        public Provider<ManageSubcomponent.Builder> manageBuilderProvider;
        public Provider<BasketSubcomponent.Builder> basketBuilderProvider;
        public Provider<LogSubcomponent.Builder> logBuilderProvider;
        public Provider<PinSubcomponent.Builder> pinBuilderProvider;
        public Provider<FundSubcomponent.Builder> fundBuilderProvider;
        public Provider<CalcSubcomponent.Builder> calcBuilderProvider;
        public Provider<CodeSubcomponent.Builder> codeBuilderProvider;
        public Provider<TableSubcomponent.Builder> tableBuilderProvider;
        public Provider<GridSubcomponent.Builder> gridBuilderProvider;
        public Provider<BannerSubcomponent.Builder> bannerBuilderProvider;
        public Provider<ToolbarSubcomponent.Builder> toolbarBuilderProvider;
        public Provider<ReportSubcomponent.Builder> reportBuilderProvider;
        public Provider<SectorSubcomponent.Builder> sectorBuilderProvider;
        public Provider<CardSubcomponent.Builder> cardBuilderProvider;
        public Provider<ContractSubcomponent.Builder> contractBuilderProvider;
        public Provider<SlideSubcomponent.Builder> slideBuilderProvider;
        public Provider<TradeListSubcomponent.Builder> tradeListBuilderProvider;
        public Provider<ItemSubcomponent.Builder> itemBuilderProvider;
        public Provider<ScripDetailSubcomponent.Builder> scripDetailBuilderProvider;
        public Provider<PageSubcomponent.Builder> pageBuilderProvider;
        public Provider<PayOutSubcomponent.Builder> payOutBuilderProvider;
        public Provider<GroupSubcomponent.Builder> groupBuilderProvider;
        public Provider<PromptSubcomponent.Builder> promptBuilderProvider;
        public Provider<WidgetSubcomponent.Builder> widgetBuilderProvider;
        public Provider<FrameSubcomponent.Builder> frameBuilderProvider;
        public Provider<RowSubcomponent.Builder> rowBuilderProvider;
        public Provider<ChipSubcomponent.Builder> chipBuilderProvider;
        public Provider<SheetSubcomponent.Builder> sheetBuilderProvider;
        public Provider<RssNewsSubcomponent.Builder> rssNewsBuilderProvider;
        public Provider<FormSubcomponent.Builder> formBuilderProvider;
        public Provider<LoaderSubcomponent.Builder> loaderBuilderProvider;
        public Provider<PopupSubcomponent.Builder> popupBuilderProvider;
        public Provider<BasicSubcomponent.Builder> basicBuilderProvider;
        public Provider<TileSubcomponent.Builder> tileBuilderProvider;
        public Provider<InputSubcomponent.Builder> inputBuilderProvider;
        public Provider<NoteSubcomponent.Builder> noteBuilderProvider;

        /**
         * initialize() must finish before injectMainActivity builds the fragment map, because that
         * map reads these provider fields. Running it in the constructor ensures this.
         */
        public MainActivitySubcomponentImpl(MainModule module, MainActivity activity) {
            this.module = module;
            initialize(module, activity);
        }

        /**
         * Each call runs MainFactory.provideViewModel again, with the cached DataManager and the
         * value of ViewModelModule.provide(appModule). Nothing here caches the result;
         * injectMainActivity calls it once.
         */
        public final MainViewModel viewModel() {
            return MainFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        /**
         * Map handed to the fragment injector. It first repeats the seven activity entries from
         * the app component and then adds 70 fragment entries: 7 + 70 = 77, the argument passed to
         * MapBuilder.newMapBuilder. The activity entries read the outer component's fields, and the fragment entries
         * read this subcomponent's fields.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(77);
            mapBuilder.put(SplashActivity.class, splashActivityBuilderProvider);
            mapBuilder.put(LoginActivity.class, loginActivityBuilderProvider);
            mapBuilder.put(ChartIQActivity.class, chartIQActivityBuilderProvider);
            mapBuilder.put(ChartDefaultActivity.class, chartDefaultActivityBuilderProvider);
            mapBuilder.put(TradingViewActivity.class, tradingViewActivityBuilderProvider);
            mapBuilder.put(SciChartActivity.class, sciChartActivityBuilderProvider);
            mapBuilder.put(MainActivity.class, mainActivityBuilderProvider);
            // Fragment entries follow the seven activity entries. Key classes and provider names
            // do not always line up: IndexAlertFragment maps to alertBuilderProvider,
            // AddScripContractFragment to scripBuilderProvider and IndicesManageFragment to
            // gridBuilderProvider. Search by class when tracing a fragment.
            mapBuilder.put(BottomSheetFragment.class, bottomSheetBuilderProvider);
            mapBuilder.put(TabFragment.class, tabBuilderProvider);
            mapBuilder.put(HomeFragment.class, homeBuilderProvider);
            mapBuilder.put(MarketWatchFragment.class, marketWatchBuilderProvider);
            mapBuilder.put(QuoteFragment.class, quoteBuilderProvider);
            mapBuilder.put(WatchlistFragment.class, watchlistBuilderProvider);
            mapBuilder.put(OrderFragment.class, orderBuilderProvider);
            mapBuilder.put(PortfolioFragment.class, portfolioBuilderProvider);
            mapBuilder.put(StatsFragment.class, statsBuilderProvider);
            mapBuilder.put(NewsFragment.class, newsBuilderProvider);
            mapBuilder.put(FeedFragment.class, feedBuilderProvider);
            mapBuilder.put(ChartFragment.class, chartBuilderProvider);
            mapBuilder.put(DetailFragment.class, detailBuilderProvider);
            mapBuilder.put(IndexAlertFragment.class, alertBuilderProvider);
            mapBuilder.put(NewsDetailFragment.class, newsDetailBuilderProvider);
            mapBuilder.put(ProfileFragment.class, profileBuilderProvider);
            mapBuilder.put(SettingsFragment.class, settingsBuilderProvider);
            mapBuilder.put(AddScripContractFragment.class, scripBuilderProvider);
            mapBuilder.put(SignInFragment.class, signInBuilderProvider);
            mapBuilder.put(ListingFragment.class, listingBuilderProvider);
            mapBuilder.put(DisplayFragment.class, displayBuilderProvider);
            mapBuilder.put(MenuFragment.class, menuBuilderProvider);
            mapBuilder.put(OptionFragment.class, optionBuilderProvider);
            mapBuilder.put(SearchFragment.class, searchBuilderProvider);
            mapBuilder.put(ScreenFragment.class, screenBuilderProvider);
            mapBuilder.put(TradeFragment.class, tradeBuilderProvider);
            mapBuilder.put(OrderBookFragment.class, orderBookBuilderProvider);
            mapBuilder.put(PositionFragment.class, positionBuilderProvider);
            mapBuilder.put(HistoryFragment.class, historyBuilderProvider);
            mapBuilder.put(ExchangeFragment.class, exchangeBuilderProvider);
            mapBuilder.put(IndicesFragment.class, indicesBuilderProvider);
            mapBuilder.put(SortFragment.class, sortBuilderProvider);
            mapBuilder.put(IndexDataFragment.class, indexDataBuilderProvider);
            mapBuilder.put(MarketOverviewFragment.class, marketOverviewBuilderProvider);
            mapBuilder.put(ManageFragment.class, manageBuilderProvider);
            mapBuilder.put(BasketFragment.class, basketBuilderProvider);
            mapBuilder.put(LogFragment.class, logBuilderProvider);
            mapBuilder.put(PinFragment.class, pinBuilderProvider);
            mapBuilder.put(FundFragment.class, fundBuilderProvider);
            mapBuilder.put(CalcFragment.class, calcBuilderProvider);
            mapBuilder.put(CodeFragment.class, codeBuilderProvider);
            mapBuilder.put(TableFragment.class, tableBuilderProvider);
            mapBuilder.put(IndicesManageFragment.class, gridBuilderProvider);
            mapBuilder.put(BannerFragment.class, bannerBuilderProvider);
            mapBuilder.put(ToolbarFragment.class, toolbarBuilderProvider);
            mapBuilder.put(ReportFragment.class, reportBuilderProvider);
            mapBuilder.put(SectorFragment.class, sectorBuilderProvider);
            mapBuilder.put(CardFragment.class, cardBuilderProvider);
            mapBuilder.put(ContractFragment.class, contractBuilderProvider);
            mapBuilder.put(SlideFragment.class, slideBuilderProvider);
            mapBuilder.put(TradeListFragment.class, tradeListBuilderProvider);
            mapBuilder.put(ItemFragment.class, itemBuilderProvider);
            mapBuilder.put(ScripDetailFragment.class, scripDetailBuilderProvider);
            mapBuilder.put(PageFragment.class, pageBuilderProvider);
            mapBuilder.put(PayOutFragment.class, payOutBuilderProvider);
            mapBuilder.put(GroupFragment.class, groupBuilderProvider);
            mapBuilder.put(PromptFragment.class, promptBuilderProvider);
            mapBuilder.put(WidgetFragment.class, widgetBuilderProvider);
            mapBuilder.put(FrameFragment.class, frameBuilderProvider);
            mapBuilder.put(RowFragment.class, rowBuilderProvider);
            mapBuilder.put(ChipFragment.class, chipBuilderProvider);
            mapBuilder.put(SheetFragment.class, sheetBuilderProvider);
            mapBuilder.put(RssNewsFragment.class, rssNewsBuilderProvider);
            mapBuilder.put(FormFragment.class, formBuilderProvider);
            mapBuilder.put(LoaderFragment.class, loaderBuilderProvider);
            mapBuilder.put(PopupFragment.class, popupBuilderProvider);
            mapBuilder.put(BasicFragment.class, basicBuilderProvider);
            mapBuilder.put(TileFragment.class, tileBuilderProvider);
            mapBuilder.put(InputFragment.class, inputBuilderProvider);
            mapBuilder.put(NoteFragment.class, noteBuilderProvider);
            return mapBuilder.build();
        }

        /**
         * Builds a new 77-entry map and a new injector on each call. injectMainActivity calls it
         * once, so each MainActivity gets its own dispatcher over this subcomponent's providers.
         */
        public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
        }

        /**
         * Assigns the 70 fragment builder providers. Each anonymous provider creates a builder
         * that is an inner class of this subcomponent, so fragment subcomponents built through it
         * see this instance's fields as well as the outer component's.
         */
        public final void initialize(MainModule module, MainActivity activity) {
            bottomSheetBuilderProvider = new Provider<BottomSheetSubcomponent.Builder>() {
                // The dispatcher calls get() once for each BottomSheetFragment injection routed to
                // this key. get() only allocates a builder, and the 69 providers below behave the
                // same way.
                @Override
                public BottomSheetSubcomponent.Builder get() {
                    return new BottomSheetSubcomponentBuilder();
                }
            };
            tabBuilderProvider = new Provider<TabSubcomponent.Builder>() {
                @Override
                public TabSubcomponent.Builder get() {
                    return new TabSubcomponentBuilder();
                }
            };
            homeBuilderProvider = new Provider<HomeSubcomponent.Builder>() {
                @Override
                public HomeSubcomponent.Builder get() {
                    return new HomeSubcomponentBuilder();
                }
            };
            marketWatchBuilderProvider = new Provider<MarketWatchSubcomponent.Builder>() {
                @Override
                public MarketWatchSubcomponent.Builder get() {
                    return new MarketWatchSubcomponentBuilder();
                }
            };
            quoteBuilderProvider = new Provider<QuoteSubcomponent.Builder>() {
                @Override
                public QuoteSubcomponent.Builder get() {
                    return new QuoteSubcomponentBuilder();
                }
            };
            watchlistBuilderProvider = new Provider<WatchlistSubcomponent.Builder>() {
                @Override
                public WatchlistSubcomponent.Builder get() {
                    return new WatchlistSubcomponentBuilder();
                }
            };
            orderBuilderProvider = new Provider<OrderSubcomponent.Builder>() {
                @Override
                public OrderSubcomponent.Builder get() {
                    return new OrderSubcomponentBuilder();
                }
            };
            portfolioBuilderProvider = new Provider<PortfolioSubcomponent.Builder>() {
                @Override
                public PortfolioSubcomponent.Builder get() {
                    return new PortfolioSubcomponentBuilder();
                }
            };
            statsBuilderProvider = new Provider<StatsSubcomponent.Builder>() {
                @Override
                public StatsSubcomponent.Builder get() {
                    return new StatsSubcomponentBuilder();
                }
            };
            newsBuilderProvider = new Provider<NewsSubcomponent.Builder>() {
                @Override
                public NewsSubcomponent.Builder get() {
                    return new NewsSubcomponentBuilder();
                }
            };
            feedBuilderProvider = new Provider<FeedSubcomponent.Builder>() {
                @Override
                public FeedSubcomponent.Builder get() {
                    return new FeedSubcomponentBuilder();
                }
            };
            chartBuilderProvider = new Provider<ChartSubcomponent.Builder>() {
                @Override
                public ChartSubcomponent.Builder get() {
                    return new ChartSubcomponentBuilder();
                }
            };
            detailBuilderProvider = new Provider<DetailSubcomponent.Builder>() {
                @Override
                public DetailSubcomponent.Builder get() {
                    return new DetailSubcomponentBuilder();
                }
            };
            alertBuilderProvider = new Provider<AlertSubcomponent.Builder>() {
                @Override
                public AlertSubcomponent.Builder get() {
                    return new AlertSubcomponentBuilder();
                }
            };
            newsDetailBuilderProvider = new Provider<NewsDetailSubcomponent.Builder>() {
                @Override
                public NewsDetailSubcomponent.Builder get() {
                    return new NewsDetailSubcomponentBuilder();
                }
            };
            profileBuilderProvider = new Provider<ProfileSubcomponent.Builder>() {
                @Override
                public ProfileSubcomponent.Builder get() {
                    return new ProfileSubcomponentBuilder();
                }
            };
            settingsBuilderProvider = new Provider<SettingsSubcomponent.Builder>() {
                @Override
                public SettingsSubcomponent.Builder get() {
                    return new SettingsSubcomponentBuilder();
                }
            };
            scripBuilderProvider = new Provider<ScripSubcomponent.Builder>() {
                @Override
                public ScripSubcomponent.Builder get() {
                    return new ScripSubcomponentBuilder();
                }
            };
            signInBuilderProvider = new Provider<SignInSubcomponent.Builder>() {
                @Override
                public SignInSubcomponent.Builder get() {
                    return new SignInSubcomponentBuilder();
                }
            };
            listingBuilderProvider = new Provider<ListingSubcomponent.Builder>() {
                @Override
                public ListingSubcomponent.Builder get() {
                    return new ListingSubcomponentBuilder();
                }
            };
            displayBuilderProvider = new Provider<DisplaySubcomponent.Builder>() {
                @Override
                public DisplaySubcomponent.Builder get() {
                    return new DisplaySubcomponentBuilder();
                }
            };
            menuBuilderProvider = new Provider<MenuSubcomponent.Builder>() {
                @Override
                public MenuSubcomponent.Builder get() {
                    return new MenuSubcomponentBuilder();
                }
            };
            optionBuilderProvider = new Provider<OptionSubcomponent.Builder>() {
                @Override
                public OptionSubcomponent.Builder get() {
                    return new OptionSubcomponentBuilder();
                }
            };
            searchBuilderProvider = new Provider<SearchSubcomponent.Builder>() {
                @Override
                public SearchSubcomponent.Builder get() {
                    return new SearchSubcomponentBuilder();
                }
            };
            screenBuilderProvider = new Provider<ScreenSubcomponent.Builder>() {
                @Override
                public ScreenSubcomponent.Builder get() {
                    return new ScreenSubcomponentBuilder();
                }
            };
            tradeBuilderProvider = new Provider<TradeSubcomponent.Builder>() {
                @Override
                public TradeSubcomponent.Builder get() {
                    return new TradeSubcomponentBuilder();
                }
            };
            orderBookBuilderProvider = new Provider<OrderBookSubcomponent.Builder>() {
                @Override
                public OrderBookSubcomponent.Builder get() {
                    return new OrderBookSubcomponentBuilder();
                }
            };
            positionBuilderProvider = new Provider<PositionSubcomponent.Builder>() {
                @Override
                public PositionSubcomponent.Builder get() {
                    return new PositionSubcomponentBuilder();
                }
            };
            historyBuilderProvider = new Provider<HistorySubcomponent.Builder>() {
                @Override
                public HistorySubcomponent.Builder get() {
                    return new HistorySubcomponentBuilder();
                }
            };
            exchangeBuilderProvider = new Provider<ExchangeSubcomponent.Builder>() {
                @Override
                public ExchangeSubcomponent.Builder get() {
                    return new ExchangeSubcomponentBuilder();
                }
            };
            indicesBuilderProvider = new Provider<IndicesSubcomponent.Builder>() {
                @Override
                public IndicesSubcomponent.Builder get() {
                    return new IndicesSubcomponentBuilder();
                }
            };
            sortBuilderProvider = new Provider<SortSubcomponent.Builder>() {
                @Override
                public SortSubcomponent.Builder get() {
                    return new SortSubcomponentBuilder();
                }
            };
            indexDataBuilderProvider = new Provider<IndexDataSubcomponent.Builder>() {
                @Override
                public IndexDataSubcomponent.Builder get() {
                    return new IndexDataSubcomponentBuilder();
                }
            };
            marketOverviewBuilderProvider = new Provider<MarketOverviewSubcomponent.Builder>() {
                @Override
                public MarketOverviewSubcomponent.Builder get() {
                    return new MarketOverviewSubcomponentBuilder();
                }
            };
            manageBuilderProvider = new Provider<ManageSubcomponent.Builder>() {
                @Override
                public ManageSubcomponent.Builder get() {
                    return new ManageSubcomponentBuilder();
                }
            };
            basketBuilderProvider = new Provider<BasketSubcomponent.Builder>() {
                @Override
                public BasketSubcomponent.Builder get() {
                    return new BasketSubcomponentBuilder();
                }
            };
            logBuilderProvider = new Provider<LogSubcomponent.Builder>() {
                @Override
                public LogSubcomponent.Builder get() {
                    return new LogSubcomponentBuilder();
                }
            };
            pinBuilderProvider = new Provider<PinSubcomponent.Builder>() {
                @Override
                public PinSubcomponent.Builder get() {
                    return new PinSubcomponentBuilder();
                }
            };
            fundBuilderProvider = new Provider<FundSubcomponent.Builder>() {
                @Override
                public FundSubcomponent.Builder get() {
                    return new FundSubcomponentBuilder();
                }
            };
            calcBuilderProvider = new Provider<CalcSubcomponent.Builder>() {
                @Override
                public CalcSubcomponent.Builder get() {
                    return new CalcSubcomponentBuilder();
                }
            };
            codeBuilderProvider = new Provider<CodeSubcomponent.Builder>() {
                @Override
                public CodeSubcomponent.Builder get() {
                    return new CodeSubcomponentBuilder();
                }
            };
            tableBuilderProvider = new Provider<TableSubcomponent.Builder>() {
                @Override
                public TableSubcomponent.Builder get() {
                    return new TableSubcomponentBuilder();
                }
            };
            gridBuilderProvider = new Provider<GridSubcomponent.Builder>() {
                @Override
                public GridSubcomponent.Builder get() {
                    return new GridSubcomponentBuilder();
                }
            };
            bannerBuilderProvider = new Provider<BannerSubcomponent.Builder>() {
                @Override
                public BannerSubcomponent.Builder get() {
                    return new BannerSubcomponentBuilder();
                }
            };
            toolbarBuilderProvider = new Provider<ToolbarSubcomponent.Builder>() {
                @Override
                public ToolbarSubcomponent.Builder get() {
                    return new ToolbarSubcomponentBuilder();
                }
            };
            reportBuilderProvider = new Provider<ReportSubcomponent.Builder>() {
                @Override
                public ReportSubcomponent.Builder get() {
                    return new ReportSubcomponentBuilder();
                }
            };
            sectorBuilderProvider = new Provider<SectorSubcomponent.Builder>() {
                @Override
                public SectorSubcomponent.Builder get() {
                    return new SectorSubcomponentBuilder();
                }
            };
            cardBuilderProvider = new Provider<CardSubcomponent.Builder>() {
                @Override
                public CardSubcomponent.Builder get() {
                    return new CardSubcomponentBuilder();
                }
            };
            contractBuilderProvider = new Provider<ContractSubcomponent.Builder>() {
                @Override
                public ContractSubcomponent.Builder get() {
                    return new ContractSubcomponentBuilder();
                }
            };
            slideBuilderProvider = new Provider<SlideSubcomponent.Builder>() {
                @Override
                public SlideSubcomponent.Builder get() {
                    return new SlideSubcomponentBuilder();
                }
            };
            tradeListBuilderProvider = new Provider<TradeListSubcomponent.Builder>() {
                @Override
                public TradeListSubcomponent.Builder get() {
                    return new TradeListSubcomponentBuilder();
                }
            };
            itemBuilderProvider = new Provider<ItemSubcomponent.Builder>() {
                @Override
                public ItemSubcomponent.Builder get() {
                    return new ItemSubcomponentBuilder();
                }
            };
            scripDetailBuilderProvider = new Provider<ScripDetailSubcomponent.Builder>() {
                @Override
                public ScripDetailSubcomponent.Builder get() {
                    return new ScripDetailSubcomponentBuilder();
                }
            };
            pageBuilderProvider = new Provider<PageSubcomponent.Builder>() {
                @Override
                public PageSubcomponent.Builder get() {
                    return new PageSubcomponentBuilder();
                }
            };
            payOutBuilderProvider = new Provider<PayOutSubcomponent.Builder>() {
                @Override
                public PayOutSubcomponent.Builder get() {
                    return new PayOutSubcomponentBuilder();
                }
            };
            groupBuilderProvider = new Provider<GroupSubcomponent.Builder>() {
                @Override
                public GroupSubcomponent.Builder get() {
                    return new GroupSubcomponentBuilder();
                }
            };
            promptBuilderProvider = new Provider<PromptSubcomponent.Builder>() {
                @Override
                public PromptSubcomponent.Builder get() {
                    return new PromptSubcomponentBuilder();
                }
            };
            widgetBuilderProvider = new Provider<WidgetSubcomponent.Builder>() {
                @Override
                public WidgetSubcomponent.Builder get() {
                    return new WidgetSubcomponentBuilder();
                }
            };
            frameBuilderProvider = new Provider<FrameSubcomponent.Builder>() {
                @Override
                public FrameSubcomponent.Builder get() {
                    return new FrameSubcomponentBuilder();
                }
            };
            rowBuilderProvider = new Provider<RowSubcomponent.Builder>() {
                @Override
                public RowSubcomponent.Builder get() {
                    return new RowSubcomponentBuilder();
                }
            };
            chipBuilderProvider = new Provider<ChipSubcomponent.Builder>() {
                @Override
                public ChipSubcomponent.Builder get() {
                    return new ChipSubcomponentBuilder();
                }
            };
            sheetBuilderProvider = new Provider<SheetSubcomponent.Builder>() {
                @Override
                public SheetSubcomponent.Builder get() {
                    return new SheetSubcomponentBuilder();
                }
            };
            rssNewsBuilderProvider = new Provider<RssNewsSubcomponent.Builder>() {
                @Override
                public RssNewsSubcomponent.Builder get() {
                    return new RssNewsSubcomponentBuilder();
                }
            };
            formBuilderProvider = new Provider<FormSubcomponent.Builder>() {
                @Override
                public FormSubcomponent.Builder get() {
                    return new FormSubcomponentBuilder();
                }
            };
            loaderBuilderProvider = new Provider<LoaderSubcomponent.Builder>() {
                @Override
                public LoaderSubcomponent.Builder get() {
                    return new LoaderSubcomponentBuilder();
                }
            };
            popupBuilderProvider = new Provider<PopupSubcomponent.Builder>() {
                @Override
                public PopupSubcomponent.Builder get() {
                    return new PopupSubcomponentBuilder();
                }
            };
            basicBuilderProvider = new Provider<BasicSubcomponent.Builder>() {
                @Override
                public BasicSubcomponent.Builder get() {
                    return new BasicSubcomponentBuilder();
                }
            };
            tileBuilderProvider = new Provider<TileSubcomponent.Builder>() {
                @Override
                public TileSubcomponent.Builder get() {
                    return new TileSubcomponentBuilder();
                }
            };
            inputBuilderProvider = new Provider<InputSubcomponent.Builder>() {
                @Override
                public InputSubcomponent.Builder get() {
                    return new InputSubcomponentBuilder();
                }
            };
            noteBuilderProvider = new Provider<NoteSubcomponent.Builder>() {
                @Override
                public NoteSubcomponent.Builder get() {
                    return new NoteSubcomponentBuilder();
                }
            };
        }

        /**
         * Injection order: the fragment dispatcher first, then the view model, then the two socket
         * services. The socket services come from the outer component's cached providers, so every
         * MainActivity injected by this component gets the same StreamingDataSource and
         * MarketSocketService objects.
         */
        public final MainActivity injectMainActivity(MainActivity activity) {
            MainActivityInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
            MainActivityInjector.injectViewModel(activity, viewModel());
            MainActivityInjector.injectStreamingDataSource(activity, streamingDataSourceProvider.get());
            MainActivityInjector.injectMarketSocketService(activity, marketSocketServiceProvider.get());
            return activity;
        }

        /**
         * Called by dagger.android right after create(), with the same activity that
         * seedInstance() received.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Injects NoteFragment with a view model only; this screen gets no
         * ViewModelProvider.Factory. The constructor keeps only the module, so after construction
         * everything depends on NoteModule and the outer components.
         */
        public final class NoteSubcomponentImpl implements NoteSubcomponent {
            public final NoteModule module;

            public NoteSubcomponentImpl(NoteModule module, NoteFragment fragment) {
                this.module = module;
            }

            public final NoteFragment injectFragment(NoteFragment fragment) {
                NoteInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            /**
             * Each call asks NoteFactory for a view model, using NoteModule, the component-wide
             * DataManager and ViewModelModule.provide(appModule). injectFragment calls it exactly
             * once.
             */
            public final NoteViewModel viewModel() {
                return NoteFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(NoteFragment fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * Collects the fragment with seedInstance() and builds with build(). The module is created in build() only if
         * the public field is still null, and it then stays set. A second build() on the same builder
         * therefore reuses the same NoteModule and passes whichever fragment seedInstance() stored last.
         */
        public final class NoteSubcomponentBuilder extends NoteSubcomponent.Builder {
            public NoteModule module;
            public NoteFragment instance;

            @Override
            public void seedInstance(NoteFragment fragment) {
                // checkNotNull throws NullPointerException for a null fragment before instance is
                // written, so a seeded builder never holds null.
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            @Override
            public NoteSubcomponent build() {
                // Only when nothing assigned the public module field before build() was called.
                if (module == null) {
                    module = new NoteModule();
                }
                // Throws IllegalStateException naming NoteFragment when seedInstance() never ran.
                // The check comes after the module is created, so even a failed build() leaves
                // module set.
                Preconditions.checkBuilderRequirement(instance, NoteFragment.class);
                return new NoteSubcomponentImpl(module, instance);
            }
        }

        /**
         * Injects InputFragment with a view model and a ViewModelProvider.Factory built around a
         * view model. The two come from separate viewModel() calls, so
         * InputFactory.provideViewModel runs twice per injection; whether both results are one
         * object is up to that method.
         */
        public final class InputSubcomponentImpl implements InputSubcomponent {
            public final InputModule module;

            public InputSubcomponentImpl(InputModule module, InputFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return InputViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final InputViewModel viewModel() {
                return InputFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final InputFragment injectFragment(InputFragment fragment) {
                // The view model is set before the factory. Each injection makes two
                // dataManagerProvider.get() calls, and both return the same cached DataManager.
                InputInjector.injectViewModel(fragment, viewModel());
                InputInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(InputFragment fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * Same contract as NoteSubcomponentBuilder: build() creates the module once and passes the
         * last fragment stored by seedInstance().
         */
        public final class InputSubcomponentBuilder extends InputSubcomponent.Builder {
            public InputModule module;
            public InputFragment instance;

            @Override
            public void seedInstance(InputFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            @Override
            public InputSubcomponent build() {
                if (module == null) {
                    module = new InputModule();
                }
                Preconditions.checkBuilderRequirement(instance, InputFragment.class);
                return new InputSubcomponentImpl(module, instance);
            }
        }

        /**
         * Same view model and factory pairing as InputSubcomponentImpl, here for TileFragment. It
         * is registered in the main fragment map under TileFragment.class with
         * tileBuilderProvider.
         */
        public final class TileSubcomponentImpl implements TileSubcomponent {
            public final TileModule module;

            public TileSubcomponentImpl(TileModule module, TileFragment fragment) {
                this.module = module;
            }

            public final TileViewModel viewModel() {
                return TileFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return TileViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(TileFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two TileFactory.provideViewModel calls per injection: one for the fragment's view
             * model, one inside viewModelFactory(). Returns the same fragment it was given.
             */
            public final TileFragment injectFragment(TileFragment fragment) {
                TileInjector.injectViewModel(fragment, viewModel());
                TileInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class TileSubcomponentBuilder extends TileSubcomponent.Builder {
            public TileModule module;
            public TileFragment instance;

            @Override
            public void seedInstance(TileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates TileModule only while module is still null, so a caller that set the public
             * field beforehand keeps its own module. A seeded TileFragment is then required.
             */
            @Override
            public TileSubcomponent build() {
                if (module == null) {
                    module = new TileModule();
                }
                Preconditions.checkBuilderRequirement(instance, TileFragment.class);
                return new TileSubcomponentImpl(module, instance);
            }
        }

        /**
         * Wires BasicFragment through BasicFactory and BasicViewFactory. The constructor keeps
         * only BasicModule, and injection acts on the fragment handed to inject().
         */
        public final class BasicSubcomponentImpl implements BasicSubcomponent {
            public final BasicModule module;

            public BasicSubcomponentImpl(BasicModule module, BasicFragment fragment) {
                this.module = module;
            }

            public final BasicViewModel viewModel() {
                return BasicFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Wraps a view model from its own viewModel() call, not the one already set on the
             * fragment by injectFragment.
             */
            public final ViewModelProvider.Factory viewModelFactory() {
                return BasicViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(BasicFragment fragment) {
                injectFragment(fragment);
            }

            public final BasicFragment injectFragment(BasicFragment fragment) {
                BasicInjector.injectViewModel(fragment, viewModel());
                BasicInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class BasicSubcomponentBuilder extends BasicSubcomponent.Builder {
            public BasicModule module;
            public BasicFragment instance;

            @Override
            public void seedInstance(BasicFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Each successful build() returns a new BasicSubcomponentImpl over the same
             * BasicModule held by this builder.
             */
            @Override
            public BasicSubcomponent build() {
                if (module == null) {
                    module = new BasicModule();
                }
                Preconditions.checkBuilderRequirement(instance, BasicFragment.class);
                return new BasicSubcomponentImpl(module, instance);
            }
        }

        /**
         * Injects PopupFragment with a view model and a ViewModelProvider.Factory.
         * viewModelFactory() is declared before viewModel() here, but only the call order inside
         * injectFragment matters.
         */
        public final class PopupSubcomponentImpl implements PopupSubcomponent {
            public final PopupModule module;

            public PopupSubcomponentImpl(PopupModule module, PopupFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return PopupViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final PopupViewModel viewModel() {
                return PopupFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * If PopupFactory.provideViewModel throws on the first call, the fragment gets neither
             * value. If it throws inside viewModelFactory(), the view model has already been set
             * and only the factory is missing.
             */
            public final PopupFragment injectFragment(PopupFragment fragment) {
                PopupInjector.injectViewModel(fragment, viewModel());
                PopupInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(PopupFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class PopupSubcomponentBuilder extends PopupSubcomponent.Builder {
            public PopupModule module;
            public PopupFragment instance;

            @Override
            public void seedInstance(PopupFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults PopupModule, then requires that seedInstance() ran; a builder that was
             * never seeded throws IllegalStateException here.
             */
            @Override
            public PopupSubcomponent build() {
                if (module == null) {
                    module = new PopupModule();
                }
                Preconditions.checkBuilderRequirement(instance, PopupFragment.class);
                return new PopupSubcomponentImpl(module, instance);
            }
        }

        /**
         * LoaderFragment's subcomponent. None of its methods caches a result, so injecting the
         * same fragment twice repeats every factory call.
         */
        public final class LoaderSubcomponentImpl implements LoaderSubcomponent {
            public final LoaderModule module;

            public LoaderSubcomponentImpl(LoaderModule module, LoaderFragment fragment) {
                this.module = module;
            }

            public final LoaderViewModel viewModel() {
                return LoaderFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return LoaderViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(LoaderFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Sets the view model, then the factory; two LoaderFactory calls in all.
             */
            public final LoaderFragment injectFragment(LoaderFragment fragment) {
                LoaderInjector.injectViewModel(fragment, viewModel());
                LoaderInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        /**
         * Produces one LoaderSubcomponentImpl per build(). seedInstance() accepts only a non-null
         * LoaderFragment, and a later call replaces the fragment stored earlier.
         */
        public final class LoaderSubcomponentBuilder extends LoaderSubcomponent.Builder {
            public LoaderModule module;
            public LoaderFragment instance;

            @Override
            public void seedInstance(LoaderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            @Override
            public LoaderSubcomponent build() {
                if (module == null) {
                    module = new LoaderModule();
                }
                Preconditions.checkBuilderRequirement(instance, LoaderFragment.class);
                return new LoaderSubcomponentImpl(module, instance);
            }
        }

        /**
         * FormFragment receives only a view model. Unlike most screens here it gets no
         * ViewModelProvider.Factory, so FormFactory runs once per injection.
         */
        public final class FormSubcomponentImpl implements FormSubcomponent {
            public final FormModule module;

            public FormSubcomponentImpl(FormModule module, FormFragment fragment) {
                this.module = module;
            }

            /**
             * A single injector call; the argument itself is returned.
             */
            public final FormFragment injectFragment(FormFragment fragment) {
                FormInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final FormViewModel viewModel() {
                return FormFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(FormFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class FormSubcomponentBuilder extends FormSubcomponent.Builder {
            public FormModule module;
            public FormFragment instance;

            @Override
            public void seedInstance(FormFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * The module is created on the first build() and kept, so later builds on this builder
             * reuse that FormModule.
             */
            @Override
            public FormSubcomponent build() {
                if (module == null) {
                    module = new FormModule();
                }
                Preconditions.checkBuilderRequirement(instance, FormFragment.class);
                return new FormSubcomponentImpl(module, instance);
            }
        }

        /**
         * RssNewsFragment, from the app's news view package, is paired with RssNewsFactory's view
         * model and RssNewsViewFactory's factory. Each injection makes two RssNewsFactory calls.
         */
        public final class RssNewsSubcomponentImpl implements RssNewsSubcomponent {
            public final RssNewsModule module;

            public RssNewsSubcomponentImpl(RssNewsModule module, RssNewsFragment fragment) {
                this.module = module;
            }

            public final RssNewsViewModel viewModel() {
                return RssNewsFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return RssNewsViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(RssNewsFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The injector writes the view model first and the factory second; both derive from
             * RssNewsModule and the shared DataManager.
             */
            public final RssNewsFragment injectFragment(RssNewsFragment fragment) {
                RssNewsInjector.injectViewModel(fragment, viewModel());
                RssNewsInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class RssNewsSubcomponentBuilder extends RssNewsSubcomponent.Builder {
            public RssNewsModule module;
            public RssNewsFragment instance;

            @Override
            public void seedInstance(RssNewsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded RssNewsFragment after defaulting the module, and returns a new
             * subcomponent on each call.
             */
            @Override
            public RssNewsSubcomponent build() {
                if (module == null) {
                    module = new RssNewsModule();
                }
                Preconditions.checkBuilderRequirement(instance, RssNewsFragment.class);
                return new RssNewsSubcomponentImpl(module, instance);
            }
        }

        /**
         * SheetFragment's subcomponent sets only a view model. It is registered under
         * SheetFragment.class; BottomSheetFragment is a different key with its own subcomponent.
         */
        public final class SheetSubcomponentImpl implements SheetSubcomponent {
            public final SheetModule module;

            public SheetSubcomponentImpl(SheetModule module, SheetFragment fragment) {
                this.module = module;
            }

            public final SheetFragment injectFragment(SheetFragment fragment) {
                SheetInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            /**
             * SheetFactory receives SheetModule, the cached DataManager and
             * ViewModelModule.provide(appModule), in that order.
             */
            public final SheetViewModel viewModel() {
                return SheetFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(SheetFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class SheetSubcomponentBuilder extends SheetSubcomponent.Builder {
            public SheetModule module;
            public SheetFragment instance;

            @Override
            public void seedInstance(SheetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Fails with IllegalStateException naming SheetFragment if no fragment was seeded.
             */
            @Override
            public SheetSubcomponent build() {
                if (module == null) {
                    module = new SheetModule();
                }
                Preconditions.checkBuilderRequirement(instance, SheetFragment.class);
                return new SheetSubcomponentImpl(module, instance);
            }
        }

        /**
         * View-model-only injection for ChipFragment. ChipFactory runs once per injection.
         */
        public final class ChipSubcomponentImpl implements ChipSubcomponent {
            public final ChipModule module;

            public ChipSubcomponentImpl(ChipModule module, ChipFragment fragment) {
                this.module = module;
            }

            public final ChipFragment injectFragment(ChipFragment fragment) {
                ChipInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            /**
             * The DataManager is the root component's cached instance, the same one every other
             * screen receives.
             */
            public final ChipViewModel viewModel() {
                return ChipFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(ChipFragment fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * The builder fields are public, so a module assigned to module before build() replaces
         * the default new ChipModule().
         */
        public final class ChipSubcomponentBuilder extends ChipSubcomponent.Builder {
            public ChipModule module;
            public ChipFragment instance;

            @Override
            public void seedInstance(ChipFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            @Override
            public ChipSubcomponent build() {
                if (module == null) {
                    module = new ChipModule();
                }
                Preconditions.checkBuilderRequirement(instance, ChipFragment.class);
                return new ChipSubcomponentImpl(module, instance);
            }
        }

        /**
         * RowFragment gets a view model and a factory. One injection makes two RowFactory calls,
         * two dataManagerProvider.get() calls, two ViewModelModule.provide calls and one
         * RowViewFactory call.
         */
        public final class RowSubcomponentImpl implements RowSubcomponent {
            public final RowModule module;

            public RowSubcomponentImpl(RowModule module, RowFragment fragment) {
                this.module = module;
            }

            public final RowViewModel viewModel() {
                return RowFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return RowViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(RowFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model comes first, then the factory built around a second view model.
             */
            public final RowFragment injectFragment(RowFragment fragment) {
                RowInjector.injectViewModel(fragment, viewModel());
                RowInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class RowSubcomponentBuilder extends RowSubcomponent.Builder {
            public RowModule module;
            public RowFragment instance;

            @Override
            public void seedInstance(RowFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults RowModule once per builder and then checks for a seeded RowFragment.
             */
            @Override
            public RowSubcomponent build() {
                if (module == null) {
                    module = new RowModule();
                }
                Preconditions.checkBuilderRequirement(instance, RowFragment.class);
                return new RowSubcomponentImpl(module, instance);
            }
        }

        /**
         * FrameFragment receives only a view model from FrameFactory; no adapter, layout manager
         * or factory is built for it.
         */
        public final class FrameSubcomponentImpl implements FrameSubcomponent {
            public final FrameModule module;

            public FrameSubcomponentImpl(FrameModule module, FrameFragment fragment) {
                this.module = module;
            }

            /**
             * One injector call, then the same fragment is returned.
             */
            public final FrameFragment injectFragment(FrameFragment fragment) {
                FrameInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final FrameViewModel viewModel() {
                return FrameFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(FrameFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class FrameSubcomponentBuilder extends FrameSubcomponent.Builder {
            public FrameModule module;
            public FrameFragment instance;

            @Override
            public void seedInstance(FrameFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * dagger.android uses a builder from frameBuilderProvider for a single
             * create(fragment) call, so the path where build() reuses the module appears only when
             * a caller keeps a builder and calls build() again.
             */
            @Override
            public FrameSubcomponent build() {
                if (module == null) {
                    module = new FrameModule();
                }
                Preconditions.checkBuilderRequirement(instance, FrameFragment.class);
                return new FrameSubcomponentImpl(module, instance);
            }
        }

        /**
         * View-model-only subcomponent for WidgetFragment; it matches FrameSubcomponentImpl, with
         * WidgetModule and WidgetFactory.
         */
        public final class WidgetSubcomponentImpl implements WidgetSubcomponent {
            public final WidgetModule module;

            public WidgetSubcomponentImpl(WidgetModule module, WidgetFragment fragment) {
                this.module = module;
            }

            /**
             * The only member set is the view model; the fragment returned is the argument itself.
             */
            public final WidgetFragment injectFragment(WidgetFragment fragment) {
                WidgetInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final WidgetViewModel viewModel() {
                return WidgetFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(WidgetFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class WidgetSubcomponentBuilder extends WidgetSubcomponent.Builder {
            public WidgetModule module;
            public WidgetFragment instance;

            @Override
            public void seedInstance(WidgetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * The module is created if absent, a seeded WidgetFragment is required, and a new
             * subcomponent is returned.
             */
            @Override
            public WidgetSubcomponent build() {
                if (module == null) {
                    module = new WidgetModule();
                }
                Preconditions.checkBuilderRequirement(instance, WidgetFragment.class);
                return new WidgetSubcomponentImpl(module, instance);
            }
        }

        /**
         * PromptFragment is injected with a PromptFactory view model and nothing else.
         */
        public final class PromptSubcomponentImpl implements PromptSubcomponent {
            public final PromptModule module;

            public PromptSubcomponentImpl(PromptModule module, PromptFragment fragment) {
                this.module = module;
            }

            public final PromptFragment injectFragment(PromptFragment fragment) {
                PromptInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            /**
             * Called once per injection; it reads dataManagerProvider at that moment, after
             * initialize() has assigned it.
             */
            public final PromptViewModel viewModel() {
                return PromptFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(PromptFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class PromptSubcomponentBuilder extends PromptSubcomponent.Builder {
            public PromptModule module;
            public PromptFragment instance;

            @Override
            public void seedInstance(PromptFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming PromptFragment if seedInstance() was skipped.
             */
            @Override
            public PromptSubcomponent build() {
                if (module == null) {
                    module = new PromptModule();
                }
                Preconditions.checkBuilderRequirement(instance, PromptFragment.class);
                return new PromptSubcomponentImpl(module, instance);
            }
        }

        /**
         * GroupFragment's subcomponent: GroupModule and the shared DataManager yield its view
         * model, and nothing else is injected.
         */
        public final class GroupSubcomponentImpl implements GroupSubcomponent {
            public final GroupModule module;

            public GroupSubcomponentImpl(GroupModule module, GroupFragment fragment) {
                this.module = module;
            }

            /**
             * One GroupFactory call per injection.
             */
            public final GroupFragment injectFragment(GroupFragment fragment) {
                GroupInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final GroupViewModel viewModel() {
                return GroupFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(GroupFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class GroupSubcomponentBuilder extends GroupSubcomponent.Builder {
            public GroupModule module;
            public GroupFragment instance;

            /**
             * Rejects null with NullPointerException; a non-null fragment overwrites any fragment
             * stored earlier.
             */
            @Override
            public void seedInstance(GroupFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            @Override
            public GroupSubcomponent build() {
                if (module == null) {
                    module = new GroupModule();
                }
                Preconditions.checkBuilderRequirement(instance, GroupFragment.class);
                return new GroupSubcomponentImpl(module, instance);
            }
        }

        /**
         * PayOutFragment gets a view model only. PayOutModule comes from the builder, which
         * creates it on the first build().
         */
        public final class PayOutSubcomponentImpl implements PayOutSubcomponent {
            public final PayOutModule module;

            public PayOutSubcomponentImpl(PayOutModule module, PayOutFragment fragment) {
                this.module = module;
            }

            public final PayOutFragment injectFragment(PayOutFragment fragment) {
                PayOutInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            /**
             * Each call goes to PayOutFactory again; nothing here keeps the result.
             */
            public final PayOutViewModel viewModel() {
                return PayOutFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(PayOutFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class PayOutSubcomponentBuilder extends PayOutSubcomponent.Builder {
            public PayOutModule module;
            public PayOutFragment instance;

            @Override
            public void seedInstance(PayOutFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new PayOutSubcomponentImpl each time, all sharing this builder's module.
             */
            @Override
            public PayOutSubcomponent build() {
                if (module == null) {
                    module = new PayOutModule();
                }
                Preconditions.checkBuilderRequirement(instance, PayOutFragment.class);
                return new PayOutSubcomponentImpl(module, instance);
            }
        }

        /**
         * PageFragment is injected with a view model and with a factory built on another view
         * model call.
         */
        public final class PageSubcomponentImpl implements PageSubcomponent {
            public final PageModule module;

            public PageSubcomponentImpl(PageModule module, PageFragment fragment) {
                this.module = module;
            }

            public final PageViewModel viewModel() {
                return PageFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return PageViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(PageFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two PageFactory calls per injection: the first sets the fragment's view model, the
             * second feeds PageViewFactory.
             */
            public final PageFragment injectFragment(PageFragment fragment) {
                PageInjector.injectViewModel(fragment, viewModel());
                PageInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class PageSubcomponentBuilder extends PageSubcomponent.Builder {
            public PageModule module;
            public PageFragment instance;

            @Override
            public void seedInstance(PageFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults the module, requires a seeded PageFragment and builds the subcomponent.
             */
            @Override
            public PageSubcomponent build() {
                if (module == null) {
                    module = new PageModule();
                }
                Preconditions.checkBuilderRequirement(instance, PageFragment.class);
                return new PageSubcomponentImpl(module, instance);
            }
        }

        /**
         * ScripDetailFragment gets three members: view model, factory and adapter. Each triggers
         * its own viewModel() call, so ScripDetailFactory.provideViewModel runs three times per
         * injection: once directly and once each inside viewModelFactory() and adapter().
         */
        public final class ScripDetailSubcomponentImpl implements ScripDetailSubcomponent {
            public final ScripDetailModule module;

            public ScripDetailSubcomponentImpl(ScripDetailModule module, ScripDetailFragment fragment) {
                this.module = module;
            }

            public final ScripDetailAdapter adapter() {
                // The argument order here is module, view model, Context. ItemAdapterFactory and
                // several others take Context before the view model, so check the factory's
                // signature when copying this line.
                return ScripDetailAdapterFactory.provideAdapter(module, viewModel(), contextProvider.get());
            }

            public final ScripDetailViewModel viewModel() {
                return ScripDetailFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ScripDetailViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ScripDetailFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The adapter is injected last, after the view model and the factory.
             */
            public final ScripDetailFragment injectFragment(ScripDetailFragment fragment) {
                ScripDetailInjector.injectViewModel(fragment, viewModel());
                ScripDetailInjector.injectViewModelFactory(fragment, viewModelFactory());
                ScripDetailInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ScripDetailSubcomponentBuilder extends ScripDetailSubcomponent.Builder {
            public ScripDetailModule module;
            public ScripDetailFragment instance;

            @Override
            public void seedInstance(ScripDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming ScripDetailFragment if no fragment was seeded;
             * the module is created first.
             */
            @Override
            public ScripDetailSubcomponent build() {
                if (module == null) {
                    module = new ScripDetailModule();
                }
                Preconditions.checkBuilderRequirement(instance, ScripDetailFragment.class);
                return new ScripDetailSubcomponentImpl(module, instance);
            }
        }

        /**
         * ItemFragment receives a view model, a factory and an ItemAdapter. The adapter factory
         * takes Context from the outer component and a view model from another viewModel() call.
         */
        public final class ItemSubcomponentImpl implements ItemSubcomponent {
            public final ItemModule module;

            public ItemSubcomponentImpl(ItemModule module, ItemFragment fragment) {
                this.module = module;
            }

            public final ItemAdapter adapter() {
                // The Context is the root component's cached one, read on each adapter() call.
                return ItemAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final ItemViewModel viewModel() {
                return ItemFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ItemViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ItemFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Three ItemFactory calls per injection, in order: view model, factory, adapter.
             */
            public final ItemFragment injectFragment(ItemFragment fragment) {
                ItemInjector.injectViewModel(fragment, viewModel());
                ItemInjector.injectViewModelFactory(fragment, viewModelFactory());
                ItemInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ItemSubcomponentBuilder extends ItemSubcomponent.Builder {
            public ItemModule module;
            public ItemFragment instance;

            @Override
            public void seedInstance(ItemFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Each call returns a new ItemSubcomponentImpl over the module this builder created or
             * was given.
             */
            @Override
            public ItemSubcomponent build() {
                if (module == null) {
                    module = new ItemModule();
                }
                Preconditions.checkBuilderRequirement(instance, ItemFragment.class);
                return new ItemSubcomponentImpl(module, instance);
            }
        }

        /**
         * Unlike most subcomponents here, this one keeps the fragment, because layoutManager()
         * passes it to TradeListLayoutFactory. Four members are injected in order: view model,
         * factory, LinearLayoutManager and adapter. That costs three TradeListFactory calls.
         */
        public final class TradeListSubcomponentImpl implements TradeListSubcomponent {
            public final TradeListModule module;
            /**
             * Captured at construction from the fragment stored by the builder's seedInstance().
             * The layout manager factory sees this field, not the inject() argument.
             */
            public final TradeListFragment fragment;

            public TradeListSubcomponentImpl(TradeListModule module, TradeListFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            /**
             * Creates a new layout manager on each call; injectFragment calls it once.
             */
            public final LinearLayoutManager layoutManager() {
                return TradeListLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final TradeListAdapter adapter() {
                return TradeListAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final TradeListViewModel viewModel() {
                return TradeListFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return TradeListViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * The parameter shadows the fragment field. The injector calls target the parameter,
             * while layoutManager() still uses the field; dagger.android passes the same fragment
             * to both.
             */
            public final TradeListFragment injectFragment(TradeListFragment fragment) {
                TradeListInjector.injectViewModel(fragment, viewModel());
                TradeListInjector.injectViewModelFactory(fragment, viewModelFactory());
                TradeListInjector.injectLayoutManager(fragment, layoutManager());
                TradeListInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(TradeListFragment fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * Same contract as NoteSubcomponentBuilder. The fragment stored by seedInstance() is also the one
         * layoutManager() will use.
         */
        public final class TradeListSubcomponentBuilder extends TradeListSubcomponent.Builder {
            public TradeListModule module;
            public TradeListFragment instance;

            @Override
            public void seedInstance(TradeListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults TradeListModule, then requires that seedInstance() ran.
             */
            @Override
            public TradeListSubcomponent build() {
                if (module == null) {
                    module = new TradeListModule();
                }
                Preconditions.checkBuilderRequirement(instance, TradeListFragment.class);
                return new TradeListSubcomponentImpl(module, instance);
            }
        }

        /**
         * SlideFragment gets a SlideFactory view model and a SlideViewFactory factory, two
         * SlideFactory calls per injection.
         */
        public final class SlideSubcomponentImpl implements SlideSubcomponent {
            public final SlideModule module;

            public SlideSubcomponentImpl(SlideModule module, SlideFragment fragment) {
                this.module = module;
            }

            public final SlideViewModel viewModel() {
                return SlideFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SlideViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(SlideFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set first, then the factory.
             */
            public final SlideFragment injectFragment(SlideFragment fragment) {
                SlideInjector.injectViewModel(fragment, viewModel());
                SlideInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class SlideSubcomponentBuilder extends SlideSubcomponent.Builder {
            public SlideModule module;
            public SlideFragment instance;

            @Override
            public void seedInstance(SlideFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * The module is created on the first build(); a missing fragment throws
             * IllegalStateException.
             */
            @Override
            public SlideSubcomponent build() {
                if (module == null) {
                    module = new SlideModule();
                }
                Preconditions.checkBuilderRequirement(instance, SlideFragment.class);
                return new SlideSubcomponentImpl(module, instance);
            }
        }

        /**
         * ContractFragment is kept as a field for ContractLayoutFactory. The injector sets the
         * view model, factory, layout manager and adapter, in that order; adapter() is the third
         * source of a view model in one injection.
         */
        public final class ContractSubcomponentImpl implements ContractSubcomponent {
            public final ContractModule module;
            public final ContractFragment fragment;

            public ContractSubcomponentImpl(ContractModule module, ContractFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            /**
             * Context comes from the outer component's cached provider, and the view model from a
             * new viewModel() call.
             */
            public final ContractAdapter adapter() {
                return ContractAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final ContractViewModel viewModel() {
                return ContractFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final LinearLayoutManager layoutManager() {
                return ContractLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ContractViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ContractFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The layout manager is set before the adapter.
             */
            public final ContractFragment injectFragment(ContractFragment fragment) {
                ContractInjector.injectViewModel(fragment, viewModel());
                ContractInjector.injectViewModelFactory(fragment, viewModelFactory());
                ContractInjector.injectLayoutManager(fragment, layoutManager());
                ContractInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ContractSubcomponentBuilder extends ContractSubcomponent.Builder {
            public ContractModule module;
            public ContractFragment instance;

            @Override
            public void seedInstance(ContractFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new ContractSubcomponentImpl that holds the fragment seeded here.
             */
            @Override
            public ContractSubcomponent build() {
                if (module == null) {
                    module = new ContractModule();
                }
                Preconditions.checkBuilderRequirement(instance, ContractFragment.class);
                return new ContractSubcomponentImpl(module, instance);
            }
        }

        /**
         * The same four-member setup as ContractSubcomponentImpl, for CardFragment: the stored
         * fragment goes to CardLayoutFactory, and the adapter takes Context, then a view model.
         */
        public final class CardSubcomponentImpl implements CardSubcomponent {
            public final CardModule module;
            public final CardFragment fragment;

            public CardSubcomponentImpl(CardModule module, CardFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            /**
             * Uses the field fragment captured at construction.
             */
            public final LinearLayoutManager layoutManager() {
                return CardLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final CardAdapter adapter() {
                return CardAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final CardViewModel viewModel() {
                return CardFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return CardViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * Injects four members and makes three CardFactory calls per injection.
             */
            public final CardFragment injectFragment(CardFragment fragment) {
                CardInjector.injectViewModel(fragment, viewModel());
                CardInjector.injectViewModelFactory(fragment, viewModelFactory());
                CardInjector.injectLayoutManager(fragment, layoutManager());
                CardInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(CardFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class CardSubcomponentBuilder extends CardSubcomponent.Builder {
            public CardModule module;
            public CardFragment instance;

            @Override
            public void seedInstance(CardFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded CardFragment after defaulting CardModule.
             */
            @Override
            public CardSubcomponent build() {
                if (module == null) {
                    module = new CardModule();
                }
                Preconditions.checkBuilderRequirement(instance, CardFragment.class);
                return new CardSubcomponentImpl(module, instance);
            }
        }

        /**
         * SectorFragment: a view model plus a factory, with two SectorFactory calls per injection.
         */
        public final class SectorSubcomponentImpl implements SectorSubcomponent {
            public final SectorModule module;

            public SectorSubcomponentImpl(SectorModule module, SectorFragment fragment) {
                this.module = module;
            }

            public final SectorViewModel viewModel() {
                return SectorFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SectorViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(SectorFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final SectorFragment injectFragment(SectorFragment fragment) {
                SectorInjector.injectViewModel(fragment, viewModel());
                SectorInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class SectorSubcomponentBuilder extends SectorSubcomponent.Builder {
            public SectorModule module;
            public SectorFragment instance;

            @Override
            public void seedInstance(SectorFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates SectorModule if none was set, then builds the subcomponent for the seeded
             * fragment.
             */
            @Override
            public SectorSubcomponent build() {
                if (module == null) {
                    module = new SectorModule();
                }
                Preconditions.checkBuilderRequirement(instance, SectorFragment.class);
                return new SectorSubcomponentImpl(module, instance);
            }
        }

        /**
         * ReportFragment gets a view model, a factory and an adapter. Its adapter is built from
         * ReportModule and Context alone, with no view model, so ReportFactory runs twice per
         * injection rather than three times.
         */
        public final class ReportSubcomponentImpl implements ReportSubcomponent {
            public final ReportModule module;

            public ReportSubcomponentImpl(ReportModule module, ReportFragment fragment) {
                this.module = module;
            }

            /**
             * Reads only the module and the cached Context.
             */
            public final ReportAdapter adapter() {
                return ReportAdapterFactory.provideAdapter(module, contextProvider.get());
            }

            public final ReportViewModel viewModel() {
                return ReportFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ReportViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * The adapter is injected last.
             */
            public final ReportFragment injectFragment(ReportFragment fragment) {
                ReportInjector.injectViewModel(fragment, viewModel());
                ReportInjector.injectViewModelFactory(fragment, viewModelFactory());
                ReportInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(ReportFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class ReportSubcomponentBuilder extends ReportSubcomponent.Builder {
            public ReportModule module;
            public ReportFragment instance;

            @Override
            public void seedInstance(ReportFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming ReportFragment when nothing was seeded.
             */
            @Override
            public ReportSubcomponent build() {
                if (module == null) {
                    module = new ReportModule();
                }
                Preconditions.checkBuilderRequirement(instance, ReportFragment.class);
                return new ReportSubcomponentImpl(module, instance);
            }
        }

        /**
         * ToolbarFragment is stored for ToolbarLayoutFactory. Injection sets four members, with
         * the layout manager third, and runs ToolbarFactory three times.
         */
        public final class ToolbarSubcomponentImpl implements ToolbarSubcomponent {
            public final ToolbarModule module;
            public final ToolbarFragment fragment;

            public ToolbarSubcomponentImpl(ToolbarModule module, ToolbarFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final LinearLayoutManager layoutManager() {
                return ToolbarLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final ToolbarAdapter adapter() {
                return ToolbarAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final ToolbarViewModel viewModel() {
                return ToolbarFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ToolbarViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * The view model, factory, layout manager and adapter are set in that order.
             */
            public final ToolbarFragment injectFragment(ToolbarFragment fragment) {
                ToolbarInjector.injectViewModel(fragment, viewModel());
                ToolbarInjector.injectViewModelFactory(fragment, viewModelFactory());
                ToolbarInjector.injectLayoutManager(fragment, layoutManager());
                ToolbarInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(ToolbarFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class ToolbarSubcomponentBuilder extends ToolbarSubcomponent.Builder {
            public ToolbarModule module;
            public ToolbarFragment instance;

            @Override
            public void seedInstance(ToolbarFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new subcomponent that holds the seeded ToolbarFragment.
             */
            @Override
            public ToolbarSubcomponent build() {
                if (module == null) {
                    module = new ToolbarModule();
                }
                Preconditions.checkBuilderRequirement(instance, ToolbarFragment.class);
                return new ToolbarSubcomponentImpl(module, instance);
            }
        }

        /**
         * BannerFragment: view model and factory from BannerFactory and BannerViewFactory.
         */
        public final class BannerSubcomponentImpl implements BannerSubcomponent {
            public final BannerModule module;

            public BannerSubcomponentImpl(BannerModule module, BannerFragment fragment) {
                this.module = module;
            }

            public final BannerViewModel viewModel() {
                return BannerFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return BannerViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(BannerFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two BannerFactory calls per injection; returns the argument.
             */
            public final BannerFragment injectFragment(BannerFragment fragment) {
                BannerInjector.injectViewModel(fragment, viewModel());
                BannerInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class BannerSubcomponentBuilder extends BannerSubcomponent.Builder {
            public BannerModule module;
            public BannerFragment instance;

            @Override
            public void seedInstance(BannerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates BannerModule once per builder and requires a seeded fragment.
             */
            @Override
            public BannerSubcomponent build() {
                if (module == null) {
                    module = new BannerModule();
                }
                Preconditions.checkBuilderRequirement(instance, BannerFragment.class);
                return new BannerSubcomponentImpl(module, instance);
            }
        }

        /**
         * Despite its Grid names, this subcomponent serves IndicesManageFragment, which is its key
         * in the main map. It stores that fragment for GridLayoutFactory, which returns a
         * LinearLayoutManager, and injects an IndicesManageAdapter.
         */
        public final class GridSubcomponentImpl implements GridSubcomponent {
            public final GridModule module;
            public final IndicesManageFragment fragment;

            public GridSubcomponentImpl(GridModule module, IndicesManageFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            /**
             * The layout manager is built from the stored IndicesManageFragment.
             */
            public final LinearLayoutManager layoutManager() {
                return GridLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final IndicesManageAdapter adapter() {
                return GridAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final IndicesManageViewModel viewModel() {
                return GridFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return GridViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * Four members are set; the view model, the factory and the adapter each come from a
             * GridFactory call.
             */
            public final IndicesManageFragment injectFragment(IndicesManageFragment fragment) {
                GridInjector.injectViewModel(fragment, viewModel());
                GridInjector.injectViewModelFactory(fragment, viewModelFactory());
                GridInjector.injectLayoutManager(fragment, layoutManager());
                GridInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(IndicesManageFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class GridSubcomponentBuilder extends GridSubcomponent.Builder {
            public GridModule module;
            public IndicesManageFragment instance;

            @Override
            public void seedInstance(IndicesManageFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Checks for a seeded IndicesManageFragment, the type this builder's seedInstance()
             * accepts.
             */
            @Override
            public GridSubcomponent build() {
                if (module == null) {
                    module = new GridModule();
                }
                Preconditions.checkBuilderRequirement(instance, IndicesManageFragment.class);
                return new GridSubcomponentImpl(module, instance);
            }
        }

        /**
         * TableFragment: view model and factory, with two TableFactory calls per injection.
         */
        public final class TableSubcomponentImpl implements TableSubcomponent {
            public final TableModule module;

            public TableSubcomponentImpl(TableModule module, TableFragment fragment) {
                this.module = module;
            }

            public final TableViewModel viewModel() {
                return TableFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return TableViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(TableFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set before the factory.
             */
            public final TableFragment injectFragment(TableFragment fragment) {
                TableInjector.injectViewModel(fragment, viewModel());
                TableInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class TableSubcomponentBuilder extends TableSubcomponent.Builder {
            public TableModule module;
            public TableFragment instance;

            @Override
            public void seedInstance(TableFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults TableModule, then requires a seeded TableFragment.
             */
            @Override
            public TableSubcomponent build() {
                if (module == null) {
                    module = new TableModule();
                }
                Preconditions.checkBuilderRequirement(instance, TableFragment.class);
                return new TableSubcomponentImpl(module, instance);
            }
        }

        /**
         * The main activity's subcomponent for CodeFragment. LoginActivitySubcomponentImpl holds a
         * separate CodeSubcomponentImpl with the same body; the two classes are distinct, so a
         * change to one does not reach the other.
         */
        public final class CodeSubcomponentImpl implements CodeSubcomponent {
            public final CodeModule module;

            public CodeSubcomponentImpl(CodeModule module, CodeFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return CodeViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final CodeViewModel viewModel() {
                return CodeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two CodeFactory calls per injection.
             */
            public final CodeFragment injectFragment(CodeFragment fragment) {
                CodeInjector.injectViewModel(fragment, viewModel());
                CodeInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(CodeFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class CodeSubcomponentBuilder extends CodeSubcomponent.Builder {
            public CodeModule module;
            public CodeFragment instance;

            @Override
            public void seedInstance(CodeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new CodeSubcomponentImpl for the seeded fragment.
             */
            @Override
            public CodeSubcomponent build() {
                if (module == null) {
                    module = new CodeModule();
                }
                Preconditions.checkBuilderRequirement(instance, CodeFragment.class);
                return new CodeSubcomponentImpl(module, instance);
            }
        }

        /**
         * CalcFragment gets a view model, a factory and an adapter; the adapter takes the view
         * model before Context.
         */
        public final class CalcSubcomponentImpl implements CalcSubcomponent {
            public final CalcModule module;

            public CalcSubcomponentImpl(CalcModule module, CalcFragment fragment) {
                this.module = module;
            }

            public final CalcAdapter adapter() {
                // One of the three viewModel() calls made during a CalcFragment injection.
                return CalcAdapterFactory.provideAdapter(module, viewModel(), contextProvider.get());
            }

            public final CalcViewModel viewModel() {
                return CalcFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return CalcViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(CalcFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The adapter is injected last.
             */
            public final CalcFragment injectFragment(CalcFragment fragment) {
                CalcInjector.injectViewModel(fragment, viewModel());
                CalcInjector.injectViewModelFactory(fragment, viewModelFactory());
                CalcInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class CalcSubcomponentBuilder extends CalcSubcomponent.Builder {
            public CalcModule module;
            public CalcFragment instance;

            @Override
            public void seedInstance(CalcFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded CalcFragment after defaulting CalcModule.
             */
            @Override
            public CalcSubcomponent build() {
                if (module == null) {
                    module = new CalcModule();
                }
                Preconditions.checkBuilderRequirement(instance, CalcFragment.class);
                return new CalcSubcomponentImpl(module, instance);
            }
        }

        /**
         * FundFragment is stored for FundLayoutFactory. The injector sets the view model, factory,
         * layout manager and adapter.
         */
        public final class FundSubcomponentImpl implements FundSubcomponent {
            public final FundModule module;
            public final FundFragment fragment;

            public FundSubcomponentImpl(FundModule module, FundFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final FundViewModel viewModel() {
                return FundFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return FundViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final LinearLayoutManager layoutManager() {
                return FundLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final FundAdapter adapter() {
                return FundAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            @Override
            public void inject(FundFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Three FundFactory calls per injection, from viewModel(), viewModelFactory() and
             * adapter().
             */
            public final FundFragment injectFragment(FundFragment fragment) {
                FundInjector.injectViewModel(fragment, viewModel());
                FundInjector.injectViewModelFactory(fragment, viewModelFactory());
                FundInjector.injectLayoutManager(fragment, layoutManager());
                FundInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class FundSubcomponentBuilder extends FundSubcomponent.Builder {
            public FundModule module;
            public FundFragment instance;

            @Override
            public void seedInstance(FundFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates FundModule if absent, then builds with the seeded fragment.
             */
            @Override
            public FundSubcomponent build() {
                if (module == null) {
                    module = new FundModule();
                }
                Preconditions.checkBuilderRequirement(instance, FundFragment.class);
                return new FundSubcomponentImpl(module, instance);
            }
        }

        /**
         * PinFragment in the main activity. The login activity's PIN screen is EnterPinFragment,
         * served by PinLoginSubcomponentImpl with a different module.
         */
        public final class PinSubcomponentImpl implements PinSubcomponent {
            public final PinModule module;
            public final PinFragment fragment;

            public PinSubcomponentImpl(PinModule module, PinFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final LinearLayoutManager layoutManager() {
                return PinLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final PinAdapter adapter() {
                return PinAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final PinViewModel viewModel() {
                return PinFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return PinViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * Sets four members; the stored fragment feeds PinLayoutFactory.
             */
            public final PinFragment injectFragment(PinFragment fragment) {
                PinInjector.injectViewModel(fragment, viewModel());
                PinInjector.injectViewModelFactory(fragment, viewModelFactory());
                PinInjector.injectLayoutManager(fragment, layoutManager());
                PinInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(PinFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class PinSubcomponentBuilder extends PinSubcomponent.Builder {
            public PinModule module;
            public PinFragment instance;

            @Override
            public void seedInstance(PinFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming PinFragment if seedInstance() never ran.
             */
            @Override
            public PinSubcomponent build() {
                if (module == null) {
                    module = new PinModule();
                }
                Preconditions.checkBuilderRequirement(instance, PinFragment.class);
                return new PinSubcomponentImpl(module, instance);
            }
        }

        /**
         * LogFragment keeps its fragment for LogLayoutFactory and gets four members, three of
         * which draw on LogFactory.
         */
        public final class LogSubcomponentImpl implements LogSubcomponent {
            public final LogModule module;
            public final LogFragment fragment;

            public LogSubcomponentImpl(LogModule module, LogFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final LinearLayoutManager layoutManager() {
                return LogLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final LogAdapter adapter() {
                return LogAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final LogViewModel viewModel() {
                return LogFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return LogViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * The view model, factory, layout manager and adapter are set in that order.
             */
            public final LogFragment injectFragment(LogFragment fragment) {
                LogInjector.injectViewModel(fragment, viewModel());
                LogInjector.injectViewModelFactory(fragment, viewModelFactory());
                LogInjector.injectLayoutManager(fragment, layoutManager());
                LogInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(LogFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class LogSubcomponentBuilder extends LogSubcomponent.Builder {
            public LogModule module;
            public LogFragment instance;

            @Override
            public void seedInstance(LogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new subcomponent over this builder's LogModule.
             */
            @Override
            public LogSubcomponent build() {
                if (module == null) {
                    module = new LogModule();
                }
                Preconditions.checkBuilderRequirement(instance, LogFragment.class);
                return new LogSubcomponentImpl(module, instance);
            }
        }

        /**
         * The main activity's BasketSubcomponentImpl; the login activity has its own class with
         * the same name and body under LoginActivitySubcomponentImpl.
         */
        public final class BasketSubcomponentImpl implements BasketSubcomponent {
            public final BasketModule module;

            public BasketSubcomponentImpl(BasketModule module, BasketFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return BasketViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final BasketViewModel viewModel() {
                return BasketFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two BasketFactory calls per injection.
             */
            public final BasketFragment injectFragment(BasketFragment fragment) {
                BasketInjector.injectViewModel(fragment, viewModel());
                BasketInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(BasketFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class BasketSubcomponentBuilder extends BasketSubcomponent.Builder {
            public BasketModule module;
            public BasketFragment instance;

            @Override
            public void seedInstance(BasketFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults BasketModule and requires a seeded BasketFragment.
             */
            @Override
            public BasketSubcomponent build() {
                if (module == null) {
                    module = new BasketModule();
                }
                Preconditions.checkBuilderRequirement(instance, BasketFragment.class);
                return new BasketSubcomponentImpl(module, instance);
            }
        }

        /**
         * Serves ManageFragment, but its types come from the watchlist code: viewModel() returns
         * ManageWatchlistViewModel and adapter() returns WatchlistAdapter. The WatchlistFragment
         * screen has its own WatchlistSubcomponentImpl.
         */
        public final class ManageSubcomponentImpl implements ManageSubcomponent {
            public final ManageModule module;

            public ManageSubcomponentImpl(ManageModule module, ManageFragment fragment) {
                this.module = module;
            }

            public final WatchlistAdapter adapter() {
                return ManageAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final ManageWatchlistViewModel viewModel() {
                return ManageFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ManageViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ManageFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The adapter is injected after the view model and factory, and ManageFactory is
             * called three times.
             */
            public final ManageFragment injectFragment(ManageFragment fragment) {
                ManageInjector.injectViewModel(fragment, viewModel());
                ManageInjector.injectViewModelFactory(fragment, viewModelFactory());
                ManageInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ManageSubcomponentBuilder extends ManageSubcomponent.Builder {
            public ManageModule module;
            public ManageFragment instance;

            @Override
            public void seedInstance(ManageFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new ManageSubcomponentImpl for the seeded ManageFragment.
             */
            @Override
            public ManageSubcomponent build() {
                if (module == null) {
                    module = new ManageModule();
                }
                Preconditions.checkBuilderRequirement(instance, ManageFragment.class);
                return new ManageSubcomponentImpl(module, instance);
            }
        }

        /**
         * MarketOverviewFragment gets a view model and a factory, two MarketOverviewFactory calls
         * per injection.
         */
        public final class MarketOverviewSubcomponentImpl implements MarketOverviewSubcomponent {
            public final MarketOverviewModule module;

            public MarketOverviewSubcomponentImpl(MarketOverviewModule module, MarketOverviewFragment fragment) {
                this.module = module;
            }

            public final MarketOverviewViewModel viewModel() {
                return MarketOverviewFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return MarketOverviewViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(MarketOverviewFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set first, then the factory.
             */
            public final MarketOverviewFragment injectFragment(MarketOverviewFragment fragment) {
                MarketOverviewInjector.injectViewModel(fragment, viewModel());
                MarketOverviewInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class MarketOverviewSubcomponentBuilder extends MarketOverviewSubcomponent.Builder {
            public MarketOverviewModule module;
            public MarketOverviewFragment instance;

            @Override
            public void seedInstance(MarketOverviewFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates MarketOverviewModule once per builder, then checks for a seeded fragment.
             */
            @Override
            public MarketOverviewSubcomponent build() {
                if (module == null) {
                    module = new MarketOverviewModule();
                }
                Preconditions.checkBuilderRequirement(instance, MarketOverviewFragment.class);
                return new MarketOverviewSubcomponentImpl(module, instance);
            }
        }

        /**
         * IndexDataFragment: view model and factory, with viewModelFactory() declared first but
         * called second.
         */
        public final class IndexDataSubcomponentImpl implements IndexDataSubcomponent {
            public final IndexDataModule module;

            public IndexDataSubcomponentImpl(IndexDataModule module, IndexDataFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return IndexDataViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final IndexDataViewModel viewModel() {
                return IndexDataFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two IndexDataFactory calls per injection.
             */
            public final IndexDataFragment injectFragment(IndexDataFragment fragment) {
                IndexDataInjector.injectViewModel(fragment, viewModel());
                IndexDataInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(IndexDataFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class IndexDataSubcomponentBuilder extends IndexDataSubcomponent.Builder {
            public IndexDataModule module;
            public IndexDataFragment instance;

            @Override
            public void seedInstance(IndexDataFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming IndexDataFragment when no fragment was seeded.
             */
            @Override
            public IndexDataSubcomponent build() {
                if (module == null) {
                    module = new IndexDataModule();
                }
                Preconditions.checkBuilderRequirement(instance, IndexDataFragment.class);
                return new IndexDataSubcomponentImpl(module, instance);
            }
        }

        /**
         * SortFragment gets a SortFactory view model and a SortViewFactory factory.
         */
        public final class SortSubcomponentImpl implements SortSubcomponent {
            public final SortModule module;

            public SortSubcomponentImpl(SortModule module, SortFragment fragment) {
                this.module = module;
            }

            public final SortViewModel viewModel() {
                return SortFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SortViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(SortFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory built around a second view model.
             */
            public final SortFragment injectFragment(SortFragment fragment) {
                SortInjector.injectViewModel(fragment, viewModel());
                SortInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class SortSubcomponentBuilder extends SortSubcomponent.Builder {
            public SortModule module;
            public SortFragment instance;

            @Override
            public void seedInstance(SortFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults SortModule and builds with the seeded fragment.
             */
            @Override
            public SortSubcomponent build() {
                if (module == null) {
                    module = new SortModule();
                }
                Preconditions.checkBuilderRequirement(instance, SortFragment.class);
                return new SortSubcomponentImpl(module, instance);
            }
        }

        /**
         * IndicesFragment: viewModel() returns an IndexMarketDataPresenter, which is passed
         * wherever a view model is expected, including IndicesViewFactory and
         * IndicesAdapterFactory. The fragment is stored for IndicesLayoutFactory.
         */
        public final class IndicesSubcomponentImpl implements IndicesSubcomponent {
            public final IndicesModule module;
            public final IndicesFragment fragment;

            public IndicesSubcomponentImpl(IndicesModule module, IndicesFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final IndexSnapshotAdapter adapter() {
                return IndicesAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            /**
             * Called three times per injection: directly, inside viewModelFactory() and inside
             * adapter().
             */
            public final IndexMarketDataPresenter viewModel() {
                return IndicesFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final LinearLayoutManager layoutManager() {
                return IndicesLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return IndicesViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(IndicesFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Sets the presenter, factory, layout manager and adapter, in that order.
             */
            public final IndicesFragment injectFragment(IndicesFragment fragment) {
                IndicesInjector.injectViewModel(fragment, viewModel());
                IndicesInjector.injectViewModelFactory(fragment, viewModelFactory());
                IndicesInjector.injectLayoutManager(fragment, layoutManager());
                IndicesInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class IndicesSubcomponentBuilder extends IndicesSubcomponent.Builder {
            public IndicesModule module;
            public IndicesFragment instance;

            @Override
            public void seedInstance(IndicesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded IndicesFragment after defaulting IndicesModule.
             */
            @Override
            public IndicesSubcomponent build() {
                if (module == null) {
                    module = new IndicesModule();
                }
                Preconditions.checkBuilderRequirement(instance, IndicesFragment.class);
                return new IndicesSubcomponentImpl(module, instance);
            }
        }

        /**
         * ExchangeFragment gets a view model, a factory and an ExchangeAdapter built from Context
         * and a view model.
         */
        public final class ExchangeSubcomponentImpl implements ExchangeSubcomponent {
            public final ExchangeModule module;

            public ExchangeSubcomponentImpl(ExchangeModule module, ExchangeFragment fragment) {
                this.module = module;
            }

            public final ExchangeAdapter adapter() {
                return ExchangeAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final ExchangeViewModel viewModel() {
                return ExchangeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ExchangeViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ExchangeFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Three ExchangeFactory calls per injection; the adapter comes last.
             */
            public final ExchangeFragment injectFragment(ExchangeFragment fragment) {
                ExchangeInjector.injectViewModel(fragment, viewModel());
                ExchangeInjector.injectViewModelFactory(fragment, viewModelFactory());
                ExchangeInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ExchangeSubcomponentBuilder extends ExchangeSubcomponent.Builder {
            public ExchangeModule module;
            public ExchangeFragment instance;

            @Override
            public void seedInstance(ExchangeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new ExchangeSubcomponentImpl for the seeded fragment.
             */
            @Override
            public ExchangeSubcomponent build() {
                if (module == null) {
                    module = new ExchangeModule();
                }
                Preconditions.checkBuilderRequirement(instance, ExchangeFragment.class);
                return new ExchangeSubcomponentImpl(module, instance);
            }
        }

        /**
         * HistoryFragment: a view model and a factory.
         */
        public final class HistorySubcomponentImpl implements HistorySubcomponent {
            public final HistoryModule module;

            public HistorySubcomponentImpl(HistoryModule module, HistoryFragment fragment) {
                this.module = module;
            }

            public final HistoryViewModel viewModel() {
                return HistoryFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return HistoryViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(HistoryFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two HistoryFactory calls per injection.
             */
            public final HistoryFragment injectFragment(HistoryFragment fragment) {
                HistoryInjector.injectViewModel(fragment, viewModel());
                HistoryInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class HistorySubcomponentBuilder extends HistorySubcomponent.Builder {
            public HistoryModule module;
            public HistoryFragment instance;

            @Override
            public void seedInstance(HistoryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates HistoryModule if absent and requires a seeded HistoryFragment.
             */
            @Override
            public HistorySubcomponent build() {
                if (module == null) {
                    module = new HistoryModule();
                }
                Preconditions.checkBuilderRequirement(instance, HistoryFragment.class);
                return new HistorySubcomponentImpl(module, instance);
            }
        }

        /**
         * PositionFragment is stored, here for the adapter: PositionAdapterFactory receives
         * Context, the stored fragment and a view model. No layout manager is injected.
         */
        public final class PositionSubcomponentImpl implements PositionSubcomponent {
            public final PositionModule module;
            public final PositionFragment fragment;

            public PositionSubcomponentImpl(PositionModule module, PositionFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            /**
             * The argument order is module, Context, fragment, view model.
             */
            public final PositionAdapter adapter() {
                return PositionAdapterFactory.provideAdapter(module, contextProvider.get(), fragment, viewModel());
            }

            public final PositionViewModel viewModel() {
                return PositionFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return PositionViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(PositionFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model, factory and adapter are set in that order, with three
             * PositionFactory calls.
             */
            public final PositionFragment injectFragment(PositionFragment fragment) {
                PositionInjector.injectViewModel(fragment, viewModel());
                PositionInjector.injectViewModelFactory(fragment, viewModelFactory());
                PositionInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class PositionSubcomponentBuilder extends PositionSubcomponent.Builder {
            public PositionModule module;
            public PositionFragment instance;

            @Override
            public void seedInstance(PositionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new subcomponent that captures the seeded PositionFragment.
             */
            @Override
            public PositionSubcomponent build() {
                if (module == null) {
                    module = new PositionModule();
                }
                Preconditions.checkBuilderRequirement(instance, PositionFragment.class);
                return new PositionSubcomponentImpl(module, instance);
            }
        }

        /**
         * OrderBookFragment gets only a view model. LoginActivitySubcomponentImpl has its own
         * OrderBookSubcomponentImpl with the same body.
         */
        public final class OrderBookSubcomponentImpl implements OrderBookSubcomponent {
            public final OrderBookModule module;

            public OrderBookSubcomponentImpl(OrderBookModule module, OrderBookFragment fragment) {
                this.module = module;
            }

            /**
             * One injector call and one OrderBookFactory call.
             */
            public final OrderBookFragment injectFragment(OrderBookFragment fragment) {
                OrderBookInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final OrderBookViewModel viewModel() {
                return OrderBookFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(OrderBookFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class OrderBookSubcomponentBuilder extends OrderBookSubcomponent.Builder {
            public OrderBookModule module;
            public OrderBookFragment instance;

            @Override
            public void seedInstance(OrderBookFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults OrderBookModule, then requires a seeded fragment.
             */
            @Override
            public OrderBookSubcomponent build() {
                if (module == null) {
                    module = new OrderBookModule();
                }
                Preconditions.checkBuilderRequirement(instance, OrderBookFragment.class);
                return new OrderBookSubcomponentImpl(module, instance);
            }
        }

        /**
         * The main activity's TradeFragment subcomponent; the login activity has a separate class
         * with the same body.
         */
        public final class TradeSubcomponentImpl implements TradeSubcomponent {
            public final TradeModule module;

            public TradeSubcomponentImpl(TradeModule module, TradeFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return TradeViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final TradeViewModel viewModel() {
                return TradeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * The view model is set before the factory, with two TradeFactory calls.
             */
            public final TradeFragment injectFragment(TradeFragment fragment) {
                TradeInjector.injectViewModel(fragment, viewModel());
                TradeInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(TradeFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class TradeSubcomponentBuilder extends TradeSubcomponent.Builder {
            public TradeModule module;
            public TradeFragment instance;

            @Override
            public void seedInstance(TradeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming TradeFragment if nothing was seeded.
             */
            @Override
            public TradeSubcomponent build() {
                if (module == null) {
                    module = new TradeModule();
                }
                Preconditions.checkBuilderRequirement(instance, TradeFragment.class);
                return new TradeSubcomponentImpl(module, instance);
            }
        }

        /**
         * ScreenFragment gets the most members in this activity: view model, factory, layout
         * manager, footer adapter and adapter, set in that order. The stored fragment feeds both
         * ScreenLayoutFactory and ScreenFooterFactory.
         */
        public final class ScreenSubcomponentImpl implements ScreenSubcomponent {
            public final ScreenModule module;
            public final ScreenFragment fragment;

            public ScreenSubcomponentImpl(ScreenModule module, ScreenFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final ScreenViewModel viewModel() {
                return ScreenFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ScreenViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final LinearLayoutManager layoutManager() {
                return ScreenLayoutFactory.provideLayoutManager(module, fragment);
            }

            /**
             * The footer adapter depends only on the module and the stored fragment, not on
             * Context or a view model.
             */
            public final FooterAdapter footerAdapter() {
                return ScreenFooterFactory.provideFooterAdapter(module, fragment);
            }

            public final ScreenAdapter adapter() {
                return ScreenAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            @Override
            public void inject(ScreenFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * ScreenFactory runs three times per injection: for the view model, inside the factory
             * and inside the adapter.
             */
            public final ScreenFragment injectFragment(ScreenFragment fragment) {
                ScreenInjector.injectViewModel(fragment, viewModel());
                ScreenInjector.injectViewModelFactory(fragment, viewModelFactory());
                ScreenInjector.injectLayoutManager(fragment, layoutManager());
                ScreenInjector.injectFooterAdapter(fragment, footerAdapter());
                ScreenInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ScreenSubcomponentBuilder extends ScreenSubcomponent.Builder {
            public ScreenModule module;
            public ScreenFragment instance;

            @Override
            public void seedInstance(ScreenFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new ScreenSubcomponentImpl that holds the seeded fragment.
             */
            @Override
            public ScreenSubcomponent build() {
                if (module == null) {
                    module = new ScreenModule();
                }
                Preconditions.checkBuilderRequirement(instance, ScreenFragment.class);
                return new ScreenSubcomponentImpl(module, instance);
            }
        }

        /**
         * SearchFragment gets a view model, a factory and a SearchAdapter.
         */
        public final class SearchSubcomponentImpl implements SearchSubcomponent {
            public final SearchModule module;

            public SearchSubcomponentImpl(SearchModule module, SearchFragment fragment) {
                this.module = module;
            }

            public final SearchViewModel viewModel() {
                return SearchFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SearchViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * Takes the view model before Context, like the ScripDetail and Calc adapter
             * factories.
             */
            public final SearchAdapter adapter() {
                return SearchAdapterFactory.provideAdapter(module, viewModel(), contextProvider.get());
            }

            @Override
            public void inject(SearchFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Three SearchFactory calls per injection; the adapter is set last.
             */
            public final SearchFragment injectFragment(SearchFragment fragment) {
                SearchInjector.injectViewModel(fragment, viewModel());
                SearchInjector.injectViewModelFactory(fragment, viewModelFactory());
                SearchInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class SearchSubcomponentBuilder extends SearchSubcomponent.Builder {
            public SearchModule module;
            public SearchFragment instance;

            @Override
            public void seedInstance(SearchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults SearchModule and requires a seeded SearchFragment.
             */
            @Override
            public SearchSubcomponent build() {
                if (module == null) {
                    module = new SearchModule();
                }
                Preconditions.checkBuilderRequirement(instance, SearchFragment.class);
                return new SearchSubcomponentImpl(module, instance);
            }
        }

        /**
         * OptionFragment is stored for OptionLayoutFactory and receives four members.
         */
        public final class OptionSubcomponentImpl implements OptionSubcomponent {
            public final OptionModule module;
            public final OptionFragment fragment;

            public OptionSubcomponentImpl(OptionModule module, OptionFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final OptionViewModel viewModel() {
                return OptionFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return OptionViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * A new layout manager on each call, built from the stored fragment.
             */
            public final LinearLayoutManager layoutManager() {
                return OptionLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final OptionAdapter adapter() {
                return OptionAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            @Override
            public void inject(OptionFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model, factory, layout manager and adapter are set in that order.
             */
            public final OptionFragment injectFragment(OptionFragment fragment) {
                OptionInjector.injectViewModel(fragment, viewModel());
                OptionInjector.injectViewModelFactory(fragment, viewModelFactory());
                OptionInjector.injectLayoutManager(fragment, layoutManager());
                OptionInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class OptionSubcomponentBuilder extends OptionSubcomponent.Builder {
            public OptionModule module;
            public OptionFragment instance;

            @Override
            public void seedInstance(OptionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates OptionModule once per builder, then builds.
             */
            @Override
            public OptionSubcomponent build() {
                if (module == null) {
                    module = new OptionModule();
                }
                Preconditions.checkBuilderRequirement(instance, OptionFragment.class);
                return new OptionSubcomponentImpl(module, instance);
            }
        }

        /**
         * MenuFragment is stored for MenuLayoutFactory; its adapter takes Context and a view
         * model.
         */
        public final class MenuSubcomponentImpl implements MenuSubcomponent {
            public final MenuModule module;
            public final MenuFragment fragment;

            public MenuSubcomponentImpl(MenuModule module, MenuFragment fragment) {
                this.module = module;
                this.fragment = fragment;
            }

            public final LinearLayoutManager layoutManager() {
                return MenuLayoutFactory.provideLayoutManager(module, fragment);
            }

            public final MenuAdapter adapter() {
                return MenuAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final MenuViewModel viewModel() {
                return MenuFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return MenuViewFactory.provideViewModelFactory(module, viewModel());
            }

            /**
             * Four injector calls, with MenuFactory invoked three times.
             */
            public final MenuFragment injectFragment(MenuFragment fragment) {
                MenuInjector.injectViewModel(fragment, viewModel());
                MenuInjector.injectViewModelFactory(fragment, viewModelFactory());
                MenuInjector.injectLayoutManager(fragment, layoutManager());
                MenuInjector.injectAdapter(fragment, adapter());
                return fragment;
            }

            @Override
            public void inject(MenuFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class MenuSubcomponentBuilder extends MenuSubcomponent.Builder {
            public MenuModule module;
            public MenuFragment instance;

            @Override
            public void seedInstance(MenuFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming MenuFragment when nothing was seeded.
             */
            @Override
            public MenuSubcomponent build() {
                if (module == null) {
                    module = new MenuModule();
                }
                Preconditions.checkBuilderRequirement(instance, MenuFragment.class);
                return new MenuSubcomponentImpl(module, instance);
            }
        }

        /**
         * DisplayFragment: view model and factory.
         */
        public final class DisplaySubcomponentImpl implements DisplaySubcomponent {
            public final DisplayModule module;

            public DisplaySubcomponentImpl(DisplayModule module, DisplayFragment fragment) {
                this.module = module;
            }

            public final DisplayViewModel viewModel() {
                return DisplayFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return DisplayViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(DisplayFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two DisplayFactory calls per injection; returns the argument.
             */
            public final DisplayFragment injectFragment(DisplayFragment fragment) {
                DisplayInjector.injectViewModel(fragment, viewModel());
                DisplayInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class DisplaySubcomponentBuilder extends DisplaySubcomponent.Builder {
            public DisplayModule module;
            public DisplayFragment instance;

            @Override
            public void seedInstance(DisplayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults DisplayModule and builds with the seeded fragment.
             */
            @Override
            public DisplaySubcomponent build() {
                if (module == null) {
                    module = new DisplayModule();
                }
                Preconditions.checkBuilderRequirement(instance, DisplayFragment.class);
                return new DisplaySubcomponentImpl(module, instance);
            }
        }

        /**
         * ListingFragment gets a ListingFactory view model and a ListingViewFactory factory.
         */
        public final class ListingSubcomponentImpl implements ListingSubcomponent {
            public final ListingModule module;

            public ListingSubcomponentImpl(ListingModule module, ListingFragment fragment) {
                this.module = module;
            }

            public final ListingViewModel viewModel() {
                return ListingFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ListingViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ListingFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final ListingFragment injectFragment(ListingFragment fragment) {
                ListingInjector.injectViewModel(fragment, viewModel());
                ListingInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ListingSubcomponentBuilder extends ListingSubcomponent.Builder {
            public ListingModule module;
            public ListingFragment instance;

            @Override
            public void seedInstance(ListingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new ListingSubcomponentImpl each call.
             */
            @Override
            public ListingSubcomponent build() {
                if (module == null) {
                    module = new ListingModule();
                }
                Preconditions.checkBuilderRequirement(instance, ListingFragment.class);
                return new ListingSubcomponentImpl(module, instance);
            }
        }

        /**
         * SignInFragment belongs to the main activity; the login activity's LoginFormFragment uses
         * a separate LoginFormSubcomponentImpl.
         */
        public final class SignInSubcomponentImpl implements SignInSubcomponent {
            public final SignInModule module;

            public SignInSubcomponentImpl(SignInModule module, SignInFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SignInViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final SignInViewModel viewModel() {
                return SignInFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two SignInFactory calls per injection.
             */
            public final SignInFragment injectFragment(SignInFragment fragment) {
                SignInInjector.injectViewModel(fragment, viewModel());
                SignInInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(SignInFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class SignInSubcomponentBuilder extends SignInSubcomponent.Builder {
            public SignInModule module;
            public SignInFragment instance;

            @Override
            public void seedInstance(SignInFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded SignInFragment after defaulting SignInModule.
             */
            @Override
            public SignInSubcomponent build() {
                if (module == null) {
                    module = new SignInModule();
                }
                Preconditions.checkBuilderRequirement(instance, SignInFragment.class);
                return new SignInSubcomponentImpl(module, instance);
            }
        }

        /**
         * Handles AddScripContractFragment, whose module and view model are
         * AddScriptOrContractModule and AddScriptOrContractViewModel; the Scrip names in this
         * class and its builder refer to that fragment. The adapter takes Context before the view
         * model.
         */
        public final class ScripSubcomponentImpl implements ScripSubcomponent {
            public final AddScriptOrContractModule module;

            public ScripSubcomponentImpl(AddScriptOrContractModule module, AddScripContractFragment fragment) {
                this.module = module;
            }

            public final ScripAdapter adapter() {
                return ScripAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final AddScriptOrContractViewModel viewModel() {
                return ScripFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ScripViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(AddScripContractFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Sets the view model, the factory and the adapter, making three ScripFactory calls.
             */
            public final AddScripContractFragment injectFragment(AddScripContractFragment fragment) {
                ScripInjector.injectViewModel(fragment, viewModel());
                ScripInjector.injectViewModelFactory(fragment, viewModelFactory());
                ScripInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class ScripSubcomponentBuilder extends ScripSubcomponent.Builder {
            public AddScriptOrContractModule module;
            public AddScripContractFragment instance;

            @Override
            public void seedInstance(AddScripContractFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates an AddScriptOrContractModule if none was set and requires a seeded
             * AddScripContractFragment.
             */
            @Override
            public ScripSubcomponent build() {
                if (module == null) {
                    module = new AddScriptOrContractModule();
                }
                Preconditions.checkBuilderRequirement(instance, AddScripContractFragment.class);
                return new ScripSubcomponentImpl(module, instance);
            }
        }

        /**
         * SettingsFragment gets a view model, a factory and a SettingsAdapter.
         */
        public final class SettingsSubcomponentImpl implements SettingsSubcomponent {
            public final SettingsModule module;

            public SettingsSubcomponentImpl(SettingsModule module, SettingsFragment fragment) {
                this.module = module;
            }

            public final SettingsAdapter adapter() {
                return SettingsAdapterFactory.provideAdapter(module, contextProvider.get(), viewModel());
            }

            public final SettingsViewModel viewModel() {
                return SettingsFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SettingsViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(SettingsFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The adapter is injected after the view model and factory, with three SettingsFactory
             * calls in all.
             */
            public final SettingsFragment injectFragment(SettingsFragment fragment) {
                SettingsInjector.injectViewModel(fragment, viewModel());
                SettingsInjector.injectViewModelFactory(fragment, viewModelFactory());
                SettingsInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class SettingsSubcomponentBuilder extends SettingsSubcomponent.Builder {
            public SettingsModule module;
            public SettingsFragment instance;

            @Override
            public void seedInstance(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new SettingsSubcomponentImpl over this builder's module.
             */
            @Override
            public SettingsSubcomponent build() {
                if (module == null) {
                    module = new SettingsModule();
                }
                Preconditions.checkBuilderRequirement(instance, SettingsFragment.class);
                return new SettingsSubcomponentImpl(module, instance);
            }
        }

        /**
         * ProfileFragment: view model and factory.
         */
        public final class ProfileSubcomponentImpl implements ProfileSubcomponent {
            public final ProfileModule module;

            public ProfileSubcomponentImpl(ProfileModule module, ProfileFragment fragment) {
                this.module = module;
            }

            public final ProfileViewModel viewModel() {
                return ProfileFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ProfileViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two ProfileFactory calls per injection.
             */
            public final ProfileFragment injectFragment(ProfileFragment fragment) {
                ProfileInjector.injectViewModel(fragment, viewModel());
                ProfileInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ProfileSubcomponentBuilder extends ProfileSubcomponent.Builder {
            public ProfileModule module;
            public ProfileFragment instance;

            @Override
            public void seedInstance(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming ProfileFragment if seedInstance() was skipped.
             */
            @Override
            public ProfileSubcomponent build() {
                if (module == null) {
                    module = new ProfileModule();
                }
                Preconditions.checkBuilderRequirement(instance, ProfileFragment.class);
                return new ProfileSubcomponentImpl(module, instance);
            }
        }

        /**
         * NewsDetailFragment gets a NewsDetailFactory view model and a NewsDetailViewFactory
         * factory.
         */
        public final class NewsDetailSubcomponentImpl implements NewsDetailSubcomponent {
            public final NewsDetailModule module;

            public NewsDetailSubcomponentImpl(NewsDetailModule module, NewsDetailFragment fragment) {
                this.module = module;
            }

            public final NewsDetailViewModel viewModel() {
                return NewsDetailFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return NewsDetailViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(NewsDetailFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set before the factory.
             */
            public final NewsDetailFragment injectFragment(NewsDetailFragment fragment) {
                NewsDetailInjector.injectViewModel(fragment, viewModel());
                NewsDetailInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class NewsDetailSubcomponentBuilder extends NewsDetailSubcomponent.Builder {
            public NewsDetailModule module;
            public NewsDetailFragment instance;

            @Override
            public void seedInstance(NewsDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults NewsDetailModule and builds with the seeded fragment.
             */
            @Override
            public NewsDetailSubcomponent build() {
                if (module == null) {
                    module = new NewsDetailModule();
                }
                Preconditions.checkBuilderRequirement(instance, NewsDetailFragment.class);
                return new NewsDetailSubcomponentImpl(module, instance);
            }
        }

        /**
         * Serves IndexAlertFragment. viewModel() returns an IndexAlertPresenter and is the only
         * view model method here that also passes Context, ahead of the DataManager. One injection
         * reads contextProvider four times: three through viewModel() and once more in adapter().
         * All four reads return the same cached object.
         */
        public final class AlertSubcomponentImpl implements AlertSubcomponent {
            public final AlertModule module;

            public AlertSubcomponentImpl(AlertModule module, IndexAlertFragment fragment) {
                this.module = module;
            }

            public final AlertAdapter adapter() {
                return AlertAdapterFactory.provideAdapter(module, viewModel(), contextProvider.get());
            }

            /**
             * The argument order is module, Context, DataManager, then the ViewModelModule value.
             */
            public final IndexAlertPresenter viewModel() {
                return AlertFactory.provideViewModel(module, contextProvider.get(), dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return AlertViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(IndexAlertFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Sets the presenter, the factory and the adapter; each comes from its own
             * AlertFactory call.
             */
            public final IndexAlertFragment injectFragment(IndexAlertFragment fragment) {
                AlertInjector.injectViewModel(fragment, viewModel());
                AlertInjector.injectViewModelFactory(fragment, viewModelFactory());
                AlertInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class AlertSubcomponentBuilder extends AlertSubcomponent.Builder {
            public AlertModule module;
            public IndexAlertFragment instance;

            @Override
            public void seedInstance(IndexAlertFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded IndexAlertFragment after defaulting AlertModule.
             */
            @Override
            public AlertSubcomponent build() {
                if (module == null) {
                    module = new AlertModule();
                }
                Preconditions.checkBuilderRequirement(instance, IndexAlertFragment.class);
                return new AlertSubcomponentImpl(module, instance);
            }
        }

        /**
         * DetailFragment gets a view model, a factory and a DetailAdapter; the adapter takes the
         * view model before Context.
         */
        public final class DetailSubcomponentImpl implements DetailSubcomponent {
            public final DetailModule module;

            public DetailSubcomponentImpl(DetailModule module, DetailFragment fragment) {
                this.module = module;
            }

            public final DetailAdapter adapter() {
                return DetailAdapterFactory.provideAdapter(module, viewModel(), contextProvider.get());
            }

            public final DetailViewModel viewModel() {
                return DetailFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return DetailViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(DetailFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Three DetailFactory calls per injection; the adapter is set last.
             */
            public final DetailFragment injectFragment(DetailFragment fragment) {
                DetailInjector.injectViewModel(fragment, viewModel());
                DetailInjector.injectViewModelFactory(fragment, viewModelFactory());
                DetailInjector.injectAdapter(fragment, adapter());
                return fragment;
            }
        }

        public final class DetailSubcomponentBuilder extends DetailSubcomponent.Builder {
            public DetailModule module;
            public DetailFragment instance;

            @Override
            public void seedInstance(DetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new DetailSubcomponentImpl for the seeded fragment.
             */
            @Override
            public DetailSubcomponent build() {
                if (module == null) {
                    module = new DetailModule();
                }
                Preconditions.checkBuilderRequirement(instance, DetailFragment.class);
                return new DetailSubcomponentImpl(module, instance);
            }
        }

        /**
         * ChartFragment: a view model and a factory. The chart activities further down have their
         * own activity-level subcomponents.
         */
        public final class ChartSubcomponentImpl implements ChartSubcomponent {
            public final ChartModule module;

            public ChartSubcomponentImpl(ChartModule module, ChartFragment fragment) {
                this.module = module;
            }

            public final ChartViewModel viewModel() {
                return ChartFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ChartViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ChartFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two ChartFactory calls per injection.
             */
            public final ChartFragment injectFragment(ChartFragment fragment) {
                ChartInjector.injectViewModel(fragment, viewModel());
                ChartInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ChartSubcomponentBuilder extends ChartSubcomponent.Builder {
            public ChartModule module;
            public ChartFragment instance;

            @Override
            public void seedInstance(ChartFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates ChartModule once per builder and requires a seeded ChartFragment.
             */
            @Override
            public ChartSubcomponent build() {
                if (module == null) {
                    module = new ChartModule();
                }
                Preconditions.checkBuilderRequirement(instance, ChartFragment.class);
                return new ChartSubcomponentImpl(module, instance);
            }
        }

        /**
         * FeedFragment gets a FeedFactory view model and a FeedViewFactory factory.
         */
        public final class FeedSubcomponentImpl implements FeedSubcomponent {
            public final FeedModule module;

            public FeedSubcomponentImpl(FeedModule module, FeedFragment fragment) {
                this.module = module;
            }

            public final FeedViewModel viewModel() {
                return FeedFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return FeedViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(FeedFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final FeedFragment injectFragment(FeedFragment fragment) {
                FeedInjector.injectViewModel(fragment, viewModel());
                FeedInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class FeedSubcomponentBuilder extends FeedSubcomponent.Builder {
            public FeedModule module;
            public FeedFragment instance;

            @Override
            public void seedInstance(FeedFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming FeedFragment when nothing was seeded.
             */
            @Override
            public FeedSubcomponent build() {
                if (module == null) {
                    module = new FeedModule();
                }
                Preconditions.checkBuilderRequirement(instance, FeedFragment.class);
                return new FeedSubcomponentImpl(module, instance);
            }
        }

        /**
         * NewsFragment, from the app's news view package, is registered under newsBuilderProvider;
         * RssNewsFragment from the same package has its own subcomponent.
         */
        public final class NewsSubcomponentImpl implements NewsSubcomponent {
            public final NewsModule module;

            public NewsSubcomponentImpl(NewsModule module, NewsFragment fragment) {
                this.module = module;
            }

            public final NewsViewModel viewModel() {
                return NewsFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return NewsViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(NewsFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two NewsFactory calls per injection; returns the argument.
             */
            public final NewsFragment injectFragment(NewsFragment fragment) {
                NewsInjector.injectViewModel(fragment, viewModel());
                NewsInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class NewsSubcomponentBuilder extends NewsSubcomponent.Builder {
            public NewsModule module;
            public NewsFragment instance;

            @Override
            public void seedInstance(NewsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults NewsModule and builds with the seeded fragment.
             */
            @Override
            public NewsSubcomponent build() {
                if (module == null) {
                    module = new NewsModule();
                }
                Preconditions.checkBuilderRequirement(instance, NewsFragment.class);
                return new NewsSubcomponentImpl(module, instance);
            }
        }

        /**
         * StatsFragment: view model and factory.
         */
        public final class StatsSubcomponentImpl implements StatsSubcomponent {
            public final StatsModule module;

            public StatsSubcomponentImpl(StatsModule module, StatsFragment fragment) {
                this.module = module;
            }

            public final StatsViewModel viewModel() {
                return StatsFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return StatsViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(StatsFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set before the factory.
             */
            public final StatsFragment injectFragment(StatsFragment fragment) {
                StatsInjector.injectViewModel(fragment, viewModel());
                StatsInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class StatsSubcomponentBuilder extends StatsSubcomponent.Builder {
            public StatsModule module;
            public StatsFragment instance;

            @Override
            public void seedInstance(StatsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new StatsSubcomponentImpl each call.
             */
            @Override
            public StatsSubcomponent build() {
                if (module == null) {
                    module = new StatsModule();
                }
                Preconditions.checkBuilderRequirement(instance, StatsFragment.class);
                return new StatsSubcomponentImpl(module, instance);
            }
        }

        /**
         * PortfolioFragment gets a PortfolioFactory view model and a factory built on a second
         * call.
         */
        public final class PortfolioSubcomponentImpl implements PortfolioSubcomponent {
            public final PortfolioModule module;

            public PortfolioSubcomponentImpl(PortfolioModule module, PortfolioFragment fragment) {
                this.module = module;
            }

            public final PortfolioViewModel viewModel() {
                return PortfolioFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return PortfolioViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(PortfolioFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two PortfolioFactory calls per injection.
             */
            public final PortfolioFragment injectFragment(PortfolioFragment fragment) {
                PortfolioInjector.injectViewModel(fragment, viewModel());
                PortfolioInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class PortfolioSubcomponentBuilder extends PortfolioSubcomponent.Builder {
            public PortfolioModule module;
            public PortfolioFragment instance;

            @Override
            public void seedInstance(PortfolioFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded PortfolioFragment after defaulting PortfolioModule.
             */
            @Override
            public PortfolioSubcomponent build() {
                if (module == null) {
                    module = new PortfolioModule();
                }
                Preconditions.checkBuilderRequirement(instance, PortfolioFragment.class);
                return new PortfolioSubcomponentImpl(module, instance);
            }
        }

        /**
         * OrderFragment gets a view model and a factory; OrderBookFragment is a separate key with
         * its own subcomponent.
         */
        public final class OrderSubcomponentImpl implements OrderSubcomponent {
            public final OrderModule module;

            public OrderSubcomponentImpl(OrderModule module, OrderFragment fragment) {
                this.module = module;
            }

            public final OrderViewModel viewModel() {
                return OrderFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return OrderViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(OrderFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final OrderFragment injectFragment(OrderFragment fragment) {
                OrderInjector.injectViewModel(fragment, viewModel());
                OrderInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class OrderSubcomponentBuilder extends OrderSubcomponent.Builder {
            public OrderModule module;
            public OrderFragment instance;

            @Override
            public void seedInstance(OrderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates OrderModule if absent and builds.
             */
            @Override
            public OrderSubcomponent build() {
                if (module == null) {
                    module = new OrderModule();
                }
                Preconditions.checkBuilderRequirement(instance, OrderFragment.class);
                return new OrderSubcomponentImpl(module, instance);
            }
        }

        /**
         * WatchlistFragment: view model and factory. The watchlist-management screen,
         * ManageFragment, is served by ManageSubcomponentImpl.
         */
        public final class WatchlistSubcomponentImpl implements WatchlistSubcomponent {
            public final WatchlistModule module;

            public WatchlistSubcomponentImpl(WatchlistModule module, WatchlistFragment fragment) {
                this.module = module;
            }

            public final WatchlistViewModel viewModel() {
                return WatchlistFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return WatchlistViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(WatchlistFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two WatchlistFactory calls per injection.
             */
            public final WatchlistFragment injectFragment(WatchlistFragment fragment) {
                WatchlistInjector.injectViewModel(fragment, viewModel());
                WatchlistInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class WatchlistSubcomponentBuilder extends WatchlistSubcomponent.Builder {
            public WatchlistModule module;
            public WatchlistFragment instance;

            @Override
            public void seedInstance(WatchlistFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming WatchlistFragment if no fragment was seeded.
             */
            @Override
            public WatchlistSubcomponent build() {
                if (module == null) {
                    module = new WatchlistModule();
                }
                Preconditions.checkBuilderRequirement(instance, WatchlistFragment.class);
                return new WatchlistSubcomponentImpl(module, instance);
            }
        }

        /**
         * QuoteFragment gets a QuoteFactory view model and a QuoteViewFactory factory.
         */
        public final class QuoteSubcomponentImpl implements QuoteSubcomponent {
            public final QuoteModule module;

            public QuoteSubcomponentImpl(QuoteModule module, QuoteFragment fragment) {
                this.module = module;
            }

            public final QuoteViewModel viewModel() {
                return QuoteFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return QuoteViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(QuoteFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set before the factory.
             */
            public final QuoteFragment injectFragment(QuoteFragment fragment) {
                QuoteInjector.injectViewModel(fragment, viewModel());
                QuoteInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class QuoteSubcomponentBuilder extends QuoteSubcomponent.Builder {
            public QuoteModule module;
            public QuoteFragment instance;

            @Override
            public void seedInstance(QuoteFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults QuoteModule and requires a seeded QuoteFragment.
             */
            @Override
            public QuoteSubcomponent build() {
                if (module == null) {
                    module = new QuoteModule();
                }
                Preconditions.checkBuilderRequirement(instance, QuoteFragment.class);
                return new QuoteSubcomponentImpl(module, instance);
            }
        }

        /**
         * MarketWatchFragment: view model and factory.
         */
        public final class MarketWatchSubcomponentImpl implements MarketWatchSubcomponent {
            public final MarketWatchModule module;

            public MarketWatchSubcomponentImpl(MarketWatchModule module, MarketWatchFragment fragment) {
                this.module = module;
            }

            public final MarketWatchViewModel viewModel() {
                return MarketWatchFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return MarketWatchViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(MarketWatchFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two MarketWatchFactory calls per injection.
             */
            public final MarketWatchFragment injectFragment(MarketWatchFragment fragment) {
                MarketWatchInjector.injectViewModel(fragment, viewModel());
                MarketWatchInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class MarketWatchSubcomponentBuilder extends MarketWatchSubcomponent.Builder {
            public MarketWatchModule module;
            public MarketWatchFragment instance;

            @Override
            public void seedInstance(MarketWatchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new MarketWatchSubcomponentImpl over this builder's module.
             */
            @Override
            public MarketWatchSubcomponent build() {
                if (module == null) {
                    module = new MarketWatchModule();
                }
                Preconditions.checkBuilderRequirement(instance, MarketWatchFragment.class);
                return new MarketWatchSubcomponentImpl(module, instance);
            }
        }

        /**
         * HomeFragment gets a view model and a factory; viewModelFactory() is declared first but
         * is called second.
         */
        public final class HomeSubcomponentImpl implements HomeSubcomponent {
            public final HomeModule module;

            public HomeSubcomponentImpl(HomeModule module, HomeFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return HomeViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final HomeViewModel viewModel() {
                return HomeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * The view model first, then the factory, with two HomeFactory calls.
             */
            public final HomeFragment injectFragment(HomeFragment fragment) {
                HomeInjector.injectViewModel(fragment, viewModel());
                HomeInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class HomeSubcomponentBuilder extends HomeSubcomponent.Builder {
            public HomeModule module;
            public HomeFragment instance;

            @Override
            public void seedInstance(HomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates HomeModule once per builder, then requires a seeded HomeFragment.
             */
            @Override
            public HomeSubcomponent build() {
                if (module == null) {
                    module = new HomeModule();
                }
                Preconditions.checkBuilderRequirement(instance, HomeFragment.class);
                return new HomeSubcomponentImpl(module, instance);
            }
        }

        /**
         * TabFragment receives only a view model.
         */
        public final class TabSubcomponentImpl implements TabSubcomponent {
            public final TabModule module;

            public TabSubcomponentImpl(TabModule module, TabFragment fragment) {
                this.module = module;
            }

            /**
             * One injector call and one TabFactory call.
             */
            public final TabFragment injectFragment(TabFragment fragment) {
                TabInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final TabViewModel viewModel() {
                return TabFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(TabFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class TabSubcomponentBuilder extends TabSubcomponent.Builder {
            public TabModule module;
            public TabFragment instance;

            @Override
            public void seedInstance(TabFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming TabFragment when nothing was seeded.
             */
            @Override
            public TabSubcomponent build() {
                if (module == null) {
                    module = new TabModule();
                }
                Preconditions.checkBuilderRequirement(instance, TabFragment.class);
                return new TabSubcomponentImpl(module, instance);
            }
        }

        /**
         * BottomSheetFragment gets a view model and three adapters but no
         * ViewModelProvider.Factory. The adapter, list adapter and pager adapter each call
         * viewModel(), so BottomSheetFactory runs four times per injection, and all three adapter
         * factories take the view model before Context.
         */
        public final class BottomSheetSubcomponentImpl implements BottomSheetSubcomponent {
            public final BottomSheetModule module;

            public BottomSheetSubcomponentImpl(BottomSheetModule module, BottomSheetFragment fragment) {
                this.module = module;
            }

            /**
             * Reads contextProvider once per call; the Context is shared with every other screen.
             */
            public final BottomSheetListAdapter listAdapter() {
                return BottomSheetListAdapterFactory.provideListAdapter(module, viewModel(), contextProvider.get());
            }

            public final BottomSheetViewModel viewModel() {
                return BottomSheetFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final BottomSheetPagerAdapter pagerAdapter() {
                return BottomSheetPagerAdapterFactory.providePagerAdapter(module, viewModel(), contextProvider.get());
            }

            public final BottomSheetAdapter adapter() {
                return BottomSheetAdapterFactory.provideAdapter(module, viewModel(), contextProvider.get());
            }

            /**
             * The order is view model, adapter, list adapter, pager adapter.
             */
            public final BottomSheetFragment injectFragment(BottomSheetFragment fragment) {
                BottomSheetInjector.injectViewModel(fragment, viewModel());
                BottomSheetInjector.injectAdapter(fragment, adapter());
                BottomSheetInjector.injectListAdapter(fragment, listAdapter());
                BottomSheetInjector.injectPagerAdapter(fragment, pagerAdapter());
                return fragment;
            }

            @Override
            public void inject(BottomSheetFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class BottomSheetSubcomponentBuilder extends BottomSheetSubcomponent.Builder {
            public BottomSheetModule module;
            public BottomSheetFragment instance;

            @Override
            public void seedInstance(BottomSheetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults BottomSheetModule and returns a new subcomponent for the seeded fragment.
             */
            @Override
            public BottomSheetSubcomponent build() {
                if (module == null) {
                    module = new BottomSheetModule();
                }
                Preconditions.checkBuilderRequirement(instance, BottomSheetFragment.class);
                return new BottomSheetSubcomponentImpl(module, instance);
            }
        }
    }

    /**
     * seedInstance() stores the activity and build() creates MainModule once. Each build() constructs a new
     * MainActivitySubcomponentImpl, whose constructor assigns 70 new fragment builder providers.
     */
    public final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
        public MainModule module;
        public MainActivity instance;

        /**
         * Rejects a null activity with NullPointerException; a later call replaces the stored
         * activity.
         */
        @Override
        public void seedInstance(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Creates MainModule on the first call only, so every build() on this builder shares it.
         */
        @Override
        public MainActivitySubcomponent build() {
            if (module == null) {
                module = new MainModule();
            }
            // build() passes on whichever activity seedInstance() stored last.
            Preconditions.checkBuilderRequirement(instance, MainActivity.class);
            return new MainActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * SciChartActivity is injected with a view model only. This subcomponent sits directly under
     * the root component, so dataManagerProvider and appModule are the root's own fields.
     */
    public final class SciChartActivitySubcomponentImpl implements SciChartActivitySubcomponent {
        public final SciChartModule module;

        public SciChartActivitySubcomponentImpl(SciChartModule module, SciChartActivity activity) {
            this.module = module;
        }

        /**
         * One SciChartFactory call; returns the activity it was given.
         */
        public final SciChartActivity injectSciChartActivity(SciChartActivity activity) {
            SciChartInjector.injectViewModel(activity, viewModel());
            return activity;
        }

        public final SciChartViewModel viewModel() {
            return SciChartFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        @Override
        public void inject(SciChartActivity activity) {
            injectSciChartActivity(activity);
        }
    }

    /**
     * Builder reached through sciChartActivityBuilderProvider, one per injection.
     */
    public final class SciChartActivitySubcomponentBuilder extends SciChartActivitySubcomponent.Builder {
        public SciChartModule module;
        public SciChartActivity instance;

        @Override
        public void seedInstance(SciChartActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Defaults SciChartModule, then throws IllegalStateException naming SciChartActivity if no
         * activity was seeded.
         */
        @Override
        public SciChartActivitySubcomponent build() {
            if (module == null) {
                module = new SciChartModule();
            }
            Preconditions.checkBuilderRequirement(instance, SciChartActivity.class);
            return new SciChartActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * TradingViewActivity gets a view model from TradingViewFactory and nothing else.
     */
    public final class TradingViewActivitySubcomponentImpl implements TradingViewActivitySubcomponent {
        public final TradingViewModule module;

        public TradingViewActivitySubcomponentImpl(TradingViewModule module, TradingViewActivity activity) {
            this.module = module;
        }

        /**
         * A single injector call with one fresh TradingViewFactory call.
         */
        public final TradingViewActivity injectTradingViewActivity(TradingViewActivity activity) {
            TradingViewInjector.injectViewModel(activity, viewModel());
            return activity;
        }

        public final TradingViewViewModel viewModel() {
            return TradingViewFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        @Override
        public void inject(TradingViewActivity activity) {
            injectTradingViewActivity(activity);
        }
    }

    /**
     * seedInstance() stores a non-null TradingViewActivity for build().
     */
    public final class TradingViewActivitySubcomponentBuilder extends TradingViewActivitySubcomponent.Builder {
        public TradingViewModule module;
        public TradingViewActivity instance;

        @Override
        public void seedInstance(TradingViewActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Creates TradingViewModule if none was set and returns a new subcomponent.
         */
        @Override
        public TradingViewActivitySubcomponent build() {
            if (module == null) {
                module = new TradingViewModule();
            }
            Preconditions.checkBuilderRequirement(instance, TradingViewActivity.class);
            return new TradingViewActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * ChartDefaultActivity is injected with a ChartDefaultFactory view model only.
     */
    public final class ChartDefaultActivitySubcomponentImpl implements ChartDefaultActivitySubcomponent {
        public final ChartDefaultModule module;

        public ChartDefaultActivitySubcomponentImpl(ChartDefaultModule module, ChartDefaultActivity activity) {
            this.module = module;
        }

        /**
         * Sets the view model and returns the activity.
         */
        public final ChartDefaultActivity injectChartDefaultActivity(ChartDefaultActivity activity) {
            ChartDefaultInjector.injectViewModel(activity, viewModel());
            return activity;
        }

        public final ChartDefaultViewModel viewModel() {
            return ChartDefaultFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        @Override
        public void inject(ChartDefaultActivity activity) {
            injectChartDefaultActivity(activity);
        }
    }

    /**
     * Builder for ChartDefaultActivity, created anew for each injection by its provider.
     */
    public final class ChartDefaultActivitySubcomponentBuilder extends ChartDefaultActivitySubcomponent.Builder {
        public ChartDefaultModule module;
        public ChartDefaultActivity instance;

        @Override
        public void seedInstance(ChartDefaultActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Requires a seeded ChartDefaultActivity after defaulting the module.
         */
        @Override
        public ChartDefaultActivitySubcomponent build() {
            if (module == null) {
                module = new ChartDefaultModule();
            }
            Preconditions.checkBuilderRequirement(instance, ChartDefaultActivity.class);
            return new ChartDefaultActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * ChartIQActivity gets a view model only, built from ChartIQModule and the shared DataManager.
     */
    public final class ChartIQActivitySubcomponentImpl implements ChartIQActivitySubcomponent {
        public final ChartIQModule module;

        public ChartIQActivitySubcomponentImpl(ChartIQModule module, ChartIQActivity activity) {
            this.module = module;
        }

        /**
         * One ChartIQFactory call per injection.
         */
        public final ChartIQActivity injectChartIQActivity(ChartIQActivity activity) {
            ChartIQInjector.injectViewModel(activity, viewModel());
            return activity;
        }

        public final ChartIQViewModel viewModel() {
            return ChartIQFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        @Override
        public void inject(ChartIQActivity activity) {
            injectChartIQActivity(activity);
        }
    }

    /**
     * Holds the module and activity until build().
     */
    public final class ChartIQActivitySubcomponentBuilder extends ChartIQActivitySubcomponent.Builder {
        public ChartIQModule module;
        public ChartIQActivity instance;

        @Override
        public void seedInstance(ChartIQActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Throws IllegalStateException naming ChartIQActivity when seedInstance() never ran.
         */
        @Override
        public ChartIQActivitySubcomponent build() {
            if (module == null) {
                module = new ChartIQModule();
            }
            Preconditions.checkBuilderRequirement(instance, ChartIQActivity.class);
            return new ChartIQActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * Subcomponent for one LoginActivity injection, holding 16 fragment builder providers. Four of
     * its fragment classes, Trade, OrderBook, Basket and Code, also appear under
     * MainActivitySubcomponentImpl. Each activity builds its own copies, so such a fragment
     * attached to LoginActivity goes through the classes nested here.
     */
    public final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        public final LoginModule module;
        /**
         * The 16 providers are assigned in initialize() and read when the 23-entry fragment map is
         * built.
         */
        public Provider<TradeSubcomponent.Builder> tradeBuilderProvider;
        public Provider<SecureSubcomponent.Builder> secureBuilderProvider;
        public Provider<PinLoginSubcomponent.Builder> pinLoginBuilderProvider;
        public Provider<OrderBookSubcomponent.Builder> orderBookBuilderProvider;
        public Provider<ForgotSubcomponent.Builder> forgotBuilderProvider;
        public Provider<ResetSubcomponent.Builder> resetBuilderProvider;
        public Provider<ChangeSubcomponent.Builder> changeBuilderProvider;
        public Provider<SignupSubcomponent.Builder> signupBuilderProvider;
        public Provider<RecoverSubcomponent.Builder> recoverBuilderProvider;
        public Provider<VerifySubcomponent.Builder> verifyBuilderProvider;
        public Provider<BasketSubcomponent.Builder> basketBuilderProvider;
        public Provider<CodeSubcomponent.Builder> codeBuilderProvider;
        public Provider<LoginFormSubcomponent.Builder> loginFormBuilderProvider;
        public Provider<UserProfileSubcomponent.Builder> userProfileBuilderProvider;
        public Provider<KeySubcomponent.Builder> keyBuilderProvider;
        public Provider<ContactSubcomponent.Builder> contactBuilderProvider;

        /**
         * initialize() runs before any map can be built from these fields.
         */
        public LoginActivitySubcomponentImpl(LoginModule module, LoginActivity activity) {
            this.module = module;
            initialize(module, activity);
        }

        /**
         * One LoginFactory call per LoginActivity injection.
         */
        public final LoginViewModel viewModel() {
            return LoginFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
            // Capacity 23 is the seven repeated activity entries plus 16 fragment entries.
            // EnterPinFragment is keyed to pinLoginBuilderProvider, a provider name that does not
            // follow its fragment class.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(23);
            mapBuilder.put(SplashActivity.class, splashActivityBuilderProvider);
            mapBuilder.put(LoginActivity.class, loginActivityBuilderProvider);
            mapBuilder.put(ChartIQActivity.class, chartIQActivityBuilderProvider);
            mapBuilder.put(ChartDefaultActivity.class, chartDefaultActivityBuilderProvider);
            mapBuilder.put(TradingViewActivity.class, tradingViewActivityBuilderProvider);
            mapBuilder.put(SciChartActivity.class, sciChartActivityBuilderProvider);
            mapBuilder.put(MainActivity.class, mainActivityBuilderProvider);
            mapBuilder.put(TradeFragment.class, tradeBuilderProvider);
            mapBuilder.put(SecureFragment.class, secureBuilderProvider);
            mapBuilder.put(EnterPinFragment.class, pinLoginBuilderProvider);
            mapBuilder.put(OrderBookFragment.class, orderBookBuilderProvider);
            mapBuilder.put(ForgotFragment.class, forgotBuilderProvider);
            mapBuilder.put(ResetFragment.class, resetBuilderProvider);
            mapBuilder.put(ChangeFragment.class, changeBuilderProvider);
            mapBuilder.put(SignupFragment.class, signupBuilderProvider);
            mapBuilder.put(RecoverFragment.class, recoverBuilderProvider);
            mapBuilder.put(VerifyFragment.class, verifyBuilderProvider);
            mapBuilder.put(BasketFragment.class, basketBuilderProvider);
            mapBuilder.put(CodeFragment.class, codeBuilderProvider);
            mapBuilder.put(LoginFormFragment.class, loginFormBuilderProvider);
            mapBuilder.put(UserProfileFragment.class, userProfileBuilderProvider);
            mapBuilder.put(KeyFragment.class, keyBuilderProvider);
            mapBuilder.put(ContactFragment.class, contactBuilderProvider);
            return mapBuilder.build();
        }

        /**
         * A new map and a new dispatcher on each call; injectLoginActivity calls it once.
         */
        public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
        }

        /**
         * Assigns the 16 fragment builder providers. The builders they create are inner classes of
         * this login subcomponent, not of MainActivitySubcomponentImpl.
         */
        public final void initialize(LoginModule module, LoginActivity activity) {
            tradeBuilderProvider = new Provider<TradeSubcomponent.Builder>() {
                @Override
                public TradeSubcomponent.Builder get() {
                    return new TradeSubcomponentBuilder();
                }
            };
            secureBuilderProvider = new Provider<SecureSubcomponent.Builder>() {
                @Override
                public SecureSubcomponent.Builder get() {
                    return new SecureSubcomponentBuilder();
                }
            };
            pinLoginBuilderProvider = new Provider<PinLoginSubcomponent.Builder>() {
                @Override
                public PinLoginSubcomponent.Builder get() {
                    return new PinLoginSubcomponentBuilder();
                }
            };
            orderBookBuilderProvider = new Provider<OrderBookSubcomponent.Builder>() {
                @Override
                public OrderBookSubcomponent.Builder get() {
                    return new OrderBookSubcomponentBuilder();
                }
            };
            forgotBuilderProvider = new Provider<ForgotSubcomponent.Builder>() {
                @Override
                public ForgotSubcomponent.Builder get() {
                    return new ForgotSubcomponentBuilder();
                }
            };
            resetBuilderProvider = new Provider<ResetSubcomponent.Builder>() {
                @Override
                public ResetSubcomponent.Builder get() {
                    return new ResetSubcomponentBuilder();
                }
            };
            changeBuilderProvider = new Provider<ChangeSubcomponent.Builder>() {
                @Override
                public ChangeSubcomponent.Builder get() {
                    return new ChangeSubcomponentBuilder();
                }
            };
            signupBuilderProvider = new Provider<SignupSubcomponent.Builder>() {
                @Override
                public SignupSubcomponent.Builder get() {
                    return new SignupSubcomponentBuilder();
                }
            };
            recoverBuilderProvider = new Provider<RecoverSubcomponent.Builder>() {
                @Override
                public RecoverSubcomponent.Builder get() {
                    return new RecoverSubcomponentBuilder();
                }
            };
            verifyBuilderProvider = new Provider<VerifySubcomponent.Builder>() {
                @Override
                public VerifySubcomponent.Builder get() {
                    return new VerifySubcomponentBuilder();
                }
            };
            basketBuilderProvider = new Provider<BasketSubcomponent.Builder>() {
                @Override
                public BasketSubcomponent.Builder get() {
                    return new BasketSubcomponentBuilder();
                }
            };
            codeBuilderProvider = new Provider<CodeSubcomponent.Builder>() {
                @Override
                public CodeSubcomponent.Builder get() {
                    return new CodeSubcomponentBuilder();
                }
            };
            loginFormBuilderProvider = new Provider<LoginFormSubcomponent.Builder>() {
                @Override
                public LoginFormSubcomponent.Builder get() {
                    return new LoginFormSubcomponentBuilder();
                }
            };
            userProfileBuilderProvider = new Provider<UserProfileSubcomponent.Builder>() {
                @Override
                public UserProfileSubcomponent.Builder get() {
                    return new UserProfileSubcomponentBuilder();
                }
            };
            keyBuilderProvider = new Provider<KeySubcomponent.Builder>() {
                @Override
                public KeySubcomponent.Builder get() {
                    return new KeySubcomponentBuilder();
                }
            };
            contactBuilderProvider = new Provider<ContactSubcomponent.Builder>() {
                @Override
                public ContactSubcomponent.Builder get() {
                    return new ContactSubcomponentBuilder();
                }
            };
        }

        /**
         * Sets the fragment dispatcher before the view model. Unlike MainActivity, LoginActivity
         * receives no socket services.
         */
        public final LoginActivity injectLoginActivity(LoginActivity activity) {
            LoginInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
            LoginInjector.injectViewModel(activity, viewModel());
            return activity;
        }

        /**
         * Called with the same activity that create() seeded.
         */
        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        /**
         * ContactFragment gets a view model and a factory, two ContactFactory calls per injection.
         */
        public final class ContactSubcomponentImpl implements ContactSubcomponent {
            public final ContactModule module;

            public ContactSubcomponentImpl(ContactModule module, ContactFragment fragment) {
                this.module = module;
            }

            public final ContactViewModel viewModel() {
                return ContactFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ContactViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ContactFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final ContactFragment injectFragment(ContactFragment fragment) {
                ContactInjector.injectViewModel(fragment, viewModel());
                ContactInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ContactSubcomponentBuilder extends ContactSubcomponent.Builder {
            public ContactModule module;
            public ContactFragment instance;

            @Override
            public void seedInstance(ContactFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults ContactModule and requires a seeded ContactFragment.
             */
            @Override
            public ContactSubcomponent build() {
                if (module == null) {
                    module = new ContactModule();
                }
                Preconditions.checkBuilderRequirement(instance, ContactFragment.class);
                return new ContactSubcomponentImpl(module, instance);
            }
        }

        /**
         * KeyFragment: a view model and a factory built on a second view model call.
         */
        public final class KeySubcomponentImpl implements KeySubcomponent {
            public final KeyModule module;

            public KeySubcomponentImpl(KeyModule module, KeyFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return KeyViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final KeyViewModel viewModel() {
                return KeyFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two KeyFactory calls; returns the argument.
             */
            public final KeyFragment injectFragment(KeyFragment fragment) {
                KeyInjector.injectViewModel(fragment, viewModel());
                KeyInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(KeyFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class KeySubcomponentBuilder extends KeySubcomponent.Builder {
            public KeyModule module;
            public KeyFragment instance;

            @Override
            public void seedInstance(KeyFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming KeyFragment when nothing was seeded.
             */
            @Override
            public KeySubcomponent build() {
                if (module == null) {
                    module = new KeyModule();
                }
                Preconditions.checkBuilderRequirement(instance, KeyFragment.class);
                return new KeySubcomponentImpl(module, instance);
            }
        }

        /**
         * UserProfileFragment receives only a view model. The main activity's ProfileFragment uses
         * a different subcomponent.
         */
        public final class UserProfileSubcomponentImpl implements UserProfileSubcomponent {
            public final UserProfileModule module;

            public UserProfileSubcomponentImpl(UserProfileModule module, UserProfileFragment fragment) {
                this.module = module;
            }

            /**
             * One injector call, one UserProfileFactory call.
             */
            public final UserProfileFragment injectFragment(UserProfileFragment fragment) {
                UserProfileInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final UserProfileViewModel viewModel() {
                return UserProfileFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(UserProfileFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class UserProfileSubcomponentBuilder extends UserProfileSubcomponent.Builder {
            public UserProfileModule module;
            public UserProfileFragment instance;

            @Override
            public void seedInstance(UserProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates UserProfileModule once per builder and builds.
             */
            @Override
            public UserProfileSubcomponent build() {
                if (module == null) {
                    module = new UserProfileModule();
                }
                Preconditions.checkBuilderRequirement(instance, UserProfileFragment.class);
                return new UserProfileSubcomponentImpl(module, instance);
            }
        }

        /**
         * LoginFormFragment gets a view model and a factory.
         */
        public final class LoginFormSubcomponentImpl implements LoginFormSubcomponent {
            public final LoginFormModule module;

            public LoginFormSubcomponentImpl(LoginFormModule module, LoginFormFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return LoginFormViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final LoginFormViewModel viewModel() {
                return LoginFormFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * The view model is set before the factory, with two LoginFormFactory calls.
             */
            public final LoginFormFragment injectFragment(LoginFormFragment fragment) {
                LoginFormInjector.injectViewModel(fragment, viewModel());
                LoginFormInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(LoginFormFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class LoginFormSubcomponentBuilder extends LoginFormSubcomponent.Builder {
            public LoginFormModule module;
            public LoginFormFragment instance;

            @Override
            public void seedInstance(LoginFormFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new LoginFormSubcomponentImpl for the seeded fragment.
             */
            @Override
            public LoginFormSubcomponent build() {
                if (module == null) {
                    module = new LoginFormModule();
                }
                Preconditions.checkBuilderRequirement(instance, LoginFormFragment.class);
                return new LoginFormSubcomponentImpl(module, instance);
            }
        }

        /**
         * The login activity's copy of the CodeFragment subcomponent; its body matches the main
         * activity's copy, but it is a separate class reached only through this activity's
         * codeBuilderProvider.
         */
        public final class CodeSubcomponentImpl implements CodeSubcomponent {
            public final CodeModule module;

            public CodeSubcomponentImpl(CodeModule module, CodeFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return CodeViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final CodeViewModel viewModel() {
                return CodeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two CodeFactory calls per injection.
             */
            public final CodeFragment injectFragment(CodeFragment fragment) {
                CodeInjector.injectViewModel(fragment, viewModel());
                CodeInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(CodeFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class CodeSubcomponentBuilder extends CodeSubcomponent.Builder {
            public CodeModule module;
            public CodeFragment instance;

            @Override
            public void seedInstance(CodeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults CodeModule and requires a seeded CodeFragment.
             */
            @Override
            public CodeSubcomponent build() {
                if (module == null) {
                    module = new CodeModule();
                }
                Preconditions.checkBuilderRequirement(instance, CodeFragment.class);
                return new CodeSubcomponentImpl(module, instance);
            }
        }

        /**
         * The login activity's BasketFragment subcomponent, separate from the main activity's
         * class of the same name.
         */
        public final class BasketSubcomponentImpl implements BasketSubcomponent {
            public final BasketModule module;

            public BasketSubcomponentImpl(BasketModule module, BasketFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return BasketViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final BasketViewModel viewModel() {
                return BasketFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * The view model first, then the factory.
             */
            public final BasketFragment injectFragment(BasketFragment fragment) {
                BasketInjector.injectViewModel(fragment, viewModel());
                BasketInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(BasketFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class BasketSubcomponentBuilder extends BasketSubcomponent.Builder {
            public BasketModule module;
            public BasketFragment instance;

            @Override
            public void seedInstance(BasketFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming BasketFragment if no fragment was seeded.
             */
            @Override
            public BasketSubcomponent build() {
                if (module == null) {
                    module = new BasketModule();
                }
                Preconditions.checkBuilderRequirement(instance, BasketFragment.class);
                return new BasketSubcomponentImpl(module, instance);
            }
        }

        /**
         * VerifyFragment gets a VerifyFactory view model and a VerifyViewFactory factory.
         */
        public final class VerifySubcomponentImpl implements VerifySubcomponent {
            public final VerifyModule module;

            public VerifySubcomponentImpl(VerifyModule module, VerifyFragment fragment) {
                this.module = module;
            }

            public final VerifyViewModel viewModel() {
                return VerifyFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return VerifyViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(VerifyFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two VerifyFactory calls per injection.
             */
            public final VerifyFragment injectFragment(VerifyFragment fragment) {
                VerifyInjector.injectViewModel(fragment, viewModel());
                VerifyInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class VerifySubcomponentBuilder extends VerifySubcomponent.Builder {
            public VerifyModule module;
            public VerifyFragment instance;

            @Override
            public void seedInstance(VerifyFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates VerifyModule if absent and builds.
             */
            @Override
            public VerifySubcomponent build() {
                if (module == null) {
                    module = new VerifyModule();
                }
                Preconditions.checkBuilderRequirement(instance, VerifyFragment.class);
                return new VerifySubcomponentImpl(module, instance);
            }
        }

        /**
         * RecoverFragment: view model and factory.
         */
        public final class RecoverSubcomponentImpl implements RecoverSubcomponent {
            public final RecoverModule module;

            public RecoverSubcomponentImpl(RecoverModule module, RecoverFragment fragment) {
                this.module = module;
            }

            public final RecoverViewModel viewModel() {
                return RecoverFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return RecoverViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(RecoverFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set before the factory.
             */
            public final RecoverFragment injectFragment(RecoverFragment fragment) {
                RecoverInjector.injectViewModel(fragment, viewModel());
                RecoverInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class RecoverSubcomponentBuilder extends RecoverSubcomponent.Builder {
            public RecoverModule module;
            public RecoverFragment instance;

            @Override
            public void seedInstance(RecoverFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded RecoverFragment after defaulting the module.
             */
            @Override
            public RecoverSubcomponent build() {
                if (module == null) {
                    module = new RecoverModule();
                }
                Preconditions.checkBuilderRequirement(instance, RecoverFragment.class);
                return new RecoverSubcomponentImpl(module, instance);
            }
        }

        /**
         * SignupFragment gets a view model and a factory.
         */
        public final class SignupSubcomponentImpl implements SignupSubcomponent {
            public final SignupModule module;

            public SignupSubcomponentImpl(SignupModule module, SignupFragment fragment) {
                this.module = module;
            }

            public final SignupViewModel viewModel() {
                return SignupFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SignupViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(SignupFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two SignupFactory calls; returns the argument.
             */
            public final SignupFragment injectFragment(SignupFragment fragment) {
                SignupInjector.injectViewModel(fragment, viewModel());
                SignupInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class SignupSubcomponentBuilder extends SignupSubcomponent.Builder {
            public SignupModule module;
            public SignupFragment instance;

            @Override
            public void seedInstance(SignupFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new SignupSubcomponentImpl over this builder's module.
             */
            @Override
            public SignupSubcomponent build() {
                if (module == null) {
                    module = new SignupModule();
                }
                Preconditions.checkBuilderRequirement(instance, SignupFragment.class);
                return new SignupSubcomponentImpl(module, instance);
            }
        }

        /**
         * ChangeFragment: view model and factory.
         */
        public final class ChangeSubcomponentImpl implements ChangeSubcomponent {
            public final ChangeModule module;

            public ChangeSubcomponentImpl(ChangeModule module, ChangeFragment fragment) {
                this.module = module;
            }

            public final ChangeViewModel viewModel() {
                return ChangeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ChangeViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ChangeFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final ChangeFragment injectFragment(ChangeFragment fragment) {
                ChangeInjector.injectViewModel(fragment, viewModel());
                ChangeInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ChangeSubcomponentBuilder extends ChangeSubcomponent.Builder {
            public ChangeModule module;
            public ChangeFragment instance;

            @Override
            public void seedInstance(ChangeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming ChangeFragment when nothing was seeded.
             */
            @Override
            public ChangeSubcomponent build() {
                if (module == null) {
                    module = new ChangeModule();
                }
                Preconditions.checkBuilderRequirement(instance, ChangeFragment.class);
                return new ChangeSubcomponentImpl(module, instance);
            }
        }

        /**
         * ResetFragment gets a ResetFactory view model and a ResetViewFactory factory.
         */
        public final class ResetSubcomponentImpl implements ResetSubcomponent {
            public final ResetModule module;

            public ResetSubcomponentImpl(ResetModule module, ResetFragment fragment) {
                this.module = module;
            }

            public final ResetViewModel viewModel() {
                return ResetFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ResetViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ResetFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two ResetFactory calls per injection.
             */
            public final ResetFragment injectFragment(ResetFragment fragment) {
                ResetInjector.injectViewModel(fragment, viewModel());
                ResetInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ResetSubcomponentBuilder extends ResetSubcomponent.Builder {
            public ResetModule module;
            public ResetFragment instance;

            @Override
            public void seedInstance(ResetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults ResetModule and builds with the seeded fragment.
             */
            @Override
            public ResetSubcomponent build() {
                if (module == null) {
                    module = new ResetModule();
                }
                Preconditions.checkBuilderRequirement(instance, ResetFragment.class);
                return new ResetSubcomponentImpl(module, instance);
            }
        }

        /**
         * ForgotFragment: view model and factory.
         */
        public final class ForgotSubcomponentImpl implements ForgotSubcomponent {
            public final ForgotModule module;

            public ForgotSubcomponentImpl(ForgotModule module, ForgotFragment fragment) {
                this.module = module;
            }

            public final ForgotViewModel viewModel() {
                return ForgotFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return ForgotViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(ForgotFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model is set before the factory.
             */
            public final ForgotFragment injectFragment(ForgotFragment fragment) {
                ForgotInjector.injectViewModel(fragment, viewModel());
                ForgotInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class ForgotSubcomponentBuilder extends ForgotSubcomponent.Builder {
            public ForgotModule module;
            public ForgotFragment instance;

            @Override
            public void seedInstance(ForgotFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Creates ForgotModule once per builder and requires a seeded ForgotFragment.
             */
            @Override
            public ForgotSubcomponent build() {
                if (module == null) {
                    module = new ForgotModule();
                }
                Preconditions.checkBuilderRequirement(instance, ForgotFragment.class);
                return new ForgotSubcomponentImpl(module, instance);
            }
        }

        /**
         * The login activity's OrderBookFragment subcomponent, which sets only a view model, as
         * the main activity's copy does.
         */
        public final class OrderBookSubcomponentImpl implements OrderBookSubcomponent {
            public final OrderBookModule module;

            public OrderBookSubcomponentImpl(OrderBookModule module, OrderBookFragment fragment) {
                this.module = module;
            }

            /**
             * One injector call and one OrderBookFactory call.
             */
            public final OrderBookFragment injectFragment(OrderBookFragment fragment) {
                OrderBookInjector.injectViewModel(fragment, viewModel());
                return fragment;
            }

            public final OrderBookViewModel viewModel() {
                return OrderBookFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            @Override
            public void inject(OrderBookFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class OrderBookSubcomponentBuilder extends OrderBookSubcomponent.Builder {
            public OrderBookModule module;
            public OrderBookFragment instance;

            @Override
            public void seedInstance(OrderBookFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Returns a new OrderBookSubcomponentImpl for the seeded fragment.
             */
            @Override
            public OrderBookSubcomponent build() {
                if (module == null) {
                    module = new OrderBookModule();
                }
                Preconditions.checkBuilderRequirement(instance, OrderBookFragment.class);
                return new OrderBookSubcomponentImpl(module, instance);
            }
        }

        /**
         * Serves EnterPinFragment, keyed to pinLoginBuilderProvider, with PinLoginModule and an
         * EnterPinViewModel.
         */
        public final class PinLoginSubcomponentImpl implements PinLoginSubcomponent {
            public final PinLoginModule module;

            public PinLoginSubcomponentImpl(PinLoginModule module, EnterPinFragment fragment) {
                this.module = module;
            }

            public final EnterPinViewModel viewModel() {
                return PinLoginFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return PinLoginViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(EnterPinFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * Two PinLoginFactory calls per injection.
             */
            public final EnterPinFragment injectFragment(EnterPinFragment fragment) {
                PinLoginInjector.injectViewModel(fragment, viewModel());
                PinLoginInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class PinLoginSubcomponentBuilder extends PinLoginSubcomponent.Builder {
            public PinLoginModule module;
            public EnterPinFragment instance;

            @Override
            public void seedInstance(EnterPinFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Throws IllegalStateException naming EnterPinFragment when seedInstance() never ran.
             */
            @Override
            public PinLoginSubcomponent build() {
                if (module == null) {
                    module = new PinLoginModule();
                }
                Preconditions.checkBuilderRequirement(instance, EnterPinFragment.class);
                return new PinLoginSubcomponentImpl(module, instance);
            }
        }

        /**
         * SecureFragment gets a view model and a factory.
         */
        public final class SecureSubcomponentImpl implements SecureSubcomponent {
            public final SecureModule module;

            public SecureSubcomponentImpl(SecureModule module, SecureFragment fragment) {
                this.module = module;
            }

            public final SecureViewModel viewModel() {
                return SecureFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return SecureViewFactory.provideViewModelFactory(module, viewModel());
            }

            @Override
            public void inject(SecureFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The view model first, then the factory.
             */
            public final SecureFragment injectFragment(SecureFragment fragment) {
                SecureInjector.injectViewModel(fragment, viewModel());
                SecureInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }
        }

        public final class SecureSubcomponentBuilder extends SecureSubcomponent.Builder {
            public SecureModule module;
            public SecureFragment instance;

            @Override
            public void seedInstance(SecureFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Defaults SecureModule and builds.
             */
            @Override
            public SecureSubcomponent build() {
                if (module == null) {
                    module = new SecureModule();
                }
                Preconditions.checkBuilderRequirement(instance, SecureFragment.class);
                return new SecureSubcomponentImpl(module, instance);
            }
        }

        /**
         * The login activity's TradeFragment subcomponent, separate from the main activity's class
         * with the same body.
         */
        public final class TradeSubcomponentImpl implements TradeSubcomponent {
            public final TradeModule module;

            public TradeSubcomponentImpl(TradeModule module, TradeFragment fragment) {
                this.module = module;
            }

            public final ViewModelProvider.Factory viewModelFactory() {
                return TradeViewFactory.provideViewModelFactory(module, viewModel());
            }

            public final TradeViewModel viewModel() {
                return TradeFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
            }

            /**
             * Two TradeFactory calls; the factory is set second.
             */
            public final TradeFragment injectFragment(TradeFragment fragment) {
                TradeInjector.injectViewModel(fragment, viewModel());
                TradeInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(TradeFragment fragment) {
                injectFragment(fragment);
            }
        }

        public final class TradeSubcomponentBuilder extends TradeSubcomponent.Builder {
            public TradeModule module;
            public TradeFragment instance;

            @Override
            public void seedInstance(TradeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                instance = fragment;
            }

            /**
             * Requires a seeded TradeFragment after defaulting TradeModule.
             */
            @Override
            public TradeSubcomponent build() {
                if (module == null) {
                    module = new TradeModule();
                }
                Preconditions.checkBuilderRequirement(instance, TradeFragment.class);
                return new TradeSubcomponentImpl(module, instance);
            }
        }
    }

    /**
     * Same contract as MainActivitySubcomponentBuilder. Each build() builds a new
     * LoginActivitySubcomponentImpl with 16 new fragment builder providers.
     */
    public final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
        public LoginModule module;
        public LoginActivity instance;

        /**
         * Null is rejected before instance changes.
         */
        @Override
        public void seedInstance(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Defaults LoginModule, requires a seeded LoginActivity and returns a new subcomponent.
         */
        @Override
        public LoginActivitySubcomponent build() {
            if (module == null) {
                module = new LoginModule();
            }
            Preconditions.checkBuilderRequirement(instance, LoginActivity.class);
            return new LoginActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * SplashActivity is injected with a view model only, built from SplashModule and the shared
     * DataManager.
     */
    public final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        public final SplashModule module;

        public SplashActivitySubcomponentImpl(SplashModule module, SplashActivity activity) {
            this.module = module;
        }

        /**
         * One SplashFactory call; returns the activity.
         */
        public final SplashActivity injectSplashActivity(SplashActivity activity) {
            SplashInjector.injectViewModel(activity, viewModel());
            return activity;
        }

        public final SplashViewModel viewModel() {
            return SplashFactory.provideViewModel(module, dataManagerProvider.get(), ViewModelModule.provide(appModule));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    /**
     * Builder obtained fresh from splashActivityBuilderProvider for each injection.
     */
    public final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
        public SplashModule module;
        public SplashActivity instance;

        @Override
        public void seedInstance(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            instance = activity;
        }

        /**
         * Throws IllegalStateException naming SplashActivity if no activity was seeded;
         * SplashModule is created first.
         */
        @Override
        public SplashActivitySubcomponent build() {
            if (module == null) {
                module = new SplashModule();
            }
            Preconditions.checkBuilderRequirement(instance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(module, instance);
        }
    }

    /**
     * Static builder for the root component. application() is required, and appModule and
     * networkModule are public fields that build() fills with new instances only while they are
     * still null.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * A module assigned here before build() is the one initialize() and every view model
         * method use.
         */
        public AppModule appModule;
        public NetworkModule networkModule;
        public Application application;

        /**
         * Rejects null at once with NullPointerException and returns this, so calls can chain.
         */
        @Override
        public Builder application(Application application) {
            Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        /**
         * Both modules are defaulted before the application check, so a failed build() still
         * leaves them set. Each successful call returns a new DaggerAppComponent, and two builds
         * from one builder share the same module objects and Application.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // Throws IllegalStateException naming Application when application() was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(appModule, networkModule, application);
        }
    }
}
