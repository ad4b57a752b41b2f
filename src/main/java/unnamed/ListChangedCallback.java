package unnamed;

import androidx.databinding.ObservableList;

/**
 * Runs one action on any change of an observed list: the hand-written bindings use it to hand a
 * view model's list to its RecyclerView's adapter again.
 */
public class ListChangedCallback<T extends ObservableList<?>> extends ObservableList.OnListChangedCallback<T> {
    private final Runnable onChange;

    public ListChangedCallback(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onChanged(T sender) {
        onChange.run();
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        onChange.run();
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        onChange.run();
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        onChange.run();
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        onChange.run();
    }
}
