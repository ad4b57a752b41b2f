/*
 * Keeps typed references to the quote screen's views, plus the screen's view model, in an abstract
 * data-binding class. A subclass passes a DataBindingComponent, the root view, a local field count
 * and every child view to the constructor. The constructor hands the first three to
 * ViewDataBinding and stores each view in a public final field of the same name, so callers can
 * reach the views through these fields. The viewModel field is not set here, so it stays null
 * until other code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.textView.IconTextView;

/**
 * The views of fragment_quotes that MarketQuoteDetailBinding hands over, in its constructor's order,
 * and the quote screen's view model, whose flag the progress bar follows.
 */
public abstract class QuoteBinding extends ViewDataBinding {
    /**
     * Fields are grouped by view type, while the constructor takes them in its own order, one
     * parameter per field. A field's place in this list says nothing about its place in the
     * parameter list.
     */
    public final CardView cardView;
    /**
     * Names that look like one series do not share a type: block01, block10 and block11 are
     * ConstraintLayouts here, while block0 and block1 are LinearLayouts declared further down.
     */
    public final ConstraintLayout block01, block06, block07, block08, block09, block10, block11,
            block2, block3, block4, constraintLayout, constraintLayout01, constraintLayout02,
            constraintLayout03, constraintLayout04, constraintLayout1, constraintLayout2,
            constraintLayoutInstrumentInfoHeader, constraintLayoutLess,
            constraintLayoutMarketDepthBody, constraintLayoutMarketDepthHeader,
            constraintLayoutMore, constraintLayoutOtherInfoHeader;
    /**
     * This class only stores the reference and never calls the bar. ContentLoadingProgressBar
     * itself delays show() and hide(), so a short load does not make the bar flash.
     */
    public final ContentLoadingProgressBar progressBar;
    /**
     * The coordinator layout, the nested scroll view and the refresh layout are each stored as a
     * single field. This class sets up no scrolling or refresh behaviour between them.
     */
    public final CoordinatorLayout coordinatorLayoutQuotes;
    /**
     * IconTextView is an app class from its ui.textView package, and the constructor requires each
     * of these four views to be of that type.
     */
    public final IconTextView iconLadder, iconOptionChain, marketDepthClose, marketDepthOpen;
    /**
     * The only ImageView. The lblViewChart label is a separate TextView field.
     */
    public final ImageView iconViewChart;
    public final LinearLayout block0, block1;
    public final NestedScrollView nestedScrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TableLayout tableLayout;
    /**
     * The digit strings in these names do not form a sequence: tableRow01, tableRow010 and
     * tableRow10 are three different rows. ltpyLayout and openInterestLayout are TableRows too,
     * despite the Layout suffix.
     */
    public final TableRow ltpyLayout, openInterestLayout, tableRow0, tableRow001, tableRow01,
            tableRow010, tableRow02, tableRow03, tableRow04, tableRow05, tableRow06, tableRow07,
            tableRow08, tableRow09, tableRow1, tableRow10, tableRow101, tableRow11, tableRow110,
            tableRow12, tableRow13, tableRow14, tableRow15, tableRow16, tableRow17, tableRow18,
            tableRow19, tableRow2, tableRow20, tableRow21, tableRow22, tableRow23, tableRow24,
            tableRow25, tableRow26, tableRow27, tableRow3, tableRow31, tableRow4, tableRow41,
            tableRow5, tableRow51, tableRow6, tableRow7, tableRow8;
    /**
     * Many text views come in Text/Value pairs, but the pattern is not uniform: faceValue pairs
     * with faceValueText, lastTradedQtyValue pairs with lastTradedQtyValueText, and many lbl
     * fields stand alone. All of these share the type TextView, so passing two of them in swapped
     * order type-checks and only shows up as data in the wrong place at run time.
     */
    public final TextView boardLotQtyText, boardLotQtyValue, bookClsEndTimeText,
            bookClsEndTimeValue, bookClsStartTimeText, bookClsStartTimeValue, companyNameText,
            companyNameValue, corporateActionText, corporateActionValue, creditRatingText,
            creditRatingValue, deliveryUnitText, deliveryUnitValue, exDateText, exDateValue,
            expiryDateText, expiryDateValue, faceValue, faceValueText, freezeQtyText,
            freezeQtyValue, instrumentIdText, instrumentIdValue, isinCodeText, isinCodeValue,
            issueStartDateText, issueStartDateValue, issuedCapitalText, issuedCapitalValue,
            lastTradedQtyValue, lastTradedQtyValueText, lbl52WeekHigh1, lbl52WeekLowHighValue,
            lblAvgTradeAmount, lblAvgTradePrice, lblBidMarketDepth, lblBidMarketDepthValue,
            lblBidMarketDepthValue1, lblBidMarketDepthValue2, lblBidMarketDepthValue3,
            lblBidMarketDepthValue4, lblBuy, lblInstrumentInfo, lblLTPY, lblLastTradeTime,
            lblLastTradeTimeValue, lblLess, lblLowerLimit, lblLowerLimitAmount, lblMarketDepth,
            lblMore, lblOfferMarketDepth, lblOfferMarketDepthValue, lblOfferMarketDepthValue1,
            lblOfferMarketDepthValue2, lblOfferMarketDepthValue3, lblOfferMarketDepthValue4,
            lblOpenInterest, lblOpenInterestValue, lblOpenMarketDepthSr, lblOptionChain,
            lblOrderMarketDepth, lblOtherInfo, lblQtyMarketDepth, lblQtyMarketDepth1,
            lblQtyMarketDepth1Value, lblQtyMarketDepth1Value1, lblQtyMarketDepth1Value2,
            lblQtyMarketDepth1Value3, lblQtyMarketDepth1Value4, lblQtyMarketDepthValue,
            lblQtyMarketDepthValue1, lblQtyMarketDepthValue2, lblQtyMarketDepthValue3,
            lblQtyMarketDepthValue4, lblSell, lblTotalAskOrder0, lblTotalAskOrder1,
            lblTotalAskOrder2, lblTotalAskOrder3, lblTotalAskOrder4, lblTotalBidOrder0,
            lblTotalBidOrder1, lblTotalBidOrder2, lblTotalBidOrder3, lblTotalBidOrder4,
            lblTotalBidQtyValue1, lblUpdatedTime, lblUpdatedTimeValue, lblUpperLimit,
            lblUpperLimitAmount, lblViewChart, lblVolume, lblVolumeValue, listingDateText,
            listingDateValue, ltpyValue, marketTypeText, marketTypeValue, maturityDateText,
            maturityDateValue, nameWithSeriesText, nameWithSeriesValue, priceQuotationText,
            priceQuotationValue, priceUnitsText, priceUnitsValue, qtyUnitsText, qtyUnitsValue,
            remarksText, remarksValue, securityNameText, securityNameValue, tenderEndPeriodDateText,
            tenderEndPeriodDateValue, tenderStartPeriodDateText, tenderStartPeriodDateValue,
            tickSizeText, tickSizeValue, totalBuyQty, totalSellQty, totalTradedValue,
            totalTradedValueText, txtClose, txtCloseAmount, txtHigh, txtHighAmount, txtLow,
            txtLowAmount, txtOpen, txtOpenAmount;
    /**
     * Plain View fields with no more specific type. Nothing in this class calls any method on
     * them.
     */
    public final View div01, div02, div03, div04, div05, div06, view1, view2, view3, view4, view5;
    /**
     * Unlike the view fields, this one is protected and not final, and the constructor does not
     * assign it. It is therefore null after construction until a subclass or other code in the
     * package sets it, and anything reading it must allow for null.
     */
    protected QuoteViewModel viewModel;

    /**
     * A subclass must pass the arguments in exactly this order. The order is neither grouped by
     * type like the fields nor strictly alphabetical; for example, swipeRefreshLayout comes before
     * securityNameText. Many neighbouring parameters share a type, so a wrong order can still
     * type-check. Adding a view means adding a final field, a parameter and an assignment, because
     * Java rejects a final field that is not assigned in every constructor.
     */
    protected QuoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout block0,
            ConstraintLayout block01,
            ConstraintLayout block06,
            ConstraintLayout block07,
            ConstraintLayout block08,
            ConstraintLayout block09,
            LinearLayout block1,
            ConstraintLayout block10,
            ConstraintLayout block11,
            ConstraintLayout block2,
            ConstraintLayout block3,
            ConstraintLayout block4,
            TextView boardLotQtyText,
            TextView boardLotQtyValue,
            TextView bookClsEndTimeText,
            TextView bookClsEndTimeValue,
            TextView bookClsStartTimeText,
            TextView bookClsStartTimeValue,
            CardView cardView,
            TextView companyNameText,
            TextView companyNameValue,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout01,
            ConstraintLayout constraintLayout02,
            ConstraintLayout constraintLayout03,
            ConstraintLayout constraintLayout04,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayoutInstrumentInfoHeader,
            ConstraintLayout constraintLayoutLess,
            ConstraintLayout constraintLayoutMarketDepthBody,
            ConstraintLayout constraintLayoutMarketDepthHeader,
            ConstraintLayout constraintLayoutMore,
            ConstraintLayout constraintLayoutOtherInfoHeader,
            CoordinatorLayout coordinatorLayoutQuotes,
            TextView corporateActionText,
            TextView corporateActionValue,
            TextView creditRatingText,
            TextView creditRatingValue,
            TextView deliveryUnitText,
            TextView deliveryUnitValue,
            View div01,
            View div02,
            View div03,
            View div04,
            View div05,
            View div06,
            TextView exDateText,
            TextView exDateValue,
            TextView expiryDateText,
            TextView expiryDateValue,
            TextView faceValue,
            TextView faceValueText,
            TextView freezeQtyText,
            TextView freezeQtyValue,
            IconTextView iconLadder,
            IconTextView iconOptionChain,
            ImageView iconViewChart,
            TextView instrumentIdText,
            TextView instrumentIdValue,
            TextView isinCodeText,
            TextView isinCodeValue,
            TextView issueStartDateText,
            TextView issueStartDateValue,
            TextView issuedCapitalText,
            TextView issuedCapitalValue,
            TextView lastTradedQtyValue,
            TextView lastTradedQtyValueText,
            TextView lbl52WeekHigh1,
            TextView lbl52WeekLowHighValue,
            TextView lblAvgTradeAmount,
            TextView lblAvgTradePrice,
            TextView lblBidMarketDepth,
            TextView lblBidMarketDepthValue,
            TextView lblBidMarketDepthValue1,
            TextView lblBidMarketDepthValue2,
            TextView lblBidMarketDepthValue3,
            TextView lblBidMarketDepthValue4,
            TextView lblBuy,
            TextView lblInstrumentInfo,
            TextView lblLTPY,
            TextView lblLastTradeTime,
            TextView lblLastTradeTimeValue,
            TextView lblLess,
            TextView lblLowerLimit,
            TextView lblLowerLimitAmount,
            TextView lblMarketDepth,
            TextView lblMore,
            TextView lblOfferMarketDepth,
            TextView lblOfferMarketDepthValue,
            TextView lblOfferMarketDepthValue1,
            TextView lblOfferMarketDepthValue2,
            TextView lblOfferMarketDepthValue3,
            TextView lblOfferMarketDepthValue4,
            TextView lblOpenInterest,
            TextView lblOpenInterestValue,
            TextView lblOpenMarketDepthSr,
            TextView lblOptionChain,
            TextView lblOrderMarketDepth,
            TextView lblOtherInfo,
            TextView lblQtyMarketDepth,
            TextView lblQtyMarketDepth1,
            TextView lblQtyMarketDepth1Value,
            TextView lblQtyMarketDepth1Value1,
            TextView lblQtyMarketDepth1Value2,
            TextView lblQtyMarketDepth1Value3,
            TextView lblQtyMarketDepth1Value4,
            TextView lblQtyMarketDepthValue,
            TextView lblQtyMarketDepthValue1,
            TextView lblQtyMarketDepthValue2,
            TextView lblQtyMarketDepthValue3,
            TextView lblQtyMarketDepthValue4,
            TextView lblSell,
            TextView lblTotalAskOrder0,
            TextView lblTotalAskOrder1,
            TextView lblTotalAskOrder2,
            TextView lblTotalAskOrder3,
            TextView lblTotalAskOrder4,
            TextView lblTotalBidOrder0,
            TextView lblTotalBidOrder1,
            TextView lblTotalBidOrder2,
            TextView lblTotalBidOrder3,
            TextView lblTotalBidOrder4,
            TextView lblTotalBidQtyValue1,
            TextView lblUpdatedTime,
            TextView lblUpdatedTimeValue,
            TextView lblUpperLimit,
            TextView lblUpperLimitAmount,
            TextView lblViewChart,
            TextView lblVolume,
            TextView lblVolumeValue,
            TextView listingDateText,
            TextView listingDateValue,
            TableRow ltpyLayout,
            TextView ltpyValue,
            IconTextView marketDepthClose,
            IconTextView marketDepthOpen,
            TextView marketTypeText,
            TextView marketTypeValue,
            TextView maturityDateText,
            TextView maturityDateValue,
            TextView nameWithSeriesText,
            TextView nameWithSeriesValue,
            NestedScrollView nestedScrollView,
            TableRow openInterestLayout,
            TextView priceQuotationText,
            TextView priceQuotationValue,
            TextView priceUnitsText,
            TextView priceUnitsValue,
            ContentLoadingProgressBar progressBar,
            TextView qtyUnitsText,
            TextView qtyUnitsValue,
            TextView remarksText,
            TextView remarksValue,
            SwipeRefreshLayout swipeRefreshLayout,
            TextView securityNameText,
            TextView securityNameValue,
            TableLayout tableLayout,
            TableRow tableRow0,
            TableRow tableRow001,
            TableRow tableRow01,
            TableRow tableRow010,
            TableRow tableRow02,
            TableRow tableRow03,
            TableRow tableRow04,
            TableRow tableRow05,
            TableRow tableRow06,
            TableRow tableRow07,
            TableRow tableRow08,
            TableRow tableRow09,
            TableRow tableRow1,
            TableRow tableRow10,
            TableRow tableRow101,
            TableRow tableRow11,
            TableRow tableRow110,
            TableRow tableRow12,
            TableRow tableRow13,
            TableRow tableRow14,
            TableRow tableRow15,
            TableRow tableRow16,
            TableRow tableRow17,
            TableRow tableRow18,
            TableRow tableRow19,
            TableRow tableRow2,
            TableRow tableRow20,
            TableRow tableRow21,
            TableRow tableRow22,
            TableRow tableRow23,
            TableRow tableRow24,
            TableRow tableRow25,
            TableRow tableRow26,
            TableRow tableRow27,
            TableRow tableRow3,
            TableRow tableRow31,
            TableRow tableRow4,
            TableRow tableRow41,
            TableRow tableRow5,
            TableRow tableRow51,
            TableRow tableRow6,
            TableRow tableRow7,
            TableRow tableRow8,
            TextView tenderEndPeriodDateText,
            TextView tenderEndPeriodDateValue,
            TextView tenderStartPeriodDateText,
            TextView tenderStartPeriodDateValue,
            TextView tickSizeText,
            TextView tickSizeValue,
            TextView totalBuyQty,
            TextView totalSellQty,
            TextView totalTradedValue,
            TextView totalTradedValueText,
            TextView txtClose,
            TextView txtCloseAmount,
            TextView txtHigh,
            TextView txtHighAmount,
            TextView txtLow,
            TextView txtLowAmount,
            TextView txtOpen,
            TextView txtOpenAmount,
            View view1,
            View view2,
            View view3,
            View view4,
            View view5) {
        // Java requires this call before any field is set. ViewDataBinding keeps the root view and
        // uses localFieldCount to size its table of observed fields; the component argument is
        // passed on as received.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order, not the field declaration order. Each stores the
        // reference as given with no null check, so a null argument leaves its field null.
        this.block0 = block0;
        this.block01 = block01;
        this.block06 = block06;
        this.block07 = block07;
        this.block08 = block08;
        this.block09 = block09;
        this.block1 = block1;
        this.block10 = block10;
        this.block11 = block11;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.boardLotQtyText = boardLotQtyText;
        this.boardLotQtyValue = boardLotQtyValue;
        this.bookClsEndTimeText = bookClsEndTimeText;
        this.bookClsEndTimeValue = bookClsEndTimeValue;
        this.bookClsStartTimeText = bookClsStartTimeText;
        this.bookClsStartTimeValue = bookClsStartTimeValue;
        // cardView is assigned among the b and c names, as in the parameter list, though it heads
        // the field declarations.
        this.cardView = cardView;
        this.companyNameText = companyNameText;
        this.companyNameValue = companyNameValue;
        this.constraintLayout = constraintLayout;
        this.constraintLayout01 = constraintLayout01;
        this.constraintLayout02 = constraintLayout02;
        this.constraintLayout03 = constraintLayout03;
        this.constraintLayout04 = constraintLayout04;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayoutInstrumentInfoHeader = constraintLayoutInstrumentInfoHeader;
        this.constraintLayoutLess = constraintLayoutLess;
        this.constraintLayoutMarketDepthBody = constraintLayoutMarketDepthBody;
        this.constraintLayoutMarketDepthHeader = constraintLayoutMarketDepthHeader;
        this.constraintLayoutMore = constraintLayoutMore;
        this.constraintLayoutOtherInfoHeader = constraintLayoutOtherInfoHeader;
        this.coordinatorLayoutQuotes = coordinatorLayoutQuotes;
        this.corporateActionText = corporateActionText;
        this.corporateActionValue = corporateActionValue;
        this.creditRatingText = creditRatingText;
        this.creditRatingValue = creditRatingValue;
        this.deliveryUnitText = deliveryUnitText;
        this.deliveryUnitValue = deliveryUnitValue;
        this.div01 = div01;
        this.div02 = div02;
        this.div03 = div03;
        this.div04 = div04;
        this.div05 = div05;
        this.div06 = div06;
        this.exDateText = exDateText;
        this.exDateValue = exDateValue;
        this.expiryDateText = expiryDateText;
        this.expiryDateValue = expiryDateValue;
        this.faceValue = faceValue;
        this.faceValueText = faceValueText;
        this.freezeQtyText = freezeQtyText;
        this.freezeQtyValue = freezeQtyValue;
        // iconLadder and iconOptionChain must be IconTextViews, while iconViewChart, passed right
        // after them, is an ImageView. Because the types differ, swapping arguments within this
        // run fails to compile.
        this.iconLadder = iconLadder;
        this.iconOptionChain = iconOptionChain;
        this.iconViewChart = iconViewChart;
        this.instrumentIdText = instrumentIdText;
        this.instrumentIdValue = instrumentIdValue;
        this.isinCodeText = isinCodeText;
        this.isinCodeValue = isinCodeValue;
        this.issueStartDateText = issueStartDateText;
        this.issueStartDateValue = issueStartDateValue;
        this.issuedCapitalText = issuedCapitalText;
        this.issuedCapitalValue = issuedCapitalValue;
        this.lastTradedQtyValue = lastTradedQtyValue;
        this.lastTradedQtyValueText = lastTradedQtyValueText;
        this.lbl52WeekHigh1 = lbl52WeekHigh1;
        this.lbl52WeekLowHighValue = lbl52WeekLowHighValue;
        this.lblAvgTradeAmount = lblAvgTradeAmount;
        this.lblAvgTradePrice = lblAvgTradePrice;
        this.lblBidMarketDepth = lblBidMarketDepth;
        this.lblBidMarketDepthValue = lblBidMarketDepthValue;
        this.lblBidMarketDepthValue1 = lblBidMarketDepthValue1;
        this.lblBidMarketDepthValue2 = lblBidMarketDepthValue2;
        this.lblBidMarketDepthValue3 = lblBidMarketDepthValue3;
        this.lblBidMarketDepthValue4 = lblBidMarketDepthValue4;
        this.lblBuy = lblBuy;
        this.lblInstrumentInfo = lblInstrumentInfo;
        // lblLTPY, ltpyLayout and ltpyValue differ only in case and suffix. Java names are
        // case-sensitive, so each is its own field with its own argument.
        this.lblLTPY = lblLTPY;
        this.lblLastTradeTime = lblLastTradeTime;
        this.lblLastTradeTimeValue = lblLastTradeTimeValue;
        this.lblLess = lblLess;
        this.lblLowerLimit = lblLowerLimit;
        this.lblLowerLimitAmount = lblLowerLimitAmount;
        this.lblMarketDepth = lblMarketDepth;
        this.lblMore = lblMore;
        this.lblOfferMarketDepth = lblOfferMarketDepth;
        this.lblOfferMarketDepthValue = lblOfferMarketDepthValue;
        this.lblOfferMarketDepthValue1 = lblOfferMarketDepthValue1;
        this.lblOfferMarketDepthValue2 = lblOfferMarketDepthValue2;
        this.lblOfferMarketDepthValue3 = lblOfferMarketDepthValue3;
        this.lblOfferMarketDepthValue4 = lblOfferMarketDepthValue4;
        this.lblOpenInterest = lblOpenInterest;
        this.lblOpenInterestValue = lblOpenInterestValue;
        this.lblOpenMarketDepthSr = lblOpenMarketDepthSr;
        this.lblOptionChain = lblOptionChain;
        this.lblOrderMarketDepth = lblOrderMarketDepth;
        this.lblOtherInfo = lblOtherInfo;
        this.lblQtyMarketDepth = lblQtyMarketDepth;
        this.lblQtyMarketDepth1 = lblQtyMarketDepth1;
        // lblQtyMarketDepth1Value1 to Value4 and lblQtyMarketDepthValue1 to Value4 differ only by
        // the 1 after Depth. Both sets are TextViews, so mixing them up still compiles.
        this.lblQtyMarketDepth1Value = lblQtyMarketDepth1Value;
        this.lblQtyMarketDepth1Value1 = lblQtyMarketDepth1Value1;
        this.lblQtyMarketDepth1Value2 = lblQtyMarketDepth1Value2;
        this.lblQtyMarketDepth1Value3 = lblQtyMarketDepth1Value3;
        this.lblQtyMarketDepth1Value4 = lblQtyMarketDepth1Value4;
        this.lblQtyMarketDepthValue = lblQtyMarketDepthValue;
        this.lblQtyMarketDepthValue1 = lblQtyMarketDepthValue1;
        this.lblQtyMarketDepthValue2 = lblQtyMarketDepthValue2;
        this.lblQtyMarketDepthValue3 = lblQtyMarketDepthValue3;
        this.lblQtyMarketDepthValue4 = lblQtyMarketDepthValue4;
        this.lblSell = lblSell;
        // Numbering starts at 0 for the ask and bid order labels. The market depth value labels
        // above instead start with an unnumbered name and continue from 1 to 4, so the two schemes
        // cannot be indexed the same way.
        this.lblTotalAskOrder0 = lblTotalAskOrder0;
        this.lblTotalAskOrder1 = lblTotalAskOrder1;
        this.lblTotalAskOrder2 = lblTotalAskOrder2;
        this.lblTotalAskOrder3 = lblTotalAskOrder3;
        this.lblTotalAskOrder4 = lblTotalAskOrder4;
        this.lblTotalBidOrder0 = lblTotalBidOrder0;
        this.lblTotalBidOrder1 = lblTotalBidOrder1;
        this.lblTotalBidOrder2 = lblTotalBidOrder2;
        this.lblTotalBidOrder3 = lblTotalBidOrder3;
        this.lblTotalBidOrder4 = lblTotalBidOrder4;
        this.lblTotalBidQtyValue1 = lblTotalBidQtyValue1;
        this.lblUpdatedTime = lblUpdatedTime;
        this.lblUpdatedTimeValue = lblUpdatedTimeValue;
        this.lblUpperLimit = lblUpperLimit;
        this.lblUpperLimitAmount = lblUpperLimitAmount;
        this.lblViewChart = lblViewChart;
        this.lblVolume = lblVolume;
        this.lblVolumeValue = lblVolumeValue;
        this.listingDateText = listingDateText;
        this.listingDateValue = listingDateValue;
        this.ltpyLayout = ltpyLayout;
        this.ltpyValue = ltpyValue;
        this.marketDepthClose = marketDepthClose;
        this.marketDepthOpen = marketDepthOpen;
        this.marketTypeText = marketTypeText;
        this.marketTypeValue = marketTypeValue;
        this.maturityDateText = maturityDateText;
        this.maturityDateValue = maturityDateValue;
        this.nameWithSeriesText = nameWithSeriesText;
        this.nameWithSeriesValue = nameWithSeriesValue;
        this.nestedScrollView = nestedScrollView;
        this.openInterestLayout = openInterestLayout;
        this.priceQuotationText = priceQuotationText;
        this.priceQuotationValue = priceQuotationValue;
        this.priceUnitsText = priceUnitsText;
        this.priceUnitsValue = priceUnitsValue;
        // Stored like any other view. Nothing in this class shows or hides it.
        this.progressBar = progressBar;
        this.qtyUnitsText = qtyUnitsText;
        this.qtyUnitsValue = qtyUnitsValue;
        this.remarksText = remarksText;
        this.remarksValue = remarksValue;
        // Assigned before securityNameText and securityNameValue, matching the parameter list. A
        // subclass that passed these alphabetically would fail to compile, since a TextView cannot
        // fill the SwipeRefreshLayout slot.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.securityNameText = securityNameText;
        this.securityNameValue = securityNameValue;
        // The only TableLayout field. The TableRow fields that follow are stored separately, and
        // this class does not link any row to the table.
        this.tableLayout = tableLayout;
        this.tableRow0 = tableRow0;
        this.tableRow001 = tableRow001;
        this.tableRow01 = tableRow01;
        this.tableRow010 = tableRow010;
        this.tableRow02 = tableRow02;
        this.tableRow03 = tableRow03;
        this.tableRow04 = tableRow04;
        this.tableRow05 = tableRow05;
        this.tableRow06 = tableRow06;
        this.tableRow07 = tableRow07;
        this.tableRow08 = tableRow08;
        this.tableRow09 = tableRow09;
        this.tableRow1 = tableRow1;
        this.tableRow10 = tableRow10;
        this.tableRow101 = tableRow101;
        this.tableRow11 = tableRow11;
        this.tableRow110 = tableRow110;
        this.tableRow12 = tableRow12;
        this.tableRow13 = tableRow13;
        this.tableRow14 = tableRow14;
        this.tableRow15 = tableRow15;
        this.tableRow16 = tableRow16;
        this.tableRow17 = tableRow17;
        this.tableRow18 = tableRow18;
        this.tableRow19 = tableRow19;
        this.tableRow2 = tableRow2;
        this.tableRow20 = tableRow20;
        this.tableRow21 = tableRow21;
        this.tableRow22 = tableRow22;
        this.tableRow23 = tableRow23;
        this.tableRow24 = tableRow24;
        this.tableRow25 = tableRow25;
        this.tableRow26 = tableRow26;
        this.tableRow27 = tableRow27;
        this.tableRow3 = tableRow3;
        this.tableRow31 = tableRow31;
        this.tableRow4 = tableRow4;
        this.tableRow41 = tableRow41;
        this.tableRow5 = tableRow5;
        this.tableRow51 = tableRow51;
        this.tableRow6 = tableRow6;
        this.tableRow7 = tableRow7;
        this.tableRow8 = tableRow8;
        this.tenderEndPeriodDateText = tenderEndPeriodDateText;
        this.tenderEndPeriodDateValue = tenderEndPeriodDateValue;
        this.tenderStartPeriodDateText = tenderStartPeriodDateText;
        this.tenderStartPeriodDateValue = tenderStartPeriodDateValue;
        this.tickSizeText = tickSizeText;
        this.tickSizeValue = tickSizeValue;
        this.totalBuyQty = totalBuyQty;
        this.totalSellQty = totalSellQty;
        this.totalTradedValue = totalTradedValue;
        this.totalTradedValueText = totalTradedValueText;
        this.txtClose = txtClose;
        this.txtCloseAmount = txtCloseAmount;
        this.txtHigh = txtHigh;
        this.txtHighAmount = txtHighAmount;
        this.txtLow = txtLow;
        this.txtLowAmount = txtLowAmount;
        this.txtOpen = txtOpen;
        this.txtOpenAmount = txtOpenAmount;
        // view1 to view5 close the parameter list, so they are the last five arguments of any call
        // to this constructor.
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        // After this last assignment every view field is set, and viewModel is the only field
        // still at its default.
        this.view5 = view5;
    }
}
