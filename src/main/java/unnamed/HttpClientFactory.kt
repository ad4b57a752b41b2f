package unnamed

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The app's one OkHttp client setup, for the REST API and both socket.io streams: the HTTP cache,
 * a refusal with [NoNetworkException] of any call made while the device is offline, and
 * [SignatureInterceptor] with the base URL stored in the settings (none stored: the configured one).
 */
object HttpClientFactory {
    fun createClient(networkMonitor: NetworkMonitor, cache: Cache, context: Context): OkHttpClient {
        SignatureInterceptor.setBaseUrl(AppPreferences(context, AppPreferences.PREF_NAME).getBaseUrl().ifEmpty { AppSettings.baseUrl() })
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor { chain ->
                if (!networkMonitor.isConnected()) throw NoNetworkException()
                chain.proceed(chain.request())
            }
            .addInterceptor(SignatureInterceptor)
            .build()
    }
}
