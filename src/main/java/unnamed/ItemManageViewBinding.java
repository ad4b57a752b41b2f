/*
 * Binds one watchlist-group row to a ManageItemViewModel. The scripTitle EditText goes to the base
 * class as the name view, and name() gives it the view model's name field, or null when no view
 * model is set. Setting a view model calls invalidateAll so the row is bound again.
 */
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

import com.rrfinance.xts.R;

/**
 * The binding of item_manage_view, one watchlist row of the manage screen: the group's name, which
 * follows the row's ManageItemViewModel.
 */
public class ItemManageViewBinding extends NameFieldBinding {
    @NonNull
    public final EditText scripTitle;
    @Nullable
    private ManageItemViewModel viewModel;

    public ItemManageViewBinding(DataBindingComponent bindingComponent, View root) {
        // The same EditText is found twice, once as the super argument and once for the public
        // field, since Java allows no assignment before super.
        super(bindingComponent, root, root.findViewById(R.id.scripTitle));
        this.scripTitle = root.findViewById(R.id.scripTitle);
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

    @Nullable
    @Override
    protected ObservableField<String> name() {
        return viewModel == null ? null : viewModel.getName();
    }
}
