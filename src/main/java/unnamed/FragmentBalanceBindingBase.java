/*
 * Keeps direct references to the balance layout's views, so callers reach each view as a field
 * instead of searching the view tree. The protected constructor takes the binding component, root
 * and local field count for ViewDataBinding, then every view in ASCII order of its field name, and
 * stores each argument in the matching final field. mViewModel is the only mutable state, and it
 * is left for subclasses to set. Many parameters share a type, so the order in which a subclass
 * passes views is the only thing that ties each view to its field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;

/**
 * The views of fragment_balance that FragmentBalanceBinding hands over, in its constructor's order,
 * and the balance screen's view model, whose flag the progress bar follows.
 */
public abstract class FragmentBalanceBindingBase extends ViewDataBinding {
    /**
     * Every view field is public final, so it can be read without a getter and is fixed once the
     * constructor has run; a different view needs a new binding.
     */
    public final Button btnAddFund, btnWithdraw;
    /**
     * These containers are typed as ConstraintLayout. Changing one of them to another layout class
     * in the XML also means changing this field type and the matching constructor parameter.
     */
    public final ConstraintLayout addOrWithdrawFund, block1Balance, cardViewBalance1,
            cardViewBalance2, cardViewBalance3, cardViewBalance4, headerBalance, outerLayout;
    /**
     * ContentLoadingProgressBar waits a minimum delay before show() makes it appear, and once
     * shown, hide() keeps it up for a minimum time. Its visibility can therefore lag a change of
     * state for a moment.
     */
    public final ContentLoadingProgressBar progressBar;
    public final CoordinatorLayout coordinatorLayoutBalance;
    /**
     * The spinner keeps its specific DynamicWidthSpinner type, so callers can use that class's
     * members without a cast.
     */
    public final DynamicWidthSpinner spinnerBalanceList;
    /**
     * lblRupees1 is the only label typed IconTextView; every other label is a plain TextView,
     * which is why it is declared on its own.
     */
    public final IconTextView lblRupees1;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout pullToRefresh;
    /**
     * Most names here come in pairs: a name, and the same name ending in Value. Search for them
     * exactly as spelled: lb1LimitsAvailable has the digit 1, lblBuyExposureLimitsvalue has a
     * lower-case v, and lblSlbmLimit sits beside lblSlbmValue. A few names, such as
     * lblLimitsAssigned, lblMarginAvailable and lblRmsSublimit, have no Value partner.
     */
    public final TextView balanceLevel, lb1LimitsAvailable, lb1LimitsAvailableValue,
            lblAdhocCashMargin, lblAdhocCashMarginValue, lblAdhocCommodityMargin,
            lblAdhocCommodityMarginValue, lblAdhocCurrencyMargin, lblAdhocCurrencyMarginValue,
            lblAdhocFOMargin, lblAdhocFOMarginValue, lblAdhocMargin, lblAdhocMarginValue,
            lblBuyExpFutureLimit, lblBuyExpFutureLimitValue, lblBuyExpOptionLimit,
            lblBuyExpOptionLimitValue, lblBuyExposureLimits, lblBuyExposureLimitsvalue,
            lblCNCSellBenefit, lblCNCSellBenefitValue, lblCashAvailable, lblCashAvailableValue,
            lblCashMarginAvailable, lblCashMarginAvailableValue, lblCncLimits, lblCncLimitsValue,
            lblDirectCollateral, lblDirectCollateralValue, lblElm, lblElmValue, lblExpMarginPresent,
            lblExpMarginPresentValue, lblGrossEmp, lblGrossEmpValue,
            lblGrossExposureDerivativeLimit, lblGrossExposureDerivativeLimitValue,
            lblGrossExposureLimits, lblGrossExposureLimitsValue, lblHoldingCollateral,
            lblHoldingCollateralValue, lblLimitAvailable, lblLimitAvailableValue, lblLimitsAssigned,
            lblMTMLossLimit, lblMTMLossLimitValue, lblMarginAvailable, lblMarginUtilize,
            lblMarginUtilizeValue, lblMarginUtilized, lblNationalCash, lblNationalCashValue,
            lblNetMarginAvailable, lblNetMarginAvailableValue, lblPayInAmount, lblPayInAmountValue,
            lblPayoutAmount, lblPayoutAmountValue, lblRealizedGain, lblRealizedGainValue,
            lblRmsSublimit, lblSellExpFutureLimit, lblSellExpFutureLimitValue,
            lblSellExpOptionLimit, lblSellExpOptionLimitValue, lblSellExposure,
            lblSellExposureValue, lblSellOptionsPremium, lblSellOptionsPremiumValue, lblSlbmLimit,
            lblSlbmValue, lblSpanMarginPresent, lblSpanMarginPresentValue,
            lblTurnOverOrderLevelLimit, lblTurnOverOrderLevelLimitValue, lblUnRealizedGain,
            lblUnRealizedGainValue;
    /**
     * The divider numbering has gaps, with no div7 to div12 and no div15, and div0 and div01 are
     * distinct fields. The highest number therefore says nothing about how many dividers there
     * are.
     */
    public final View div, div0, div01, div1, div13, div14, div16, div17, div18, div19, div2, div20,
            div21, div22, div23, div24, div25, div26, div27, div28, div29, div3, div30, div31,
            div32, div33, div34, div35, div36, div37, div4, div5, div6, divBottom, divBottom1,
            divBottom2, divBottom3, divBottom4, divTop, divTop1, divTop2, divTop3, divTop4;
    /**
     * This field is protected and not final, and the constructor never sets it, so it stays null
     * until a subclass assigns it. Code that reads it has to allow for null.
     */
    protected BalanceViewModel mViewModel;

    /**
     * Protected, so only subclasses and this package can build one. The constructor does no lookup
     * and no checks: every view arrives already found, and each argument, null included, is stored
     * unchanged.
     */
    protected FragmentBalanceBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout addOrWithdrawFund,
            TextView balanceLevel,
            ConstraintLayout block1Balance,
            Button btnAddFund,
            Button btnWithdraw,
            ConstraintLayout cardViewBalance1,
            ConstraintLayout cardViewBalance2,
            ConstraintLayout cardViewBalance3,
            ConstraintLayout cardViewBalance4,
            CoordinatorLayout coordinatorLayoutBalance,
            View div,
            View div0,
            View div01,
            View div1,
            View div13,
            View div14,
            View div16,
            View div17,
            View div18,
            View div19,
            View div2,
            View div20,
            View div21,
            View div22,
            View div23,
            View div24,
            View div25,
            View div26,
            View div27,
            View div28,
            View div29,
            View div3,
            View div30,
            View div31,
            View div32,
            View div33,
            View div34,
            View div35,
            View div36,
            View div37,
            View div4,
            View div5,
            View div6,
            View divBottom,
            View divBottom1,
            View divBottom2,
            View divBottom3,
            View divBottom4,
            View divTop,
            View divTop1,
            View divTop2,
            View divTop3,
            View divTop4,
            ConstraintLayout headerBalance,
            TextView lb1LimitsAvailable,
            TextView lb1LimitsAvailableValue,
            TextView lblAdhocCashMargin,
            TextView lblAdhocCashMarginValue,
            TextView lblAdhocCommodityMargin,
            TextView lblAdhocCommodityMarginValue,
            TextView lblAdhocCurrencyMargin,
            TextView lblAdhocCurrencyMarginValue,
            TextView lblAdhocFOMargin,
            TextView lblAdhocFOMarginValue,
            TextView lblAdhocMargin,
            TextView lblAdhocMarginValue,
            TextView lblBuyExpFutureLimit,
            TextView lblBuyExpFutureLimitValue,
            TextView lblBuyExpOptionLimit,
            TextView lblBuyExpOptionLimitValue,
            TextView lblBuyExposureLimits,
            TextView lblBuyExposureLimitsvalue,
            TextView lblCNCSellBenefit,
            TextView lblCNCSellBenefitValue,
            TextView lblCashAvailable,
            TextView lblCashAvailableValue,
            TextView lblCashMarginAvailable,
            TextView lblCashMarginAvailableValue,
            TextView lblCncLimits,
            TextView lblCncLimitsValue,
            TextView lblDirectCollateral,
            TextView lblDirectCollateralValue,
            TextView lblElm,
            TextView lblElmValue,
            TextView lblExpMarginPresent,
            TextView lblExpMarginPresentValue,
            TextView lblGrossEmp,
            TextView lblGrossEmpValue,
            TextView lblGrossExposureDerivativeLimit,
            TextView lblGrossExposureDerivativeLimitValue,
            TextView lblGrossExposureLimits,
            TextView lblGrossExposureLimitsValue,
            TextView lblHoldingCollateral,
            TextView lblHoldingCollateralValue,
            TextView lblLimitAvailable,
            TextView lblLimitAvailableValue,
            TextView lblLimitsAssigned,
            TextView lblMTMLossLimit,
            TextView lblMTMLossLimitValue,
            TextView lblMarginAvailable,
            TextView lblMarginUtilize,
            TextView lblMarginUtilizeValue,
            TextView lblMarginUtilized,
            TextView lblNationalCash,
            TextView lblNationalCashValue,
            TextView lblNetMarginAvailable,
            TextView lblNetMarginAvailableValue,
            TextView lblPayInAmount,
            TextView lblPayInAmountValue,
            TextView lblPayoutAmount,
            TextView lblPayoutAmountValue,
            TextView lblRealizedGain,
            TextView lblRealizedGainValue,
            TextView lblRmsSublimit,
            IconTextView lblRupees1,
            TextView lblSellExpFutureLimit,
            TextView lblSellExpFutureLimitValue,
            TextView lblSellExpOptionLimit,
            TextView lblSellExpOptionLimitValue,
            TextView lblSellExposure,
            TextView lblSellExposureValue,
            TextView lblSellOptionsPremium,
            TextView lblSellOptionsPremiumValue,
            TextView lblSlbmLimit,
            TextView lblSlbmValue,
            TextView lblSpanMarginPresent,
            TextView lblSpanMarginPresentValue,
            TextView lblTurnOverOrderLevelLimit,
            TextView lblTurnOverOrderLevelLimitValue,
            TextView lblUnRealizedGain,
            TextView lblUnRealizedGainValue,
            ConstraintLayout outerLayout,
            ContentLoadingProgressBar progressBar,
            SwipeRefreshLayout pullToRefresh,
            NestedScrollView scrollView,
            DynamicWidthSpinner spinnerBalanceList) {
        // Java requires the super call first. ViewDataBinding keeps root as the binding's root
        // view and takes localFieldCount as the number of observable fields it will track.
        super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter of the same name. Parameters follow name order, not type,
        // so a new view has to be added to the field declarations, to the parameter list and here,
        // all at the spot where its name sorts. The subclass must pass it at that same position.
        this.addOrWithdrawFund = addOrWithdrawFund;
        this.balanceLevel = balanceLevel;
        this.block1Balance = block1Balance;
        this.btnAddFund = btnAddFund;
        this.btnWithdraw = btnWithdraw;
        this.cardViewBalance1 = cardViewBalance1;
        this.cardViewBalance2 = cardViewBalance2;
        this.cardViewBalance3 = cardViewBalance3;
        this.cardViewBalance4 = cardViewBalance4;
        this.coordinatorLayoutBalance = coordinatorLayoutBalance;
        // The dividers follow the same ASCII order, so div2 comes after div19 and div3 after
        // div29. A new divider goes where its name sorts, not where its number falls.
        this.div = div;
        this.div0 = div0;
        this.div01 = div01;
        this.div1 = div1;
        this.div13 = div13;
        this.div14 = div14;
        this.div16 = div16;
        this.div17 = div17;
        this.div18 = div18;
        this.div19 = div19;
        this.div2 = div2;
        this.div20 = div20;
        this.div21 = div21;
        this.div22 = div22;
        this.div23 = div23;
        this.div24 = div24;
        this.div25 = div25;
        this.div26 = div26;
        this.div27 = div27;
        this.div28 = div28;
        this.div29 = div29;
        this.div3 = div3;
        this.div30 = div30;
        this.div31 = div31;
        this.div32 = div32;
        this.div33 = div33;
        this.div34 = div34;
        this.div35 = div35;
        this.div36 = div36;
        this.div37 = div37;
        this.div4 = div4;
        this.div5 = div5;
        this.div6 = div6;
        this.divBottom = divBottom;
        this.divBottom1 = divBottom1;
        this.divBottom2 = divBottom2;
        this.divBottom3 = divBottom3;
        this.divBottom4 = divBottom4;
        this.divTop = divTop;
        this.divTop1 = divTop1;
        this.divTop2 = divTop2;
        this.divTop3 = divTop3;
        this.divTop4 = divTop4;
        this.headerBalance = headerBalance;
        // lb1LimitsAvailable sorts before lblAdhocCashMargin because the digit 1 comes before the
        // letter l in ASCII.
        this.lb1LimitsAvailable = lb1LimitsAvailable;
        this.lb1LimitsAvailableValue = lb1LimitsAvailableValue;
        this.lblAdhocCashMargin = lblAdhocCashMargin;
        this.lblAdhocCashMarginValue = lblAdhocCashMarginValue;
        this.lblAdhocCommodityMargin = lblAdhocCommodityMargin;
        this.lblAdhocCommodityMarginValue = lblAdhocCommodityMarginValue;
        this.lblAdhocCurrencyMargin = lblAdhocCurrencyMargin;
        this.lblAdhocCurrencyMarginValue = lblAdhocCurrencyMarginValue;
        this.lblAdhocFOMargin = lblAdhocFOMargin;
        this.lblAdhocFOMarginValue = lblAdhocFOMarginValue;
        this.lblAdhocMargin = lblAdhocMargin;
        this.lblAdhocMarginValue = lblAdhocMarginValue;
        this.lblBuyExpFutureLimit = lblBuyExpFutureLimit;
        this.lblBuyExpFutureLimitValue = lblBuyExpFutureLimitValue;
        this.lblBuyExpOptionLimit = lblBuyExpOptionLimit;
        this.lblBuyExpOptionLimitValue = lblBuyExpOptionLimitValue;
        this.lblBuyExposureLimits = lblBuyExposureLimits;
        this.lblBuyExposureLimitsvalue = lblBuyExposureLimitsvalue;
        // lblCNCSellBenefit comes before lblCashAvailable because upper-case N sorts before
        // lower-case a. The order is case-sensitive.
        this.lblCNCSellBenefit = lblCNCSellBenefit;
        this.lblCNCSellBenefitValue = lblCNCSellBenefitValue;
        this.lblCashAvailable = lblCashAvailable;
        this.lblCashAvailableValue = lblCashAvailableValue;
        this.lblCashMarginAvailable = lblCashMarginAvailable;
        this.lblCashMarginAvailableValue = lblCashMarginAvailableValue;
        this.lblCncLimits = lblCncLimits;
        this.lblCncLimitsValue = lblCncLimitsValue;
        this.lblDirectCollateral = lblDirectCollateral;
        this.lblDirectCollateralValue = lblDirectCollateralValue;
        this.lblElm = lblElm;
        this.lblElmValue = lblElmValue;
        this.lblExpMarginPresent = lblExpMarginPresent;
        this.lblExpMarginPresentValue = lblExpMarginPresentValue;
        this.lblGrossEmp = lblGrossEmp;
        this.lblGrossEmpValue = lblGrossEmpValue;
        this.lblGrossExposureDerivativeLimit = lblGrossExposureDerivativeLimit;
        this.lblGrossExposureDerivativeLimitValue = lblGrossExposureDerivativeLimitValue;
        this.lblGrossExposureLimits = lblGrossExposureLimits;
        this.lblGrossExposureLimitsValue = lblGrossExposureLimitsValue;
        this.lblHoldingCollateral = lblHoldingCollateral;
        this.lblHoldingCollateralValue = lblHoldingCollateralValue;
        this.lblLimitAvailable = lblLimitAvailable;
        this.lblLimitAvailableValue = lblLimitAvailableValue;
        this.lblLimitsAssigned = lblLimitsAssigned;
        this.lblMTMLossLimit = lblMTMLossLimit;
        this.lblMTMLossLimitValue = lblMTMLossLimitValue;
        this.lblMarginAvailable = lblMarginAvailable;
        this.lblMarginUtilize = lblMarginUtilize;
        this.lblMarginUtilizeValue = lblMarginUtilizeValue;
        this.lblMarginUtilized = lblMarginUtilized;
        this.lblNationalCash = lblNationalCash;
        this.lblNationalCashValue = lblNationalCashValue;
        this.lblNetMarginAvailable = lblNetMarginAvailable;
        this.lblNetMarginAvailableValue = lblNetMarginAvailableValue;
        this.lblPayInAmount = lblPayInAmount;
        this.lblPayInAmountValue = lblPayInAmountValue;
        this.lblPayoutAmount = lblPayoutAmount;
        this.lblPayoutAmountValue = lblPayoutAmountValue;
        this.lblRealizedGain = lblRealizedGain;
        this.lblRealizedGainValue = lblRealizedGainValue;
        this.lblRmsSublimit = lblRmsSublimit;
        // lblRupees1 sits between lblRmsSublimit and lblSellExpFutureLimit by name, even though
        // its type differs. A parameter's position is decided by its name alone.
        this.lblRupees1 = lblRupees1;
        this.lblSellExpFutureLimit = lblSellExpFutureLimit;
        this.lblSellExpFutureLimitValue = lblSellExpFutureLimitValue;
        this.lblSellExpOptionLimit = lblSellExpOptionLimit;
        this.lblSellExpOptionLimitValue = lblSellExpOptionLimitValue;
        this.lblSellExposure = lblSellExposure;
        this.lblSellExposureValue = lblSellExposureValue;
        this.lblSellOptionsPremium = lblSellOptionsPremium;
        this.lblSellOptionsPremiumValue = lblSellOptionsPremiumValue;
        this.lblSlbmLimit = lblSlbmLimit;
        this.lblSlbmValue = lblSlbmValue;
        this.lblSpanMarginPresent = lblSpanMarginPresent;
        this.lblSpanMarginPresentValue = lblSpanMarginPresentValue;
        this.lblTurnOverOrderLevelLimit = lblTurnOverOrderLevelLimit;
        this.lblTurnOverOrderLevelLimitValue = lblTurnOverOrderLevelLimitValue;
        this.lblUnRealizedGain = lblUnRealizedGain;
        this.lblUnRealizedGainValue = lblUnRealizedGainValue;
        // outerLayout and the four assignments after it close the sequence. A view whose name
        // sorts after spinnerBalanceList would add a parameter at the very end.
        this.outerLayout = outerLayout;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.scrollView = scrollView;
        // This is the last step. Nothing here reads the views, attaches listeners or sets
        // mViewModel, so all behaviour is left to subclasses and callers.
        this.spinnerBalanceList = spinnerBalanceList;
    }
}
