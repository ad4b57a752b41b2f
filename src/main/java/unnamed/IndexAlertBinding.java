/*
 * Keeps recyclerViewAlerts in step with an IndexAlertPresenter. setVariable accepts only id 32 and
 * moves the one shared callback from the old presenter's alert list to the new one. Every change
 * of that list reruns bindAlerts, which updates an AlertAdapter's selection and hands the whole
 * list to setAlerts again.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.rrfinance.xts.R;
import com.solnonex.xts.data.models.alert.AlertDetails;

/**
 * The binding of fragment_index_alert (IndexAlertFragment): its list of the user's alerts follows
 * the presenter's alerts (variable 32, indexAlertViewModel) through RecyclerViewAdapters.setAlerts.
 */
public class IndexAlertBinding extends RootBinding {
    @NonNull
    public final RecyclerView recyclerViewAlerts;
    @Nullable
    private IndexAlertPresenter indexAlertViewModel;

    /**
     * Kept in a field so the same instance can be removed later; a fresh callback would never
     * match the one registered.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<AlertDetails>> alertsChanged =
            new ListChangedCallback<>(this::bindAlerts);

    public IndexAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerViewAlerts = root.findViewById(R.id.recyclerViewAlerts);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 32) return false;
        // Detach first, or the old presenter's list would keep redrawing this view after the swap.
        if (indexAlertViewModel != null) indexAlertViewModel.getAlerts().removeOnListChangedCallback(alertsChanged);
        indexAlertViewModel = (IndexAlertPresenter) variable;
        if (indexAlertViewModel != null) indexAlertViewModel.getAlerts().addOnListChangedCallback(alertsChanged);
        // Bind now so the current alerts show at once; with a null presenter bindAlerts returns
        // early and the rows already shown stay.
        bindAlerts();
        return true;
    }

    private void bindAlerts() {
        if (indexAlertViewModel == null) return;
        // Any adapter other than AlertAdapter, or no adapter, skips the selection step but still
        // gets the list.
        if (recyclerViewAlerts.getAdapter() instanceof AlertAdapter) {
            ((AlertAdapter) recyclerViewAlerts.getAdapter()).setSelection(indexAlertViewModel.getView());
        }
        RecyclerViewAdaptersKt.setAlerts(recyclerViewAlerts, indexAlertViewModel.getAlerts());
    }
}
