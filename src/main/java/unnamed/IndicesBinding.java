/*
 * Keeps recyclerViewListIndices in step with an IndexMarketDataPresenter's index list. setVariable
 * accepts only id 34, moves the one shared callback from the old presenter's list to the new one,
 * and binds at once. Every later change of that list reruns bindIndices, which hands the whole
 * list to setIndexSnapshots again.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.rrfinance.xts.R;
import com.solnonex.xts.data.models.marketData.IndexMarketData;

/**
 * The binding of fragment_indices (IndicesFragment): the list the screen fills, whose rows follow
 * the presenter's index list (variable 34, indicesViewModel) through RecyclerViewAdapters.setIndexSnapshots.
 */
public class IndicesBinding extends RootBinding {
    @NonNull
    public final RecyclerView recyclerViewListIndices;
    @Nullable
    private IndexMarketDataPresenter indicesViewModel;

    private final ObservableList.OnListChangedCallback<ObservableList<IndexMarketData>> indicesChanged =
            new ListChangedCallback<>(this::bindIndices);

    public IndicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerViewListIndices = root.findViewById(R.id.recyclerViewListIndices);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 34) return false;
        // Removing the callback from the old list first stops a replaced presenter from still
        // redrawing this view.
        if (indicesViewModel != null) indicesViewModel.getIndexMarketDataList().removeOnListChangedCallback(indicesChanged);
        indicesViewModel = (IndexMarketDataPresenter) variable;
        if (indicesViewModel != null) indicesViewModel.getIndexMarketDataList().addOnListChangedCallback(indicesChanged);
        bindIndices();
        return true;
    }

    private void bindIndices() {
        // With no presenter nothing is bound, so the rows already shown stay.
        if (indicesViewModel != null) RecyclerViewAdaptersKt.setIndexSnapshots(recyclerViewListIndices, indicesViewModel.getIndexMarketDataList());
    }
}
