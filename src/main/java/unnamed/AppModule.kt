/*
 * Binds the app-wide implementations to the interfaces that AppDataManager takes. The objects
 * below wrap each binding in a javax.inject Provider. The data path runs from the Application to
 * the Context, then to the database, then to DbHelper. Preferences become UserSettings, and Gson,
 * the monitor and the cache feed Retrofit, RestApi, ApiService and then ApiHelper. The two sockets
 * become the streams, and all of these meet in AppDataManager. Each Provider calls its own
 * dependencies' get() on every get() and builds afresh, so any single shared instance depends on
 * how the graph wraps these providers.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.solnonex.xts.data.local.db.AppDatabase
import javax.inject.Provider
import okhttp3.Cache

/**
 * The app-wide bindings DaggerAppComponent's factories take from a module.
 */
class AppModule {
    /**
     * The Context is the Application itself, so whatever holds it lives as long as the app, not as
     * long as a screen.
     */
    fun provideContext(application: Application): Context = application

    fun provideDatabaseName(): String = "xts.db"

    fun provideAppDatabase(databaseName: String, context: Context) = AppDatabase(context, databaseName)

    fun provideDbHelper(appDbHelper: AppDbHelper): DbHelper = appDbHelper

    /**
     * AppUtils builds its own AppPreferences with this same constant, so both read one preferences
     * file.
     */
    fun providePreferenceName(): String = AppPreferences.PREF_NAME

    fun provideUserSettings(appPreferences: AppPreferences): UserSettings = appPreferences

    fun provideApiHelper(appApiHelper: AppApiHelper): ApiHelper = appApiHelper

    fun provideStreamingDataSource(liveDataSocket: LiveDataSocket): StreamingDataSource = liveDataSocket

    fun provideMarketSocketService(client: MarketDataSocketClient): MarketSocketService = client

    fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    /**
     * Made directly with no inputs, so it has no Provider object among those below.
     */
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()
}

// The graph's factories of the app-wide bindings (DaggerAppComponent.initialize), each a Provider
// over AppModule, NetworkModule or a constructor.

object ContextModule {
    /**
     * Reads the Application from its provider on each get rather than once.
     */
    @JvmStatic fun create(module: AppModule, application: Provider<Application>) = Provider { module.provideContext(application.get()) }
}

object DatabaseNameModule {
    @JvmStatic fun create(module: AppModule) = Provider { module.provideDatabaseName() }
}

object AppDatabaseModule {
    /**
     * Both inputs are read again on every get, so each get opens a new AppDatabase.
     */
    @JvmStatic fun create(module: AppModule, databaseName: Provider<String>, context: Provider<Context>) =
        Provider { module.provideAppDatabase(databaseName.get(), context.get()) }
}

object AppDbHelperModule {
    @JvmStatic fun create(appDatabase: Provider<AppDatabase>) = Provider { AppDbHelper(appDatabase.get()) }
}

object DatabaseModule {
    @JvmStatic fun create(module: AppModule, appDbHelper: Provider<AppDbHelper>) = Provider { module.provideDbHelper(appDbHelper.get()) }
}

object PreferenceNameModule {
    @JvmStatic fun create(module: AppModule) = Provider { module.providePreferenceName() }
}

object AppPreferencesModule {
    @JvmStatic fun create(context: Provider<Context>, preferenceName: Provider<String>) =
        Provider { AppPreferences(context.get(), preferenceName.get()) }
}

object UserSettingsModule {
    @JvmStatic fun create(module: AppModule, appPreferences: Provider<AppPreferences>) =
        Provider { module.provideUserSettings(appPreferences.get()) }
}

object GsonModule {
    @JvmStatic fun create(module: NetworkModule) = Provider { module.createGson() }
}

object MonitorModule {
    @JvmStatic fun create(module: NetworkModule, context: Provider<Context>) = Provider { module.provideNetworkMonitor(context.get()) }
}

object CacheModule {
    @JvmStatic fun create(module: NetworkModule, application: Provider<Application>) = Provider { module.provideCache(application.get()) }
}

object ClientModule {
    @JvmStatic fun create(
        module: NetworkModule, gson: Provider<Gson>, networkMonitor: Provider<NetworkMonitor>,
        cache: Provider<Cache>, context: Provider<Context>
    ) = Provider { module.createRestApi(module.createRetrofit(gson.get(), networkMonitor.get(), cache.get(), context.get())) }
}

object ApiModule {
    @JvmStatic fun create(module: NetworkModule, restApi: Provider<RestApi>) = Provider { module.createApiService(restApi.get()) }
}

object AppApiHelperModule {
    @JvmStatic fun create(apiService: Provider<ApiService>) = Provider { AppApiHelper(apiService.get()) }
}

object ApiHelperModule {
    @JvmStatic fun create(module: AppModule, appApiHelper: Provider<AppApiHelper>) = Provider { module.provideApiHelper(appApiHelper.get()) }
}

object DataSocketModule {
    /**
     * The socket's constructor runs without the monitor and cache; they are set through also
     * before the provider hands the socket out.
     */
    @JvmStatic fun create(context: Provider<Context>, networkMonitor: Provider<NetworkMonitor>, cache: Provider<Cache>) =
        Provider { LiveDataSocket(context.get()).also { it.networkMonitor = networkMonitor.get(); it.cache = cache.get() } }
}

object SocketModule {
    @JvmStatic fun create(module: AppModule, liveDataSocket: Provider<LiveDataSocket>) =
        Provider { module.provideStreamingDataSource(liveDataSocket.get()) }
}

object MarketSocketModule {
    /**
     * Same wiring as DataSocketModule, over the same monitor and cache providers.
     */
    @JvmStatic fun create(context: Provider<Context>, networkMonitor: Provider<NetworkMonitor>, cache: Provider<Cache>) =
        Provider { MarketDataSocketClient(context.get()).also { it.networkMonitor = networkMonitor.get(); it.cache = cache.get() } }
}

object MarketModule {
    @JvmStatic fun create(module: AppModule, client: Provider<MarketDataSocketClient>) =
        Provider { module.provideMarketSocketService(client.get()) }
}

object DataManagerFactory {
    @JvmStatic fun create(
        context: Provider<Context>, dbHelper: Provider<DbHelper>, userSettings: Provider<UserSettings>,
        apiHelper: Provider<ApiHelper>, streamingDataSource: Provider<StreamingDataSource>,
        marketSocketService: Provider<MarketSocketService>
    ) = Provider {
        // The arguments follow AppDataManager's constructor order; building it runs AppConfig.load
        // on the stored enum text.
        AppDataManager(context.get(), dbHelper.get(), userSettings.get(), apiHelper.get(), streamingDataSource.get(), marketSocketService.get())
    }
}

object DataManagerModule {
    @JvmStatic fun create(module: AppModule, appDataManager: Provider<AppDataManager>) = Provider { module.provideDataManager(appDataManager.get()) }
}
