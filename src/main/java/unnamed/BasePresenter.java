package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' presenters: an androidx ViewModel that holds the data layer, the schedulers,
 * the subscriptions it disposes when cleared, the attached view and the loading state the layouts
 * bind to.
 */
public abstract class BasePresenter<V> extends ViewModel {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private V view;

    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /** Whether index quotes and subscriptions go through the separate market-data API (AppSettings). */
    public boolean isClientWeb() {
        return AppSettings.INSTANCE.isClientWeb();
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void setLoading(boolean isLoading) {
        loading.set(isLoading);
    }

    public Session getSession() {
        return new Session();
    }

    /** The stored session as the screens see it: its user, its end and the saved choice of indices. */
    public class Session {
        public String getUserId() {
            return dataManager.getUserId();
        }

        public void logout() {
            dataManager.clearSession();
        }

        public String indicesList() {
            return dataManager.getIndicesListJson();
        }
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        view = null;
        super.onCleared();
    }
}
