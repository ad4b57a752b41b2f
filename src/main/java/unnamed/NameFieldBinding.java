package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * The part the list-row bindings share: one text view that follows an observable name of the
 * row's view model, rebound whenever the name changes or the view model is set.
 */
public abstract class NameFieldBinding extends ViewDataBinding {
    private final TextView nameView;
    private boolean dirty = true;

    protected NameFieldBinding(DataBindingComponent bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, 1);
        this.nameView = nameView;
        setRootTag(root);
    }

    /** The view model's name, or null while no view model is set. */
    @Nullable
    protected abstract ObservableField<String> name();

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
        ObservableField<String> name = name();
        updateRegistration(0, name);
        nameView.setText(name == null ? null : name.get());
    }
}
