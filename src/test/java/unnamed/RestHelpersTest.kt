/*
 * Plain JUnit tests, without Robolectric, of the networking helpers: ErrorParser on Retrofit HTTP
 * errors and other throwables, SignatureInterceptor's choice of request URL, and IndexListMapper's
 * unwrapping of a BaseResponse. Each test builds its input directly, with no network.
 */
package unnamed

import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import java.io.IOException

class RestHelpersTest {

    /**
     * A 400 HttpException whose error body is the given text, typed as JSON.
     */
    private fun httpError(body: String) =
        HttpException(retrofit2.Response.error<Any>(400, ResponseBody.create(MediaType.parse("application/json"), body)))

    @Test
    fun errorParserReadsTheServersErrorBody() {
        val error = httpError("""{"type":"error","code":"e-session-0007","description":"Session expired"}""")

        val response = ErrorParser(error).getErrorResponse()!!
        assertEquals("e-session-0007", response.code)
        assertEquals("Session expired", response.description)
    }

    @Test
    fun errorParserFallsBackToTheMessage() {
        assertNull(ErrorParser(httpError("<html>Bad gateway</html>")).getErrorResponse())
        // An empty body gives no error response, so the message falls back to the exception's own
        // text, "HTTP 400" plus the message Retrofit sets for Response.error.
        assertEquals("HTTP 400 Response.error()", ErrorParser(httpError("")).getErrorMessage())
        assertNull(ErrorParser(IOException("timeout")).getErrorResponse())
        assertEquals("timeout", ErrorParser(IOException("timeout")).getErrorMessage())
    }

    @Test
    fun signatureInterceptorSendsRequestsToTheBaseUrlSetAtRunTime() {
        var sent: Request? = null
        // The second interceptor records the request as it leaves SignatureInterceptor and answers
        // 200 itself, so no connection is made.
        val client = OkHttpClient.Builder()
            .addInterceptor(SignatureInterceptor)
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build()
            }
            .build()

        // Whatever AppSettings.baseUrl() gives, the request that is sent carries the host and port
        // set here.
        SignatureInterceptor.setBaseUrl("http://127.0.0.2:9000/")
        client.newCall(Request.Builder().url(AppSettings.baseUrl() + "user/session").build()).execute()

        assertEquals("http://127.0.0.2:9000/user/session", sent!!.url().toString())
    }

    @Test
    fun indexListMapperGivesTheNamesOrAnEmptyList() {
        assertEquals(listOf("NIFTY 50"), IndexListMapper.apply(BaseResponse("s-1", "ok", IndexListResponse(indexList = arrayListOf("NIFTY 50")))))
        // A null result maps to an empty list, not null.
        assertEquals(emptyList<String>(), IndexListMapper.apply(BaseResponse("s-1", "ok", null)))
    }
}
