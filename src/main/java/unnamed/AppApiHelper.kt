/*
 * Implements ApiHelper by handing each call to the RestApi held by ApiService. Most calls pass
 * their arguments unchanged. getProfile sends just the userID and source of ProfileData, and
 * searchInstruments sends just the search string, so other fields of those models are not sent
 * from here. No scheduler is applied here; AddScriptOrContractViewModel, for one, adds subscribeOn
 * io and observeOn main itself.
 */
package unnamed

import com.solnonex.xts.data.models.alert.SetIndexAlert
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.Subscribe
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.data.models.users.ProfileData

/**
 * ApiHelper over the REST service; requests that travel as query parameters are taken apart here.
 */
class AppApiHelper(private val apiService: ApiService) : ApiHelper {
    /**
     * A getter rather than a stored field, so it reads apiService.restApi on each call; since
     * restApi is a val, this yields the same instance every time.
     */
    private val api: RestApi get() = apiService.restApi

    override fun getEnumResponse(token: String) = api.getEnumResponse(token)
    override fun verifyPin(loginWithPin: LoginWithPin) = api.verifyPin(loginWithPin)
    /**
     * ProfileData with userID "U1" and source "X" becomes getProfile(token, "U1", "X"); no other
     * ProfileData field is passed.
     */
    override fun getProfile(token: String, profileData: ProfileData) =
        api.getProfile(token, profileData.userID, profileData.source)
    override fun getIndexList(exchangeSegment: Int, source: String) = api.getIndexList(exchangeSegment, source)
    override fun getIndexMarketData() = api.getIndexMarketData()
    override fun getIndexMarketDataWeb() = api.getIndexMarketDataWeb()
    override fun fetchMarketDataQuotes(token: String, marketDataQuotes: MarketDataQuotes) =
        api.fetchMarketDataQuotes(token, marketDataQuotes)
    /**
     * The path overloads pass path, token and request through untouched, so the caller picks the
     * market-data route.
     */
    override fun fetchMarketDataQuotes(path: String, token: String, marketDataQuotes: SeparateMarketDataQuotes) =
        api.fetchMarketDataQuotes(path, token, marketDataQuotes)
    override fun subscribe(token: String, subscribe: Subscribe) = api.subscribe(token, subscribe)
    override fun subscribe(path: String, token: String, subscribe: SubscribeMarketData) = api.subscribe(path, token, subscribe)
    override fun unsubscribe(token: String, unSubscribe: UnSubscribe) = api.unsubscribe(token, unSubscribe)
    override fun unsubscribe(path: String, token: String, unSubscribe: UnSubscribeMarketData) =
        api.unsubscribe(path, token, unSubscribe)
    /**
     * The SearchInstrument is reduced to its searchString, so a search for "RE" sends just "RE"
     * with the token.
     */
    override fun searchInstruments(token: String, searchInstrument: SearchInstrument) =
        api.searchInstruments(token, searchInstrument.searchString)
    override fun getInstrumentById(token: String, exchangeSegment: Int, exchangeInstrumentID: Long) =
        api.getInstrumentById(token, exchangeSegment, exchangeInstrumentID)
    override fun getAlerts(token: String) = api.getAlerts(token)
    override fun createIndexAlert(token: String, setIndexAlert: SetIndexAlert) = api.createIndexAlert(token, setIndexAlert)
    override fun updateIndexAlert(token: String, setIndexAlert: SetIndexAlert) = api.updateIndexAlert(token, setIndexAlert)
    override fun postSecurityAlert(token: String, setSecurityAlert: SetSecurityAlert) =
        api.postSecurityAlert(token, setSecurityAlert)
    override fun putSecurityAlert(token: String, setSecurityAlert: SetSecurityAlert) =
        api.putSecurityAlert(token, setSecurityAlert)
    override fun getGroups(token: String) = api.getGroups(token)
    override fun createGroup(token: String, group: GroupEntity) = api.createGroup(token, group)
    override fun updateGroup(token: String, group: GroupEntity) = api.updateGroup(token, group)
    /**
     * Passes the id as given; the group is not checked here.
     */
    override fun deleteGroup(token: String, groupId: Long) = api.deleteGroup(token, groupId)
}
