/*
 * WebView client that logs page, HTTP and SSL errors, cancels any load that hits an SSL error, and
 * keeps link navigation inside the same WebView.
 */
package unnamed

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.CookieManager

class LoggingWebViewClient : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        AppLogger.debug("onReceivedError = $error")
    }
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        AppLogger.debug("onReceivedHttpError = $errorResponse")
    }
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        AppLogger.debug("onReceivedSslError = $error")
        // Cancelling makes the WebView abandon the connection instead of proceeding with it.
        handler!!.cancel()
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        // Third-party cookies are enabled for this view before each navigation it takes over.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.loadUrl(url)
        // Returning true tells the WebView the URL is handled here, since loadUrl has already
        // started it.
        return true
    }
}
