/*
 * loadInstruments zips two requests: details of the first listed instrument, and one quotes
 * request for every listed instrument. Both run on io, the pair arrives on the main thread,
 * refills cachedQuotes and goes to the callback. requestOpenInterest makes a one-instrument quotes
 * request for the separately set open-interest instrument and gives the navigator the first quote,
 * formatted. Both load paths send failures through report. Every request joins the composite
 * disposable, so clearPendingRequests drops whatever is still in flight. Callers set the callback
 * and fill getInstruments before loadInstruments, and call setOpenInterestInstrument before
 * requestOpenInterest.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.solnonex.xts.data.models.BaseResponse;
import com.solnonex.xts.data.models.group.DetailsModel;
import com.solnonex.xts.data.models.marketData.MarketData;
import com.solnonex.xts.data.models.search.Instrument;
import com.solnonex.xts.data.models.subscription.MarketDataQuotes;
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * The quote screen's view model: the instrument shown (and a second, associated one), its details
 * and quote from the REST API, handed to the screen's DataCallback, and its open interest, handed
 * to the QuoteNavigator. It is the variable of fragment_quotes' binding, whose progress bar
 * follows [getVisibilityFlag] (the loading state).
 */
public class QuoteViewModel extends BasePresenter<QuoteNavigator> {
    /** Message code of the quotes asked for: full market data. */
    private static final int MARKET_DATA = 1502;

    private int exchangeSegment;
    private long exchangeInstrumentId;
    private int associatedExchangeSegment;
    private long associatedExchangeInstrumentId;
    /**
     * resetQuoteState zeroes this pair, but not the main or associated pair.
     */
    private int secondExchangeSegment;
    private long secondExchangeInstrumentId;
    /**
     * Callers fill this list through getInstruments; loadInstruments sends a copy, so later
     * changes do not alter a request already made.
     */
    private final List<Instrument> instruments = new ArrayList<>();
    /**
     * Replaced on each successful load and emptied by clearCachedQuotes.
     */
    private final List<MarketData> cachedQuotes = new ArrayList<>();
    private DataCallback callback;
    /**
     * Boxed so that null means no open-interest instrument; requestOpenInterest needs both this
     * and the id to be non-null.
     */
    private Integer openInterestSegment;
    private Long openInterestInstrumentId;

    public QuoteViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableBoolean getVisibilityFlag() {
        return getLoading();
    }

    public int getExchangeSegment() { return exchangeSegment; }
    public void setExchangeSegment(int exchangeSegment) { this.exchangeSegment = exchangeSegment; }
    public long getExchangeInstrumentId() { return exchangeInstrumentId; }
    public void setExchangeInstrumentId(long exchangeInstrumentId) { this.exchangeInstrumentId = exchangeInstrumentId; }
    public int getAssociatedExchangeSegment() { return associatedExchangeSegment; }
    public void setAssociatedExchangeSegment(int segment) { associatedExchangeSegment = segment; }
    public long getAssociatedExchangeInstrumentId() { return associatedExchangeInstrumentId; }
    public void setAssociatedExchangeInstrumentId(long id) { associatedExchangeInstrumentId = id; }
    public int getSecondExchangeSegment() { return secondExchangeSegment; }
    public void setSecondExchangeSegment(int segment) { secondExchangeSegment = segment; }
    public long getSecondExchangeInstrumentId() { return secondExchangeInstrumentId; }
    public void setSecondExchangeInstrumentId(long id) { secondExchangeInstrumentId = id; }

    /** The instruments the next loadInstruments asks for; the first is the one shown. */
    public List<Instrument> getInstruments() {
        return instruments;
    }

    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    public boolean isLoggedIn() {
        return !getDataManager().getAccessToken().isEmpty();
    }

    private Observable<List<MarketData>> quotes(List<Instrument> of) {
        DataManager dataManager = getDataManager();
        MarketDataQuotes request = new MarketDataQuotes(dataManager.getUserId(), dataManager.getClientId(), of, MARKET_DATA, "MobileAndroid");
        // The quote list's string form is parsed by Gson as a JSON array of MarketData; the
        // resulting list has a fixed size.
        return dataManager.fetchMarketDataQuotes(dataManager.getAccessToken(), request)
                .map(response -> Arrays.asList(new Gson().fromJson(response.getResult().getListQuotes().toString(), MarketData[].class)));
    }

    /** Loads the first instrument's details and the instruments' quotes, for DataCallback.onDetailsLoaded. */
    public void loadInstruments() {
        // With no instrument, the method returns without touching the loading flag or the
        // callback.
        if (instruments.isEmpty()) return;
        Instrument first = instruments.get(0);
        setLoading(true);
        // The first instrument's ID must be decimal text: it is parsed here, before either request
        // exists. zip emits once, after both requests answer; if either fails, the error branch
        // runs.
        getCompositeDisposable().add(Observable.zip(
                getDataManager().getInstrumentById(getDataManager().getAccessToken(), first.getExchangeSegment(), Long.parseLong(first.getExchangeInstrumentID())),
                quotes(new ArrayList<>(instruments)),
                (details, quotes) -> new DetailsModel(details.getResult(), new MarketDataQuotesResponse(quotes)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(details -> {
                    // Loading is cleared in both branches so the progress bar stops either way.
                    setLoading(false);
                    // Clearing before refilling keeps only this load's quotes: three instruments
                    // give at most three entries, whatever was cached before.
                    cachedQuotes.clear();
                    for (MarketData quote : details.getMarketDataQuotes().getListQuotes()) cachedQuotes.add(quote);
                    // Without a callback, the result is still cached but shown nowhere.
                    if (callback != null) callback.onDetailsLoaded(details);
                }, error -> {
                    setLoading(false);
                    report(error);
                }));
    }

    /** A failure for the screen: the server's own description as a message, else the error's text. */
    private void report(Throwable error) {
        // With no callback, the error is dropped; the loading flag has already been reset by the
        // caller.
        if (callback == null) return;
        BaseResponse<Object> answer = new ErrorParser(error).getErrorResponse();
        if (answer != null) callback.showMessage(answer.getDescription());
        else callback.onError(new ErrorParser(error).getErrorMessage());
    }

    /**
     * Afterwards requestOpenInterest makes no request until setOpenInterestInstrument is called
     * again; cached quotes are kept.
     */
    public void resetQuoteState() {
        secondExchangeSegment = 0;
        secondExchangeInstrumentId = 0;
        openInterestSegment = null;
        openInterestInstrumentId = null;
    }

    public void clearCachedQuotes() {
        cachedQuotes.clear();
    }

    public void clearPendingRequests() {
        // clear, unlike dispose, leaves the composite usable, so later loads still run.
        getCompositeDisposable().clear();
    }

    public void setOpenInterestInstrument(Integer exchangeSegment, Long exchangeInstrumentID) {
        openInterestSegment = exchangeSegment;
        openInterestInstrumentId = exchangeInstrumentID;
    }

    /** Asks for the open-interest instrument's quote and hands its open interest to the navigator. */
    public void requestOpenInterest() {
        if (openInterestSegment == null || openInterestInstrumentId == null) return;
        // The id is sent as its decimal text, the form Instrument holds, e.g. 26000L becomes
        // "26000".
        List<Instrument> of = Collections.singletonList(new Instrument(openInterestSegment, String.valueOf(openInterestInstrumentId)));
        getCompositeDisposable().add(quotes(of)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(quotes -> {
                    // Only the first quote counts; an empty answer or a detached view shows
                    // nothing. Failures go through report, so they reach the callback, not the
                    // navigator.
                    if (getView() != null && !quotes.isEmpty()) getView().updateOpenInterest(Formatter.INSTANCE.format(quotes.get(0)));
                }, this::report));
    }
}
