package unnamed

import android.app.Application
import android.content.Context
import unnamed.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit

class NetworkModule {

    fun createRestApi(retrofit: Retrofit): RestApi = retrofit.create(RestApi::class.java)

    fun createRetrofit(
        gson: Gson,
        networkMonitor: NetworkMonitor,
        cache: Cache,
        context: Context
    ): Retrofit = Retrofit.Builder().apply {
        // The base URL is read once, when the Retrofit instance is built. Changing the setting
        // later needs a new instance.
        baseUrl(AppSettings.baseUrl())
        addConverterFactory(i45.a(gson))
        addCallAdapterFactory(h45.a())
        client(HttpClientFactory.createClient(networkMonitor, cache, context))
    }.build()

    fun createGson(): Gson = GsonBuilder().apply { b() }.create()

    fun provideNetworkMonitor(context: Context): NetworkMonitor = NetworkChecker(context)

    /**
     * The response cache is capped at 2 * 1024 * 1024 = 2,097,152 bytes (2 MiB).
     */
    fun provideCache(application: Application) = Cache(application.cacheDir, 2 * 1024 * 1024)

}
