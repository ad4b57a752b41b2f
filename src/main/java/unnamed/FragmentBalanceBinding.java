/*
 * Data-binding class for the balance fragment's layout. The constructor maps 136 view slots into
 * the base class's fields, and the one bound expression drives progressBar's visibility from the
 * view model's ObservableBoolean. setViewModel, invalidateAll and onChangeBalanceVisibility each
 * set a bit in mDirtyFlags and lead to a scheduled rebind. executeBindings takes and clears those
 * bits under the binding's lock, re-reads the observable and re-registers it in local field slot
 * 0, so later changes come back through onFieldChange. It then sets the bar to VISIBLE or GONE.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rrfinance.xts.R;
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;

public class FragmentBalanceBinding extends FragmentBalanceBindingBase {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change inside the balance-visibility observable, bit 2 a new view model, bit 4
     * a full invalidation; -1 at construction means every bit is pending until invalidateAll
     * overwrites it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each R.id maps to a slot in the array built by mapBindings. Slots must be unique and
        // below 136, and the constructor's cast at a slot must match the view's real type, so
        // btnAddFund at 132 must be a Button. Slots 0 and 1 have no entries because the root and
        // progressBar are found by their binding tags instead of by id.
        sViewsWithIds.put(R.id.coordinatorLayoutBalance, 2);
        sViewsWithIds.put(R.id.outerLayout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.headerBalance, 5);
        // The constructor casts slot 6 to DynamicWidthSpinner and slot 5 to ConstraintLayout, so
        // changing either view's type in the layout means changing those casts too.
        sViewsWithIds.put(R.id.spinner_balance_list, 6);
        sViewsWithIds.put(R.id.balanceLevel, 7);
        sViewsWithIds.put(R.id.card_view_Balance1, 8);
        sViewsWithIds.put(R.id.lbl_rmsSublimit, 9);
        sViewsWithIds.put(R.id.divTop3, 10);
        sViewsWithIds.put(R.id.divBottom3, 11);
        sViewsWithIds.put(R.id.lbl_cashAvailable, 12);
        sViewsWithIds.put(R.id.lbl_cashAvailableValue, 13);
        sViewsWithIds.put(R.id.div13, 14);
        sViewsWithIds.put(R.id.lbl_marginUtilize, 15);
        sViewsWithIds.put(R.id.lbl_marginUtilizeValue, 16);
        sViewsWithIds.put(R.id.div14, 17);
        sViewsWithIds.put(R.id.lbl_netMarginAvailable, 18);
        sViewsWithIds.put(R.id.lbl_netMarginAvailableValue, 19);
        sViewsWithIds.put(R.id.div16, 20);
        sViewsWithIds.put(R.id.lbl_unRealizedGain, 21);
        sViewsWithIds.put(R.id.lbl_unRealizedGainValue, 22);
        sViewsWithIds.put(R.id.div17, 23);
        sViewsWithIds.put(R.id.lbl_realizedGain, 24);
        sViewsWithIds.put(R.id.lbl_realizedGainValue, 25);
        sViewsWithIds.put(R.id.card_view_Balance2, 26);
        sViewsWithIds.put(R.id.lbl_marginAvailable, 27);
        sViewsWithIds.put(R.id.divTop4, 28);
        sViewsWithIds.put(R.id.divBottom4, 29);
        sViewsWithIds.put(R.id.lbl_cashMarginAvailable, 30);
        sViewsWithIds.put(R.id.lbl_cashMarginAvailableValue, 31);
        sViewsWithIds.put(R.id.div18, 32);
        sViewsWithIds.put(R.id.lbl_payInAmount, 33);
        sViewsWithIds.put(R.id.lbl_payInAmountValue, 34);
        sViewsWithIds.put(R.id.div22, 35);
        sViewsWithIds.put(R.id.lbl_payoutAmount, 36);
        sViewsWithIds.put(R.id.lbl_payoutAmountValue, 37);
        sViewsWithIds.put(R.id.div19, 38);
        sViewsWithIds.put(R.id.lbl_directCollateral, 39);
        sViewsWithIds.put(R.id.lbl_directCollateralValue, 40);
        sViewsWithIds.put(R.id.div20, 41);
        sViewsWithIds.put(R.id.lbl_adhocMargin, 42);
        sViewsWithIds.put(R.id.lbl_adhocMarginValue, 43);
        sViewsWithIds.put(R.id.div21, 44);
        sViewsWithIds.put(R.id.lbl_adhocCashMargin, 45);
        sViewsWithIds.put(R.id.lbl_adhocCashMarginValue, 46);
        sViewsWithIds.put(R.id.div37, 47);
        sViewsWithIds.put(R.id.lbl_nationalCash, 48);
        sViewsWithIds.put(R.id.lbl_nationalCashValue, 49);
        sViewsWithIds.put(R.id.div23, 50);
        sViewsWithIds.put(R.id.lbl_holdingCollateral, 51);
        sViewsWithIds.put(R.id.lbl_holdingCollateralValue, 52);
        sViewsWithIds.put(R.id.div24, 53);
        sViewsWithIds.put(R.id.lbl_CNCSellBenefit, 54);
        sViewsWithIds.put(R.id.lbl_CNCSellBenefitValue, 55);
        sViewsWithIds.put(R.id.div25, 56);
        sViewsWithIds.put(R.id.lbl_SellOptionsPremium, 57);
        sViewsWithIds.put(R.id.lbl_SellOptionsPremiumValue, 58);
        sViewsWithIds.put(R.id.div26, 59);
        sViewsWithIds.put(R.id.lbl_AdhocFOMargin, 60);
        sViewsWithIds.put(R.id.lbl_AdhocFOMarginValue, 61);
        sViewsWithIds.put(R.id.div27, 62);
        sViewsWithIds.put(R.id.lbl_AdhocCurrencyMargin, 63);
        sViewsWithIds.put(R.id.lbl_AdhocCurrencyMarginValue, 64);
        sViewsWithIds.put(R.id.div28, 65);
        sViewsWithIds.put(R.id.lbl_AdhocCommodityMargin, 66);
        sViewsWithIds.put(R.id.lbl_AdhocCommodityMarginValue, 67);
        sViewsWithIds.put(R.id.card_view_Balance3, 68);
        sViewsWithIds.put(R.id.block_1_Balance, 69);
        sViewsWithIds.put(R.id.lb1_limitsAvailable, 70);
        sViewsWithIds.put(R.id.lbl_rupees1, 71);
        sViewsWithIds.put(R.id.lb1_limitsAvailable_value, 72);
        sViewsWithIds.put(R.id.divTop, 73);
        sViewsWithIds.put(R.id.divBottom, 74);
        sViewsWithIds.put(R.id.lbl_limitsAssigned, 75);
        sViewsWithIds.put(R.id.divTop1, 76);
        sViewsWithIds.put(R.id.divBottom1, 77);
        sViewsWithIds.put(R.id.lbl_limitAvailable, 78);
        sViewsWithIds.put(R.id.lbl_limitAvailableValue, 79);
        sViewsWithIds.put(R.id.div0, 80);
        sViewsWithIds.put(R.id.lbl_cncLimits, 81);
        sViewsWithIds.put(R.id.lbl_cncLimitsValue, 82);
        sViewsWithIds.put(R.id.div1, 83);
        sViewsWithIds.put(R.id.lbl_buyExposureLimits, 84);
        sViewsWithIds.put(R.id.lbl_buyExposureLimitsvalue, 85);
        sViewsWithIds.put(R.id.div2, 86);
        sViewsWithIds.put(R.id.lbl_sellExposure, 87);
        sViewsWithIds.put(R.id.lbl_sellExposureValue, 88);
        sViewsWithIds.put(R.id.div3, 89);
        sViewsWithIds.put(R.id.lbl_turnOverOrderLevelLimit, 90);
        sViewsWithIds.put(R.id.lbl_turnOverOrderLevelLimitValue, 91);
        sViewsWithIds.put(R.id.div35, 92);
        sViewsWithIds.put(R.id.lbl_slbmLimit, 93);
        sViewsWithIds.put(R.id.lbl_slbmValue, 94);
        sViewsWithIds.put(R.id.div36, 95);
        sViewsWithIds.put(R.id.lbl_MTMLossLimit, 96);
        sViewsWithIds.put(R.id.lbl_MTMLossLimitValue, 97);
        sViewsWithIds.put(R.id.div29, 98);
        sViewsWithIds.put(R.id.lbl_grossExposureLimits, 99);
        sViewsWithIds.put(R.id.lbl_grossExposureLimitsValue, 100);
        sViewsWithIds.put(R.id.div30, 101);
        sViewsWithIds.put(R.id.lbl_GrossExposureDerivativeLimit, 102);
        sViewsWithIds.put(R.id.lbl_GrossExposureDerivativeLimitValue, 103);
        sViewsWithIds.put(R.id.div31, 104);
        sViewsWithIds.put(R.id.lbl_BuyExpFutureLimit, 105);
        sViewsWithIds.put(R.id.lbl_BuyExpFutureLimitValue, 106);
        sViewsWithIds.put(R.id.div32, 107);
        sViewsWithIds.put(R.id.lbl_SellExpFutureLimit, 108);
        sViewsWithIds.put(R.id.lbl_SellExpFutureLimitValue, 109);
        sViewsWithIds.put(R.id.div33, 110);
        sViewsWithIds.put(R.id.lbl_BuyExpOptionLimit, 111);
        sViewsWithIds.put(R.id.lbl_BuyExpOptionLimitValue, 112);
        sViewsWithIds.put(R.id.div34, 113);
        sViewsWithIds.put(R.id.lbl_SellExpOptionLimit, 114);
        sViewsWithIds.put(R.id.lbl_SellExpOptionLimitValue, 115);
        sViewsWithIds.put(R.id.card_view_Balance4, 116);
        sViewsWithIds.put(R.id.lbl_marginUtilized, 117);
        sViewsWithIds.put(R.id.divTop2, 118);
        sViewsWithIds.put(R.id.divBottom2, 119);
        sViewsWithIds.put(R.id.lbl_grossEmp, 120);
        sViewsWithIds.put(R.id.lbl_grossEmpValue, 121);
        sViewsWithIds.put(R.id.div4, 122);
        sViewsWithIds.put(R.id.lbl_SpanMarginPresent, 123);
        sViewsWithIds.put(R.id.lbl_SpanMarginPresentValue, 124);
        sViewsWithIds.put(R.id.div5, 125);
        sViewsWithIds.put(R.id.lbl_ExpMarginPresent, 126);
        sViewsWithIds.put(R.id.lbl_ExpMarginPresentValue, 127);
        sViewsWithIds.put(R.id.div6, 128);
        sViewsWithIds.put(R.id.lbl_elm, 129);
        sViewsWithIds.put(R.id.lbl_elmValue, 130);
        // Slots 131 to 133 are the container and the two buttons passed to the base class; the
        // constructor casts 132 and 133 to Button, so these ids must stay on Button views.
        sViewsWithIds.put(R.id.addOrWithdrawFund, 131);
        sViewsWithIds.put(R.id.btnAddFund, 132);
        sViewsWithIds.put(R.id.btnWithdraw, 133);
        // Slot 135 is the highest index in the map, which is why mapBindings is asked for 136
        // slots; adding a view here means raising that count.
        sViewsWithIds.put(R.id.div, 134);
        sViewsWithIds.put(R.id.div_0, 135);
    }

    public FragmentBalanceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 135 are requested: 0 is the root and 1 the progress bar, and every other slot
        // comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 136, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows the
        // variable was not taken. A value that is not a BalanceViewModel throws ClassCastException
        // at the cast, before anything is stored.
        if (6 == variableId) {
            setViewModel((BalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot executeBindings registers an observable in, so every
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBalanceVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending work.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough, because executeBindings tests all
            // three low bits with the mask 7 and re-reads everything when any of them is set.
            this.mDirtyFlags = 4;
        }
        // Schedules executeBindings instead of running it now, so calls made before that pass runs
        // are merged into one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change arriving while bindings run sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean balanceVisibility = null;
        BalanceViewModel viewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so a new observable value, a new view model and
        // invalidateAll all lead to the same full re-read.
        long changedFlags = dirtyFlags & 7;
        int viewModelInt1 = 0;
        if (changedFlags != 0) {
            if (viewModel != null) {
                // With no view model the observable stays null, which the steps below treat as
                // false.
                balanceVisibility = viewModel.getBalanceVisibility();
            }
            // Registering in slot 0 starts listening to this observable and drops the listener
            // from any earlier one, so an old view model's observable no longer drives this view;
            // passing null only unregisters.
            updateRegistration(0, balanceVisibility);
            boolean viewModelBoolean1;
            if (balanceVisibility != null) {
                viewModelBoolean1 = balanceVisibility.get();
            } else {
                viewModelBoolean1 = false;
            }
            if (changedFlags != 0) {
                dirtyFlags |= viewModelBoolean1 ? 16 : 8;
            }
            // Worked case: an observable holding true leaves the value 0, which is View.VISIBLE;
            // false, a null observable or a null view model gives View.GONE, so the bar takes no
            // layout space.
            if (!viewModelBoolean1) {
                viewModelInt1 = View.GONE;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Same mask as above, so progressBar is touched only when its visibility was
            // recomputed in this pass.
            this.progressBar.setVisibility(viewModelInt1);
        }
    }

    public FragmentBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching slot 0 used in executeBindings.
        // The casts follow the base class's parameter order, not slot order, so each slot number
        // must fit both the parameter's type and the view in the layout; a wrong number fails with
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root,
                1,
                (ConstraintLayout) bindings[131],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[69],
                (Button) bindings[132],
                (Button) bindings[133],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[68],
                (ConstraintLayout) bindings[116],
                (CoordinatorLayout) bindings[2],
                (View) bindings[134],
                (View) bindings[80],
                (View) bindings[135],
                (View) bindings[83],
                (View) bindings[14],
                (View) bindings[17],
                (View) bindings[20],
                (View) bindings[23],
                (View) bindings[32],
                (View) bindings[38],
                (View) bindings[86],
                (View) bindings[41],
                (View) bindings[44],
                (View) bindings[35],
                (View) bindings[50],
                (View) bindings[53],
                (View) bindings[56],
                (View) bindings[59],
                (View) bindings[62],
                (View) bindings[65],
                (View) bindings[98],
                (View) bindings[89],
                (View) bindings[101],
                (View) bindings[104],
                (View) bindings[107],
                (View) bindings[110],
                (View) bindings[113],
                (View) bindings[92],
                (View) bindings[95],
                (View) bindings[47],
                (View) bindings[122],
                (View) bindings[125],
                (View) bindings[128],
                (View) bindings[74],
                (View) bindings[77],
                (View) bindings[119],
                (View) bindings[11],
                (View) bindings[29],
                (View) bindings[73],
                (View) bindings[76],
                (View) bindings[118],
                (View) bindings[10],
                (View) bindings[28],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[70],
                (TextView) bindings[72],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (TextView) bindings[66],
                (TextView) bindings[67],
                (TextView) bindings[63],
                (TextView) bindings[64],
                (TextView) bindings[60],
                (TextView) bindings[61],
                (TextView) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[105],
                (TextView) bindings[106],
                (TextView) bindings[111],
                (TextView) bindings[112],
                (TextView) bindings[84],
                (TextView) bindings[85],
                (TextView) bindings[54],
                (TextView) bindings[55],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[81],
                (TextView) bindings[82],
                (TextView) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[129],
                (TextView) bindings[130],
                (TextView) bindings[126],
                (TextView) bindings[127],
                (TextView) bindings[120],
                (TextView) bindings[121],
                (TextView) bindings[102],
                (TextView) bindings[103],
                (TextView) bindings[99],
                (TextView) bindings[100],
                (TextView) bindings[51],
                (TextView) bindings[52],
                (TextView) bindings[78],
                (TextView) bindings[79],
                (TextView) bindings[75],
                (TextView) bindings[96],
                (TextView) bindings[97],
                (TextView) bindings[27],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[117],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[9],
                (IconTextView) bindings[71],
                (TextView) bindings[108],
                (TextView) bindings[109],
                (TextView) bindings[114],
                (TextView) bindings[115],
                (TextView) bindings[87],
                (TextView) bindings[88],
                (TextView) bindings[57],
                (TextView) bindings[58],
                (TextView) bindings[93],
                (TextView) bindings[94],
                (TextView) bindings[123],
                (TextView) bindings[124],
                (TextView) bindings[90],
                (TextView) bindings[91],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (ConstraintLayout) bindings[3],
                (ContentLoadingProgressBar) bindings[1],
                (SwipeRefreshLayout) bindings[0],
                (NestedScrollView) bindings[4],
                (DynamicWidthSpinner) bindings[6]);

        // Slots 0 and 1 were found by their binding tags rather than by id; clearing the tags
        // afterwards leaves them free for other code.
        this.progressBar.setTag(null);
        this.pullToRefresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every binding dirty so the first scheduled pass sets the bar's initial visibility
        // even before any view model is set.
        this.invalidateAll();
    }

    public void setViewModel(@Nullable BalanceViewModel viewModel) {
        // The view model is stored before bit 2 is set, so the pass requested below reads the new
        // value; null is accepted and hides the bar.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners on this binding that variable 6 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public final boolean onChangeBalanceVisibility(ObservableBoolean balanceVisibility, int fieldId) {
        // ObservableBoolean reports a value change with field id 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                // Returning true tells the data-binding runtime the change matters, so it
                // schedules a rebind that picks up bit 1.
                return true;
            }
        }
        return false;
    }
}
