/*
 * Holds the indices-manage layout's list view, which the constructor looks up by id after handing
 * the component and root to RootBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rrfinance.xts.R;

/**
 * The binding of fragment_indices_manage (IndicesManageFragment): the list the screen fills.
 */
public class FragmentIndicesManageBinding extends RootBinding {
    @NonNull
    public final RecyclerView recyclerViewListIndices;

    public FragmentIndicesManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when no view under root has this id, so the layout given as
        // root has to contain recyclerViewListIndices for the @NonNull mark to hold.
        this.recyclerViewListIndices = root.findViewById(R.id.recyclerViewListIndices);
    }
}
