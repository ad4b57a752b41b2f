/*
 * Holds the login layout's views as final fields, plus the bound view model, for a concrete
 * binding subclass to fill in. The subclass passes each view to the constructor, which first hands
 * the binding component, root and observed-field count to ViewDataBinding and then stores the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The views of activity_login that ActivityLoginBinding hands over (in its constructor's order; the
 * root is the binding's own field), and the login screen's view model.
 */
public abstract class ActivityLoginBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button btnNext;
    public final ConstraintLayout containerLogin;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;
    /**
     * Never set by the constructor, so it stays null until a subclass setter assigns it.
     */
    protected LoginViewModel mViewModel;

    /**
     * Parameters put toolbar before toolbarTitle, the reverse of the field order; the differing
     * types keep a swapped call from compiling.
     */
    protected ActivityLoginBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar,
            Button btnNext,
            ConstraintLayout containerLogin,
            CoordinatorLayout coordinatorLayout,
            Toolbar toolbar,
            TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.containerLogin = containerLogin;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
