package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rrfinance.xts.R;

/**
 * The binding of fragment_indices (IndicesFragment): the list the screen fills.
 */
public class IndicesBinding extends RootBinding {
    @NonNull
    public final RecyclerView recyclerViewListIndices;

    public IndicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerViewListIndices = root.findViewById(R.id.recyclerViewListIndices);
    }
}
