/*
 * Holds the empty-watchlist row's add button and the EmptyItemViewModel set on it; nothing here
 * binds that view model to any view.
 */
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
 * The binding of item_manage_empty_view, the watchlist row shown while there is no watchlist: its
 * add button.
 */
public class ItemManageEmptyViewBinding extends RootBinding {
    @NonNull
    public final View addButton;
    @Nullable
    private EmptyItemViewModel viewModel;

    public ItemManageEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.addButton = root.findViewById(R.id.addButton);
    }

    @NonNull
    public static ItemManageEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate builds the binding for item_manage_empty_view; attachToRoot
        // decides whether the row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_manage_empty_view, root, attachToRoot);
    }

    @Nullable
    public EmptyItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the view model and calls no invalidateAll, so setting it starts no rebinding.
     */
    public void setViewModel(@Nullable EmptyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
