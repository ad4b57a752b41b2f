/*
 * Factory methods that assemble the networking stack. createGson, provideNetworkMonitor and
 * provideCache supply the inputs that createRetrofit needs. createRetrofit wires them into an HTTP
 * client from HttpClientFactory, a Gson converter and an RxJava2 call adapter, with the base URL
 * read from AppSettings when it is built. createRestApi and then createApiService build on the
 * resulting Retrofit instance.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    fun createRestApi(retrofit: Retrofit): RestApi = retrofit.create(RestApi::class.java)

    /** The REST service over the Retrofit API, as the graph hands it to AppApiHelper. */
    fun createApiService(restApi: RestApi): ApiService = ApiService(restApi)

    fun createRetrofit(
        gson: Gson,
        networkMonitor: NetworkMonitor,
        cache: Cache,
        context: Context
    ): Retrofit = Retrofit.Builder().apply {
        baseUrl(AppSettings.baseUrl())
        addConverterFactory(GsonConverterFactory.create(gson))
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        client(HttpClientFactory.createClient(networkMonitor, cache, context))
    }.build()

    fun createGson(): Gson = GsonBuilder().apply { setLenient() }.create()

    fun provideNetworkMonitor(context: Context): NetworkMonitor = NetworkChecker(context)

    /**
     * The HTTP cache lives in the app's cache directory and is capped at 2 * 1024 * 1024 =
     * 2,097,152 bytes.
     */
    fun provideCache(application: Application) = Cache(application.cacheDir, 2 * 1024 * 1024)

}
