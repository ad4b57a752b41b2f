/*
 * Inflates empty_view through DataBindingUtil and keeps the row's EmptyItemViewModel.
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
 * The binding of empty_view, the row a list shows while it has no items.
 */
public class EmptyViewBinding extends RootBinding {
    @Nullable
    private EmptyItemViewModel viewModel;

    public EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the row is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.empty_view, root, attachToRoot);
    }

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public EmptyItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the reference.
     */
    public void setViewModel(@Nullable EmptyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
