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
import androidx.databinding.ViewDataBinding;

import com.rrfinance.xts.R;

/**
 * The binding of item_indices_manage, one row of the manage-indices list: the row's tick box, and
 * the index name, which follows the view model's indexSegmentName.
 */
public class ItemIndicesManageBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxQuestion1;
    @NonNull
    public final TextView txtIndexName;
    @Nullable
    private IndexNameViewModel viewModel;
    private boolean dirty = true;

    public ItemIndicesManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.checkboxQuestion1 = root.findViewById(R.id.checkboxQuestion1);
        this.txtIndexName = root.findViewById(R.id.txtIndexName);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ObservableField<String> name = viewModel == null ? null : viewModel.getIndexSegmentName();
        updateRegistration(0, name);
        txtIndexName.setText(name == null ? null : name.get());
    }
}
