/*
 * Rewrites outgoing request URLs so that the app's default host is replaced by a base URL set at
 * runtime. setBaseUrl must succeed first; until then requests pass through unchanged.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

object SignatureInterceptor : Interceptor {
    private var host: String? = null
    private var scheme: String? = null
    private var baseUrl: String? = null

    /**
     * A URL that HttpUrl cannot parse leaves host, scheme and baseUrl as they were.
     */
    fun setBaseUrl(url: String) {
        HttpUrl.parse(url)?.apply {
            this@SignatureInterceptor.host = host()
            this@SignatureInterceptor.scheme = scheme()
            baseUrl = url
        }
    }

    override fun intercept(chain: Interceptor.Chain?): Response {
        var request = chain!!.request()
        if (host != null && scheme != null) {
            // Swap the default app host in the request URL for the configured base URL
            val requestUrl = request.url().toString()
            // The match ignores case, and every occurrence of the app host in the URL string is
            // replaced.
            val newUrl = requestUrl.replace(
                AppSettings.instance.appHost,
                baseUrl!!, true
            )
            request = request.newBuilder()
                .url(newUrl)
                .build()
        }

        return chain.proceed(request)
    }
}
