package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.rrfinance.xts.R;

/**
 * The binding of item_manage_view, one watchlist row of the manage screen. Its variable is the
 * row's ManageItemViewModel, held as an Object until that class exists.
 */
public class ItemManageViewBinding extends RootBinding {
    @Nullable
    private Object viewModel;

    public ItemManageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ItemManageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_manage_view, root, attachToRoot);
    }

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
    }
}
