/*
 * Declares the data layer's remote calls, each as an RxJava Observable of a BaseResponse. The
 * calls cover PIN and profile, index data, quotes and market-data subscription, instrument search,
 * alerts and watchlist groups. Most take the access token first, but verifyPin, getIndexList and
 * both index-market-data calls take none. Three calls (quotes, subscribe, unsubscribe) come in two
 * overloads, each with its own request model. AppApiHelper implements all of them by delegating to
 * RestApi.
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
import com.solnonex.xts.data.models.search.SearchInstrument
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
import com.solnonex.xts.data.models.users.ProfileData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The broker's REST calls as the app's data layer makes them; tokens are the session's access
 * token. The forms with a path go to the separate market-data API ("marketdata").
 */
interface ApiHelper {
    fun getEnumResponse(token: String): Observable<BaseResponse<JsonObject>>
    /**
     * Takes no token; all it sends is the LoginWithPin model.
     */
    fun verifyPin(loginWithPin: LoginWithPin): Observable<BaseResponse<ValidateAnswerResponse>>
    fun getProfile(token: String, profileData: ProfileData): Observable<BaseResponse<ProfileDataResponse>>
    fun getIndexList(exchangeSegment: Int, source: String): Observable<BaseResponse<IndexListResponse>>
    fun getIndexMarketData(): Observable<BaseResponse<ArrayList<IndexMarketData>>>
    fun getIndexMarketDataWeb(): Observable<BaseResponse<ArrayList<IndexMarketData>>>
    fun fetchMarketDataQuotes(token: String, marketDataQuotes: MarketDataQuotes): Observable<BaseResponse<MarketDataQuotesResponseStr>>
    /**
     * The path form takes SeparateMarketDataQuotes rather than MarketDataQuotes, yet both answer
     * with MarketDataQuotesResponseStr.
     */
    fun fetchMarketDataQuotes(path: String, token: String, marketDataQuotes: SeparateMarketDataQuotes): Observable<BaseResponse<MarketDataQuotesResponseStr>>
    fun subscribe(token: String, subscribe: Subscribe): Observable<BaseResponse<SubscribeResult>>
    fun subscribe(path: String, token: String, subscribe: SubscribeMarketData): Observable<BaseResponse<SubscribeResult>>
    fun unsubscribe(token: String, unSubscribe: UnSubscribe): Observable<BaseResponse<UnSubscribeResponse>>
    fun unsubscribe(path: String, token: String, unSubscribe: UnSubscribeMarketData): Observable<BaseResponse<UnSubscribeResponse>>
    /**
     * An empty or null result is shown by AddScriptOrContractViewModel as the response's
     * description rather than as results.
     */
    fun searchInstruments(token: String, searchInstrument: SearchInstrument): Observable<BaseResponse<ArrayList<SearchInstrumentResponse>>>
    fun getInstrumentById(token: String, exchangeSegment: Int, exchangeInstrumentID: Long): Observable<BaseResponse<ArrayList<InstrumentByIdResponse>>>
    fun getAlerts(token: String): Observable<BaseResponse<ArrayList<AlertDetails>>>
    /**
     * Create and update send the same SetIndexAlert model and both answer with an AlertDetails.
     */
    fun createIndexAlert(token: String, setIndexAlert: SetIndexAlert): Observable<BaseResponse<AlertDetails>>
    fun updateIndexAlert(token: String, setIndexAlert: SetIndexAlert): Observable<BaseResponse<AlertDetails>>
    /**
     * The security-alert pair mirrors create and update for index alerts, with SetSecurityAlert in
     * place of SetIndexAlert.
     */
    fun postSecurityAlert(token: String, setSecurityAlert: SetSecurityAlert): Observable<BaseResponse<AlertDetails>>
    fun putSecurityAlert(token: String, setSecurityAlert: SetSecurityAlert): Observable<BaseResponse<AlertDetails>>
    fun getGroups(token: String): Observable<BaseResponse<ArrayList<GroupEntity>>>
    fun createGroup(token: String, group: GroupEntity): Observable<BaseResponse<GroupEntity>>
    /**
     * Sends the whole group, so adding a scrip means sending a copy whose instruments list
     * includes the new one, as AddScriptOrContractViewModel does.
     */
    fun updateGroup(token: String, group: GroupEntity): Observable<BaseResponse<GroupEntity>>
    /**
     * Deletes by id alone, unlike create and update, which send the full GroupEntity; the response
     * still carries a GroupEntity.
     */
    fun deleteGroup(token: String, groupId: Long): Observable<BaseResponse<GroupEntity>>
}
