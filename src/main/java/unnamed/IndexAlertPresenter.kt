/*
 * Drives the index-alert screen: it loads two index name lists, creates or updates an alert, and
 * keeps the user's stored alerts in an observable list. Each request is added to
 * compositeDisposable, runs on the io scheduler and delivers on the main thread. A successful
 * create or update calls loadAlerts to read the alerts again. Failures go through handleError,
 * which shows an error on the view.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.alert.SetIndexAlert
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class IndexAlertPresenter(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<IndexAlertView>(dataManager, schedulerProvider) {

    /**
     * Replaced by each load rather than filled; it holds the list fetched with index 1.
     */
    var firstIndexNames: ArrayList<String> = ArrayList()
    var secondIndexNames: ArrayList<String> = ArrayList()
    /**
     * Index 1 names followed by index 11 names. For example, [A, B] and [C] give [A, B, C], and
     * duplicates are kept.
     */
    var allIndexNames: ArrayList<String> = ArrayList()

    /**
     * Both requests run one after the other on the io thread; the lists are filled on the main
     * thread when both are done.
     */
    fun loadIndexNames() {
        setLoading(true)
        // The clears empty the lists at once. They matter most for allIndexNames, which is
        // appended to rather than replaced.
        firstIndexNames.clear()
        secondIndexNames.clear()
        allIndexNames.clear()
        compositeDisposable.add(Observable.fromCallable { fetchIndexNames(1) to fetchIndexNames(11) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { (first, second) ->
                firstIndexNames = first
                allIndexNames.addAll(firstIndexNames)
                secondIndexNames = second
                allIndexNames.addAll(secondIndexNames)
                setLoading(false)
            })
    }

    // Blocks until the list arrives; a failed request yields an empty list
    fun fetchIndexNames(index: Int): ArrayList<String> {
        // A response with a null result also becomes an empty list, through IndexListMapper.
        return dataManager.getIndexList(index, "MobileAndroid")
            .subscribeOn(Schedulers.io())
            .map(IndexListMapper)
            .onErrorReturn(EmptyListOnErrorMapper)
            .blockingFirst()!!
    }

    fun createIndexAlert(setIndexAlert: SetIndexAlert) {
        setLoading(true)

        compositeDisposable.add(dataManager.createIndexAlert(dataManager.getAccessToken(), setIndexAlert)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                // A response without a result ends quietly, with no message and no reload.
                if (it.result != null) {
                    view?.showMessage(it.description)
                    loadAlerts()
                }
            }, {
                setLoading(false)
                handleError(it)
            }))
    }

    fun updateIndexAlert(setIndexAlert: SetIndexAlert) {
        setLoading(true)

        compositeDisposable.add(dataManager.updateIndexAlert(dataManager.getAccessToken(), setIndexAlert)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                if (it.result != null) {
                    view?.showMessage(it.description)
                    loadAlerts()
                }
            }, {
                setLoading(false)
                handleError(it)
            }))
    }

    fun handleError(e: Throwable) {
        setLoading(false)
        val baseResponse = ErrorParser(e).getErrorResponse()
        // When the error body parses, its description and code are shown and logged. Otherwise the
        // parsed message is shown with code "0".
        if (baseResponse != null) {
            view!!.showError(baseResponse.description, baseResponse.code)
            AppLogger.log("Error" + baseResponse.description)
        } else {
            view!!.showError(ErrorParser(e).getErrorMessage(), "0")
        }
    }

    /** The user's stored alerts, as the last read of them gave them (the form's list binds to it). */
    val alerts = ObservableArrayList<AlertDetails>()

    /** Reads the user's stored alerts again. */
    fun loadAlerts() {
        compositeDisposable.add(dataManager.getAlerts(dataManager.getAccessToken())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                // Clearing and then adding replaces the whole list, and a null result leaves it
                // empty. No loading flag is set for this read.
                alerts.clear()
                alerts.addAll(it.result.orEmpty())
            }, { handleError(it) }))
    }
}
