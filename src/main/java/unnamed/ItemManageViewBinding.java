package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.rrfinance.xts.R;

/**
 * The binding of item_manage_view, one watchlist row of the manage screen: the group's name, which
 * follows the row's ManageItemViewModel.
 */
public class ItemManageViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText scripTitle;
    @Nullable
    private ManageItemViewModel viewModel;
    private boolean dirty = true;

    public ItemManageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.scripTitle = root.findViewById(R.id.scripTitle);
        setRootTag(root);
    }

    @NonNull
    public static ItemManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_manage_view, root, attachToRoot);
    }

    @Nullable
    public ManageItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ManageItemViewModel viewModel) {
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
        ObservableField<String> name = viewModel == null ? null : viewModel.getName();
        updateRegistration(0, name);
        scripTitle.setText(name == null ? null : name.get());
    }
}
