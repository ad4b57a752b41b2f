/*
 * Declares the Retrofit calls the app makes to the broker's server: PIN session and profile, enum
 * configuration, index lists and snapshots, quotes and subscriptions, instrument search, alerts
 * and watch groups. Each method maps to one HTTP request whose path, query and body come from its
 * annotations, and it returns an RxJava Observable of a BaseResponse around the typed result.
 * Quote, subscribe and unsubscribe come in pairs: one call goes to the main API, and the other
 * takes a first argument that fills the {path} prefix and sends the market-data body types.
 */
package unnamed

import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.alert.SetIndexAlert
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.Subscribe
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.SubscribeResult
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribeResponse
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The broker's REST API. Calls that carry a token send it in the Authorization header; "{path}"
 * is the separate market-data API's prefix ("marketdata"). Every answer is a BaseResponse; a
 * refused call answers with an HTTP error whose body is a BaseResponse with the error code.
 */
interface RestApi {

    /**
     * The server's enum data (segments, instrument and option types, socket events); no session
     * needed. With a session's token it also names the segments the user may trade in.
     */
    @GET("config/enums")
    fun getEnumResponse(@Header("Authorization") token: String): Observable<BaseResponse<JsonObject>>

    /**
     * Carries no Authorization header; the only credentials sent are those inside the LoginWithPin
     * body.
     */
    @POST("user/session/pin")
    fun verifyPin(@Body loginWithPin: LoginWithPin): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * userID and source are sent as query parameters alongside the token header.
     */
    @GET("user/profile")
    fun getProfile(
        @Header("Authorization") token: String,
        @Query("userID") userID: String,
        @Query("source") source: String
    ): Observable<BaseResponse<ProfileDataResponse>>

    /**
     * Sends no token; the segment number and the source string are its only inputs, sent as query
     * parameters.
     */
    @GET("instruments/indexlist")
    fun getIndexList(
        @Query("exchangeSegment") exchangeSegment: Int,
        @Query("source") source: String
    ): Observable<BaseResponse<IndexListResponse>>

    /**
     * Takes no arguments and sends no header; the answer is a list of IndexMarketData inside the
     * BaseResponse.
     */
    @GET("instruments/indexsnapshot")
    fun getIndexMarketData(): Observable<BaseResponse<ArrayList<IndexMarketData>>>

    /**
     * Gives the same answer type as getIndexMarketData, but the market-data prefix is written into
     * the path itself instead of being passed as {path}.
     */
    @GET("marketdata/instruments/indexsnapshot")
    fun getIndexMarketDataWeb(): Observable<BaseResponse<ArrayList<IndexMarketData>>>

    /**
     * Main-API variant. Kotlin chooses between the two fetchMarketDataQuotes overloads by argument
     * count and body type: MarketDataQuotes here, SeparateMarketDataQuotes in the prefixed one.
     */
    @POST("instruments/quotes")
    fun fetchMarketDataQuotes(
        @Header("Authorization") token: String,
        @Body marketDataQuotes: MarketDataQuotes
    ): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * Retrofit substitutes path into the URL, so the argument "marketdata" requests
     * marketdata/instruments/quotes.
     */
    @POST("{path}/instruments/quotes")
    fun fetchMarketDataQuotes(
        @Path("path") path: String,
        @Header("Authorization") token: String,
        @Body marketDataQuotes: SeparateMarketDataQuotes
    ): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * Both subscribe variants answer with the same SubscribeResult, so callers can handle either
     * result the same way.
     */
    @POST("instruments/subscription")
    fun subscribe(
        @Header("Authorization") token: String,
        @Body subscribe: Subscribe
    ): Observable<BaseResponse<SubscribeResult>>

    @POST("{path}/instruments/subscription")
    fun subscribe(
        @Path("path") path: String,
        @Header("Authorization") token: String,
        @Body subscribe: SubscribeMarketData
    ): Observable<BaseResponse<SubscribeResult>>

    @HTTP(method = "DELETE", path = "instruments/subscription", hasBody = true)
    fun unsubscribe(
        @Header("Authorization") token: String,
        @Body unSubscribe: UnSubscribe
    ): Observable<BaseResponse<UnSubscribeResponse>>

    /**
     * The same DELETE-with-body form, on the prefixed path and with the UnSubscribeMarketData
     * body.
     */
    @HTTP(method = "DELETE", path = "{path}/instruments/subscription", hasBody = true)
    fun unsubscribe(
        @Path("path") path: String,
        @Header("Authorization") token: String,
        @Body unSubscribe: UnSubscribeMarketData
    ): Observable<BaseResponse<UnSubscribeResponse>>

    /**
     * The search text goes out as the searchString query parameter, which Retrofit URL-encodes.
     */
    @GET("search/instruments")
    fun searchInstruments(
        @Header("Authorization") token: String,
        @Query("searchString") searchString: String
    ): Observable<BaseResponse<ArrayList<SearchInstrumentResponse>>>

    /**
     * The instrument ID is a Long while the segment is an Int. The answer is still a list even
     * though the lookup uses one ID.
     */
    @GET("search/instrumentsbyid")
    fun getInstrumentById(
        @Header("Authorization") token: String,
        @Query("exchangeSegment") exchangeSegment: Int,
        @Query("exchangeInstrumentID") exchangeInstrumentID: Long
    ): Observable<BaseResponse<ArrayList<InstrumentByIdResponse>>>

    @GET("alerts")
    fun getAlerts(@Header("Authorization") token: String): Observable<BaseResponse<ArrayList<AlertDetails>>>

    /**
     * The app's alert calls are named the other way round from what they do: the update calls
     * store a new alert (IndexAlertFragment's Set on a new alert, SecurityAlertPresenter's
     * post), the create calls change a stored one (Set on a shown alert; the security put).
     */
    @PUT("alerts/index")
    fun createIndexAlert(
        @Header("Authorization") token: String,
        @Body setIndexAlert: SetIndexAlert
    ): Observable<BaseResponse<AlertDetails>>

    /**
     * Differs from createIndexAlert only in sending POST instead of PUT; the body and answer types
     * are the same.
     */
    @POST("alerts/index")
    fun updateIndexAlert(
        @Header("Authorization") token: String,
        @Body setIndexAlert: SetIndexAlert
    ): Observable<BaseResponse<AlertDetails>>

    /**
     * POST and PUT on alerts/security also share the SetSecurityAlert body and the AlertDetails
     * answer.
     */
    @POST("alerts/security")
    fun postSecurityAlert(
        @Header("Authorization") token: String,
        @Body setSecurityAlert: SetSecurityAlert
    ): Observable<BaseResponse<AlertDetails>>

    @PUT("alerts/security")
    fun putSecurityAlert(
        @Header("Authorization") token: String,
        @Body setSecurityAlert: SetSecurityAlert
    ): Observable<BaseResponse<AlertDetails>>

    @GET("user/groups")
    fun getGroups(@Header("Authorization") token: String): Observable<BaseResponse<ArrayList<GroupEntity>>>

    /**
     * Create and update both send the whole GroupEntity as the body and differ only in POST versus
     * PUT.
     */
    @POST("user/groups")
    fun createGroup(
        @Header("Authorization") token: String,
        @Body group: GroupEntity
    ): Observable<BaseResponse<GroupEntity>>

    @PUT("user/groups")
    fun updateGroup(
        @Header("Authorization") token: String,
        @Body group: GroupEntity
    ): Observable<BaseResponse<GroupEntity>>

    /**
     * The group is named by its ID in the URL path, so 42 gives user/groups/42, and no body is
     * sent.
     */
    @DELETE("user/groups/{groupId}")
    fun deleteGroup(
        @Header("Authorization") token: String,
        @Path("groupId") groupId: Long
    ): Observable<BaseResponse<GroupEntity>>
}
