/*
 * Binds one manage-indices row to an IndexNameViewModel. txtIndexName is handed to the base class
 * as the row's name view, and name() supplies the view model's indexSegmentName field for it.
 * setViewModel swaps the view model and calls invalidateAll so the bindings run again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.rrfinance.xts.R;

/**
 * The binding of item_indices_manage, one row of the manage-indices list: the row's tick box, and
 * the index name, which follows the view model's indexSegmentName.
 */
public class ItemIndicesManageBinding extends NameFieldBinding {
    @NonNull
    public final CheckBox checkboxQuestion1;
    @NonNull
    public final TextView txtIndexName;
    @Nullable
    private IndexNameViewModel viewModel;

    public ItemIndicesManageBinding(DataBindingComponent bindingComponent, View root) {
        // The name view is looked up once for the super call and again for the public field,
        // because Java allows no field assignment before super returns.
        super(bindingComponent, root, root.findViewById(R.id.txtIndexName));
        this.checkboxQuestion1 = root.findViewById(R.id.checkboxQuestion1);
        this.txtIndexName = root.findViewById(R.id.txtIndexName);
    }

    @NonNull
    public static ItemIndicesManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_indices_manage, root, attachToRoot);
    }

    @Nullable
    public IndexNameViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable IndexNameViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    @Override
    protected ObservableField<String> name() {
        // Null while no view model is set.
        return viewModel == null ? null : viewModel.getIndexSegmentName();
    }
}
