/*
 * Binds the market quote detail layout. A static table gives each view id a fixed slot, and the
 * constructor collects all 224 slots once through ViewDataBinding.mapBindings and passes them,
 * cast to their view types, to the QuoteBinding superclass. After that only the progress bar's
 * visibility is bound to data. setViewModel and changes of the model's ObservableBoolean set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-subscribes
 * to the current flag, and shows the bar while the flag is true or hides it otherwise.
 */
package unnamed;

import android.util.SparseIntArray;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rrfinance.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public class MarketQuoteDetailBinding extends QuoteBinding {
  /**
   * There are no included sub-layouts, so mapBindings gets null for the include table.
   */
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, and mapBindings places each view it finds
   * under one of these ids at that slot. Slots run from 2 to 223 without gaps or repeats. Slots 0
   * and 1 are not in the table, so mapBindings must find those two views by some other means, and
   * the constructor clears their tags afterwards. A new entry needs the next free slot and a
   * matching rise of the 224 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 6 hold the outer containers, among them slot 4, which the constructor casts to
    // NestedScrollView.
    sViewsWithIds.put(R.id.coordinatorLayoutQuotes, 2);
    
    sViewsWithIds.put(R.id.constraintLayout_01, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.constraintLayout_03, 5);
    sViewsWithIds.put(R.id.constraintLayout_04, 6);
    
    // Slots 7 to 22 follow a container, label, amount, divider pattern, and the last group has no
    // divider. For example, block_08 takes 12, its label and amount take 13 and 14, and view_4
    // takes 15.
    sViewsWithIds.put(R.id.block_06, 7);
    sViewsWithIds.put(R.id.block_07, 8);
    
    sViewsWithIds.put(R.id.txtOpen, 9);
    sViewsWithIds.put(R.id.txtOpenAmount, 10);
    
    sViewsWithIds.put(R.id.view_3, 11);
    
    sViewsWithIds.put(R.id.block_08, 12);
    
    sViewsWithIds.put(R.id.txtHigh, 13);
    sViewsWithIds.put(R.id.txtHighAmount, 14);
    
    sViewsWithIds.put(R.id.view_4, 15);
    
    sViewsWithIds.put(R.id.block_09, 16);
    
    sViewsWithIds.put(R.id.txtLow, 17);
    sViewsWithIds.put(R.id.txtLowAmount, 18);
    
    sViewsWithIds.put(R.id.view_5, 19);
    
    sViewsWithIds.put(R.id.block_10, 20);
    
    sViewsWithIds.put(R.id.txtClose, 21);
    sViewsWithIds.put(R.id.txtCloseAmount, 22);
    
    // Slots 23 to 27 hold the depth section header, its label, two views cast to IconTextView, and
    // the body container.
    sViewsWithIds.put(R.id.constraintLayout_marketDepthHeader, 23);
    
    sViewsWithIds.put(R.id.lblMarketDepth, 24);
    
    sViewsWithIds.put(R.id.market_depth_open, 25);
    sViewsWithIds.put(R.id.market_depth_close, 26);
    
    sViewsWithIds.put(R.id.constraintLayout_marketDepthBody, 27);
    
    // Row 28 holds the six column headings at 29 to 34, and div_01 follows at 35.
    sViewsWithIds.put(R.id.tableRow_0, 28);
    
    sViewsWithIds.put(R.id.lblOpenMarketDepthSr, 29);
    sViewsWithIds.put(R.id.lblQtyMarketDepth, 30);
    sViewsWithIds.put(R.id.lblBidMarketDepth, 31);
    sViewsWithIds.put(R.id.lblOfferMarketDepth, 32);
    sViewsWithIds.put(R.id.lblQtyMarketDepth1, 33);
    sViewsWithIds.put(R.id.lblOrderMarketDepth, 34);
    
    sViewsWithIds.put(R.id.div_01, 35);
    
    // The rows below repeat in blocks of eight: the row, six cells and a divider. tableRow_2 is
    // 44, its cells are 45 to 50 and div_03 is 51. The next row starts at 44 + 8 = 52, and the
    // pattern ends with tableRow_5 at 68 and div_06 at 75.
    sViewsWithIds.put(R.id.tableRow_1, 36);
    sViewsWithIds.put(R.id.lblTotalBidOrder0, 37);
    sViewsWithIds.put(R.id.lblQtyMarketDepthValue, 38);
    sViewsWithIds.put(R.id.lblBidMarketDepthValue, 39);
    sViewsWithIds.put(R.id.lblOfferMarketDepthValue, 40);
    sViewsWithIds.put(R.id.lblQtyMarketDepth1Value, 41);
    sViewsWithIds.put(R.id.lblTotalAskOrder0, 42);
    
    sViewsWithIds.put(R.id.div_02, 43);
    
    sViewsWithIds.put(R.id.tableRow_2, 44);
    sViewsWithIds.put(R.id.lblTotalBidOrder1, 45);
    sViewsWithIds.put(R.id.lblQtyMarketDepthValue1, 46);
    sViewsWithIds.put(R.id.lblBidMarketDepthValue1, 47);
    sViewsWithIds.put(R.id.lblOfferMarketDepthValue1, 48);
    sViewsWithIds.put(R.id.lblQtyMarketDepth1Value1, 49);
    sViewsWithIds.put(R.id.lblTotalAskOrder1, 50);
    
    sViewsWithIds.put(R.id.div_03, 51);
    
    sViewsWithIds.put(R.id.tableRow_3, 52);
    sViewsWithIds.put(R.id.lblTotalBidOrder2, 53);
    sViewsWithIds.put(R.id.lblQtyMarketDepthValue2, 54);
    sViewsWithIds.put(R.id.lblBidMarketDepthValue2, 55);
    sViewsWithIds.put(R.id.lblOfferMarketDepthValue2, 56);
    sViewsWithIds.put(R.id.lblQtyMarketDepth1Value2, 57);
    sViewsWithIds.put(R.id.lblTotalAskOrder2, 58);
    
    sViewsWithIds.put(R.id.div_04, 59);
    
    sViewsWithIds.put(R.id.tableRow_4, 60);
    sViewsWithIds.put(R.id.lblTotalBidOrder3, 61);
    sViewsWithIds.put(R.id.lblQtyMarketDepthValue3, 62);
    sViewsWithIds.put(R.id.lblBidMarketDepthValue3, 63);
    sViewsWithIds.put(R.id.lblOfferMarketDepthValue3, 64);
    sViewsWithIds.put(R.id.lblQtyMarketDepth1Value3, 65);
    sViewsWithIds.put(R.id.lblTotalAskOrder3, 66);
    
    sViewsWithIds.put(R.id.div_05, 67);
    
    sViewsWithIds.put(R.id.tableRow_5, 68);
    sViewsWithIds.put(R.id.lblTotalBidOrder4, 69);
    sViewsWithIds.put(R.id.lblQtyMarketDepthValue4, 70);
    sViewsWithIds.put(R.id.lblBidMarketDepthValue4, 71);
    sViewsWithIds.put(R.id.lblOfferMarketDepthValue4, 72);
    sViewsWithIds.put(R.id.lblQtyMarketDepth1Value4, 73);
    sViewsWithIds.put(R.id.lblTotalAskOrder4, 74);
    
    sViewsWithIds.put(R.id.div_06, 75);
    
    // Row 76 carries three texts at 77 to 79 and has no divider.
    sViewsWithIds.put(R.id.tableRow_7, 76);
    
    sViewsWithIds.put(R.id.totalBuyQty, 77);
    sViewsWithIds.put(R.id.lblTotalBidQtyValue1, 78);
    sViewsWithIds.put(R.id.totalSellQty, 79);
    
    sViewsWithIds.put(R.id.constraintLayout_OtherInfoHeader, 80);
    
    sViewsWithIds.put(R.id.lblOtherInfo, 81);
    
    // From 82 on, the table alternates row, label and value, so tableRow3 is 92 with 93 and 94.
    // The containers at 110 and 113 are cast to TableRow as well.
    sViewsWithIds.put(R.id.tableLayout, 82);
    sViewsWithIds.put(R.id.tableRow0, 83);
    sViewsWithIds.put(R.id.lblVolume, 84);
    sViewsWithIds.put(R.id.lblVolumeValue, 85);
    sViewsWithIds.put(R.id.tableRow1, 86);
    sViewsWithIds.put(R.id.lblAvgTradePrice, 87);
    sViewsWithIds.put(R.id.lblAvgTradeAmount, 88);
    sViewsWithIds.put(R.id.tableRow2, 89);
    sViewsWithIds.put(R.id.lblUpperLimit, 90);
    sViewsWithIds.put(R.id.lblUpperLimitAmount, 91);
    sViewsWithIds.put(R.id.tableRow3, 92);
    sViewsWithIds.put(R.id.lblLowerLimit, 93);
    sViewsWithIds.put(R.id.lblLowerLimitAmount, 94);
    sViewsWithIds.put(R.id.tableRow4, 95);
    sViewsWithIds.put(R.id.lblLastTradeTime, 96);
    sViewsWithIds.put(R.id.lblLastTradeTimeValue, 97);
    sViewsWithIds.put(R.id.tableRow5, 98);
    sViewsWithIds.put(R.id.lblUpdatedTime, 99);
    sViewsWithIds.put(R.id.lblUpdatedTimeValue, 100);
    sViewsWithIds.put(R.id.tableRow6, 101);
    sViewsWithIds.put(R.id.lbl52WeekHigh1, 102);
    sViewsWithIds.put(R.id.lbl52WeekLowHighValue, 103);
    sViewsWithIds.put(R.id.tableRow8, 104);
    sViewsWithIds.put(R.id.totalTradedValueText, 105);
    sViewsWithIds.put(R.id.totalTradedValue, 106);
    sViewsWithIds.put(R.id.tableRow_10, 107);
    sViewsWithIds.put(R.id.lastTradedQtyValueText, 108);
    sViewsWithIds.put(R.id.lastTradedQtyValue, 109);
    
    sViewsWithIds.put(R.id.ltpyLayout, 110);
    sViewsWithIds.put(R.id.lblLTPY, 111);
    sViewsWithIds.put(R.id.ltpyValue, 112);
    
    sViewsWithIds.put(R.id.openInterestLayout, 113);
    sViewsWithIds.put(R.id.lblOpenInterest, 114);
    sViewsWithIds.put(R.id.lblOpenInterestValue, 115);
    
    sViewsWithIds.put(R.id.constraintLayout_InstrumentInfoHeader, 116);
    
    sViewsWithIds.put(R.id.lblInstrumentInfo, 117);
    
    // block_0 (118) and block_1 (137) are cast to LinearLayout. The rows inside them are row,
    // label, value triples, for example tableRow06 at 138 with 139 and 140.
    sViewsWithIds.put(R.id.block_0, 118);
    
    sViewsWithIds.put(R.id.tableRow01, 119);
    sViewsWithIds.put(R.id.companyNameText, 120);
    sViewsWithIds.put(R.id.companyNameValue, 121);
    sViewsWithIds.put(R.id.tableRow001, 122);
    sViewsWithIds.put(R.id.securityNameText, 123);
    sViewsWithIds.put(R.id.securityNameValue, 124);
    sViewsWithIds.put(R.id.tableRow02, 125);
    sViewsWithIds.put(R.id.nameWithSeriesText, 126);
    sViewsWithIds.put(R.id.nameWithSeriesValue, 127);
    sViewsWithIds.put(R.id.tableRow03, 128);
    sViewsWithIds.put(R.id.instrumentIdText, 129);
    sViewsWithIds.put(R.id.instrumentIdValue, 130);
    sViewsWithIds.put(R.id.tableRow04, 131);
    sViewsWithIds.put(R.id.faceValueText, 132);
    sViewsWithIds.put(R.id.faceValue, 133);
    sViewsWithIds.put(R.id.tableRow05, 134);
    sViewsWithIds.put(R.id.isinCodeText, 135);
    sViewsWithIds.put(R.id.isinCodeValue, 136);
    sViewsWithIds.put(R.id.block_1, 137);
    
    sViewsWithIds.put(R.id.tableRow06, 138);
    sViewsWithIds.put(R.id.expiryDateText, 139);
    sViewsWithIds.put(R.id.expiryDateValue, 140);
    sViewsWithIds.put(R.id.tableRow07, 141);
    sViewsWithIds.put(R.id.issuedCapitalText, 142);
    sViewsWithIds.put(R.id.issuedCapitalValue, 143);
    sViewsWithIds.put(R.id.tableRow08, 144);
    sViewsWithIds.put(R.id.freezeQtyText, 145);
    sViewsWithIds.put(R.id.freezeQtyValue, 146);
    sViewsWithIds.put(R.id.tableRow09, 147);
    sViewsWithIds.put(R.id.tickSizeText, 148);
    sViewsWithIds.put(R.id.tickSizeValue, 149);
    sViewsWithIds.put(R.id.tableRow10, 150);
    sViewsWithIds.put(R.id.corporateActionText, 151);
    sViewsWithIds.put(R.id.corporateActionValue, 152);
    sViewsWithIds.put(R.id.tableRow11, 153);
    sViewsWithIds.put(R.id.exDateText, 154);
    sViewsWithIds.put(R.id.exDateValue, 155);
    sViewsWithIds.put(R.id.tableRow12, 156);
    sViewsWithIds.put(R.id.tenderStartPeriodDateText, 157);
    sViewsWithIds.put(R.id.tenderStartPeriodDateValue, 158);
    sViewsWithIds.put(R.id.tableRow13, 159);
    sViewsWithIds.put(R.id.deliveryUnitText, 160);
    sViewsWithIds.put(R.id.deliveryUnitValue, 161);
    sViewsWithIds.put(R.id.tableRow14, 162);
    sViewsWithIds.put(R.id.bookClsStartTimeText, 163);
    sViewsWithIds.put(R.id.bookClsStartTimeValue, 164);
    sViewsWithIds.put(R.id.tableRow15, 165);
    sViewsWithIds.put(R.id.marketTypeText, 166);
    sViewsWithIds.put(R.id.marketTypeValue, 167);
    sViewsWithIds.put(R.id.tableRow16, 168);
    sViewsWithIds.put(R.id.maturityDateText, 169);
    sViewsWithIds.put(R.id.maturityDateValue, 170);
    sViewsWithIds.put(R.id.tableRow17, 171);
    sViewsWithIds.put(R.id.boardLotQtyText, 172);
    sViewsWithIds.put(R.id.boardLotQtyValue, 173);
    sViewsWithIds.put(R.id.tableRow18, 174);
    sViewsWithIds.put(R.id.listingDateText, 175);
    sViewsWithIds.put(R.id.listingDateValue, 176);
    sViewsWithIds.put(R.id.tableRow19, 177);
    sViewsWithIds.put(R.id.remarksText, 178);
    sViewsWithIds.put(R.id.remarksValue, 179);
    sViewsWithIds.put(R.id.tableRow20, 180);
    sViewsWithIds.put(R.id.issueStartDateText, 181);
    sViewsWithIds.put(R.id.issueStartDateValue, 182);
    sViewsWithIds.put(R.id.tableRow21, 183);
    sViewsWithIds.put(R.id.creditRatingText, 184);
    sViewsWithIds.put(R.id.creditRatingValue, 185);
    sViewsWithIds.put(R.id.tableRow22, 186);
    sViewsWithIds.put(R.id.tenderEndPeriodDateText, 187);
    sViewsWithIds.put(R.id.tenderEndPeriodDateValue, 188);
    sViewsWithIds.put(R.id.tableRow23, 189);
    sViewsWithIds.put(R.id.priceQuotationText, 190);
    sViewsWithIds.put(R.id.priceQuotationValue, 191);
    sViewsWithIds.put(R.id.tableRow24, 192);
    sViewsWithIds.put(R.id.bookClsEndTimeText, 193);
    sViewsWithIds.put(R.id.bookClsEndTimeValue, 194);
    sViewsWithIds.put(R.id.tableRow25, 195);
    sViewsWithIds.put(R.id.priceUnitsText, 196);
    sViewsWithIds.put(R.id.priceUnitsValue, 197);
    sViewsWithIds.put(R.id.tableRow26, 198);
    sViewsWithIds.put(R.id.qtyUnitsText, 199);
    sViewsWithIds.put(R.id.qtyUnitsValue, 200);
    
    // Slots 201 to 204 hold the two toggle containers and their labels.
    sViewsWithIds.put(R.id.constraintLayout_more, 201);
    
    sViewsWithIds.put(R.id.lblMore, 202);
    
    sViewsWithIds.put(R.id.constraintLayout_less, 203);
    
    sViewsWithIds.put(R.id.lblLess, 204);
    
    // From 205 on come the card and the action blocks. Slot 215 is cast to ImageView, slots 219
    // and 223 to IconTextView, and slots 217 and 221 to plain View.
    sViewsWithIds.put(R.id.constraintLayout_02, 205);
    
    sViewsWithIds.put(R.id.cardView, 206);
    sViewsWithIds.put(R.id.constraintLayout, 207);
    sViewsWithIds.put(R.id.constraintLayout_1, 208);
    
    sViewsWithIds.put(R.id.block0, 209);
    
    sViewsWithIds.put(R.id.lbl_buy, 210);
    
    sViewsWithIds.put(R.id.block1, 211);
    
    sViewsWithIds.put(R.id.lbl_Sell, 212);
    
    sViewsWithIds.put(R.id.constraintLayout_2, 213);
    
    sViewsWithIds.put(R.id.block2, 214);
    
    sViewsWithIds.put(R.id.icon_viewChart, 215);
    sViewsWithIds.put(R.id.lblViewChart, 216);
    
    sViewsWithIds.put(R.id.view_1, 217);
    
    sViewsWithIds.put(R.id.block3, 218);
    
    sViewsWithIds.put(R.id.icon_optionChain, 219);
    sViewsWithIds.put(R.id.lblOptionChain, 220);
    
    sViewsWithIds.put(R.id.view_2, 221);
    
    sViewsWithIds.put(R.id.block4, 222);
    
    // 223 is the highest slot, which is why the array size passed to mapBindings is 224.
    sViewsWithIds.put(R.id.icon_ladder, 223);
  }
  
  /**
   * mapBindings walks the view tree under root and returns an Object array of 224 entries indexed
   * by slot, which the second constructor unpacks. A slot whose view is not found stays null and
   * reaches the superclass as null.
   */
  public MarketQuoteDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 224, sIncludes, sViewsWithIds));
  }
  
  /**
   * A caller may also pass a prepared array here. It needs at least 224 entries, each slot holding
   * a view of the type it is cast to. Otherwise construction fails with an
   * ArrayIndexOutOfBoundsException or a ClassCastException.
   */
  public MarketQuoteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 agrees with the single observed slot 0 that updateRegistration and onFieldChange use.
    // The casts must follow the parameter order of the QuoteBinding constructor, so moving one
    // argument shifts every view after it.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[118]
        , (ConstraintLayout) bindings[209]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[16]
        , (LinearLayout) bindings[137]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[211]
        , (ConstraintLayout) bindings[214]
        , (ConstraintLayout) bindings[218]
        , (ConstraintLayout) bindings[222]
        , (TextView) bindings[172]
        , (TextView) bindings[173]
        , (TextView) bindings[193]
        , (TextView) bindings[194]
        , (TextView) bindings[163]
        , (TextView) bindings[164]
        , (CardView) bindings[206]
        , (TextView) bindings[120]
        , (TextView) bindings[121]
        , (ConstraintLayout) bindings[207]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[205]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[208]
        , (ConstraintLayout) bindings[213]
        , (ConstraintLayout) bindings[116]
        , (ConstraintLayout) bindings[203]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[201]
        , (ConstraintLayout) bindings[80]
        , (CoordinatorLayout) bindings[2]
        , (TextView) bindings[151]
        , (TextView) bindings[152]
        , (TextView) bindings[184]
        , (TextView) bindings[185]
        , (TextView) bindings[160]
        , (TextView) bindings[161]
        , (View) bindings[35]
        , (View) bindings[43]
        , (View) bindings[51]
        , (View) bindings[59]
        , (View) bindings[67]
        , (View) bindings[75]
        , (TextView) bindings[154]
        , (TextView) bindings[155]
        , (TextView) bindings[139]
        , (TextView) bindings[140]
        , (TextView) bindings[133]
        , (TextView) bindings[132]
        , (TextView) bindings[145]
        , (TextView) bindings[146]
        , (IconTextView) bindings[223]
        , (IconTextView) bindings[219]
        , (ImageView) bindings[215]
        , (TextView) bindings[129]
        , (TextView) bindings[130]
        , (TextView) bindings[135]
        , (TextView) bindings[136]
        , (TextView) bindings[181]
        , (TextView) bindings[182]
        , (TextView) bindings[142]
        , (TextView) bindings[143]
        , (TextView) bindings[109]
        , (TextView) bindings[108]
        , (TextView) bindings[102]
        , (TextView) bindings[103]
        , (TextView) bindings[88]
        , (TextView) bindings[87]
        , (TextView) bindings[31]
        , (TextView) bindings[39]
        , (TextView) bindings[47]
        , (TextView) bindings[55]
        , (TextView) bindings[63]
        , (TextView) bindings[71]
        , (TextView) bindings[210]
        , (TextView) bindings[117]
        , (TextView) bindings[111]
        , (TextView) bindings[96]
        , (TextView) bindings[97]
        , (TextView) bindings[204]
        , (TextView) bindings[93]
        , (TextView) bindings[94]
        , (TextView) bindings[24]
        , (TextView) bindings[202]
        , (TextView) bindings[32]
        , (TextView) bindings[40]
        , (TextView) bindings[48]
        , (TextView) bindings[56]
        , (TextView) bindings[64]
        , (TextView) bindings[72]
        , (TextView) bindings[114]
        , (TextView) bindings[115]
        , (TextView) bindings[29]
        , (TextView) bindings[220]
        , (TextView) bindings[34]
        , (TextView) bindings[81]
        , (TextView) bindings[30]
        , (TextView) bindings[33]
        , (TextView) bindings[41]
        , (TextView) bindings[49]
        , (TextView) bindings[57]
        , (TextView) bindings[65]
        , (TextView) bindings[73]
        , (TextView) bindings[38]
        , (TextView) bindings[46]
        , (TextView) bindings[54]
        , (TextView) bindings[62]
        , (TextView) bindings[70]
        , (TextView) bindings[212]
        , (TextView) bindings[42]
        , (TextView) bindings[50]
        , (TextView) bindings[58]
        , (TextView) bindings[66]
        , (TextView) bindings[74]
        , (TextView) bindings[37]
        , (TextView) bindings[45]
        , (TextView) bindings[53]
        , (TextView) bindings[61]
        , (TextView) bindings[69]
        , (TextView) bindings[78]
        , (TextView) bindings[99]
        , (TextView) bindings[100]
        , (TextView) bindings[90]
        , (TextView) bindings[91]
        , (TextView) bindings[216]
        , (TextView) bindings[84]
        , (TextView) bindings[85]
        , (TextView) bindings[175]
        , (TextView) bindings[176]
        , (TableRow) bindings[110]
        , (TextView) bindings[112]
        , (IconTextView) bindings[26]
        , (IconTextView) bindings[25]
        , (TextView) bindings[166]
        , (TextView) bindings[167]
        , (TextView) bindings[169]
        , (TextView) bindings[170]
        , (TextView) bindings[126]
        , (TextView) bindings[127]
        , (NestedScrollView) bindings[4]
        , (TableRow) bindings[113]
        , (TextView) bindings[190]
        , (TextView) bindings[191]
        , (TextView) bindings[196]
        , (TextView) bindings[197]
        , (ContentLoadingProgressBar) bindings[1]
        , (TextView) bindings[199]
        , (TextView) bindings[200]
        , (TextView) bindings[178]
        , (TextView) bindings[179]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[123]
        , (TextView) bindings[124]
        , (TableLayout) bindings[82]
        , (TableRow) bindings[28]
        , (TableRow) bindings[122]
        , (TableRow) bindings[119]
        , (TableRow) bindings[83]
        , (TableRow) bindings[125]
        , (TableRow) bindings[128]
        , (TableRow) bindings[131]
        , (TableRow) bindings[134]
        , (TableRow) bindings[138]
        , (TableRow) bindings[141]
        , (TableRow) bindings[144]
        , (TableRow) bindings[147]
        , (TableRow) bindings[36]
        , (TableRow) bindings[107]
        , (TableRow) bindings[150]
        , (TableRow) bindings[153]
        , (TableRow) bindings[86]
        , (TableRow) bindings[156]
        , (TableRow) bindings[159]
        , (TableRow) bindings[162]
        , (TableRow) bindings[165]
        , (TableRow) bindings[168]
        , (TableRow) bindings[171]
        , (TableRow) bindings[174]
        , (TableRow) bindings[177]
        , (TableRow) bindings[44]
        , (TableRow) bindings[180]
        , (TableRow) bindings[183]
        , (TableRow) bindings[186]
        , (TableRow) bindings[189]
        , (TableRow) bindings[192]
        , (TableRow) bindings[195]
        , (TableRow) bindings[198]
        , (TableRow) bindings[89]
        , (TableRow) bindings[52]
        , (TableRow) bindings[92]
        , (TableRow) bindings[60]
        , (TableRow) bindings[95]
        , (TableRow) bindings[68]
        , (TableRow) bindings[98]
        , (TableRow) bindings[101]
        , (TableRow) bindings[76]
        , (TableRow) bindings[104]
        , (TextView) bindings[187]
        , (TextView) bindings[188]
        , (TextView) bindings[157]
        , (TextView) bindings[158]
        , (TextView) bindings[148]
        , (TextView) bindings[149]
        , (TextView) bindings[77]
        , (TextView) bindings[79]
        , (TextView) bindings[106]
        , (TextView) bindings[105]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[217]
        , (View) bindings[221]
        , (View) bindings[11]
        , (View) bindings[15]
        , (View) bindings[19]
        );
    // Clears the tags on these two views, the ones not covered by the id table. setRootTag then
    // stores this binding on root so that DataBindingUtil.getBinding(root) can return it.
    this.progressBar.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
      // Sets mDirtyFlags to 0x4 and requests a rebind, so the first executeBindings runs the
      // visibility branch even before any model is set. The flag is then null, and the bar becomes
      // GONE.
      invalidateAll();
  }
  /**
   * Only id 73 is accepted, the same id setViewModel announces. The value is cast to
   * QuoteViewModel, so an object of another type throws ClassCastException, while null clears the
   * model. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (73 == variableId) {
      setViewModel((QuoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model outside the lock, then marks bit 0x2 under it. notifyPropertyChanged(73)
   * tells callbacks registered on this binding, and requestRebind schedules executeBindings, which
   * reads the new model's flag. Null is allowed and leads to the bar being hidden at the next
   * bind.
   */
  public  void setViewModel(QuoteViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  /**
   * Slot 0 is the only slot registered, by updateRegistration in executeBindings, so any other
   * localFieldId returns false and causes no rebind.
   */
  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeObservableFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change reported with field id 0 marks bit 0x1. Returning true asks for a rebind, after
   * which executeBindings reads the flag's new value. Other field ids return false and leave the
   * flags untouched.
   */
  public final boolean onChangeObservableFlag(ObservableBoolean observableFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * True while any bit is set, for example right after construction, when invalidateAll has left
   * 0x4, and until the next executeBindings clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  /**
   * Assigns 0x4 instead of OR-ing it in, which drops the other bits. This loses nothing, because
   * 0x4 on its own passes the 0x7 mask that executeBindings tests.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Copies mDirtyFlags and zeroes it in one locked step, so a change that arrives while this pass
   * runs sets fresh bits for a later pass instead of being lost. The model is read once into a
   * local, so the whole pass works with one model even if setViewModel runs meanwhile.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuoteViewModel viewModel = this.viewModel;
    boolean javaLangBooleanViewModelFlag0 = false;
    int mVmFlag01UtilsUtilsExtensionsBooleanExtentionAndroidViewViewG00 = 0;
    ObservableBoolean flag = null;
    // Any of bits 0x1, 0x2 or 0x4 means the model or its flag may have changed, so the flag is
    // looked up again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        flag = viewModel.getVisibilityFlag();
      }
      // Points observed slot 0 at the current ObservableBoolean and drops the listener on a flag
      // from an earlier model. When the flag is null, the slot observes nothing.
      updateRegistration(0, flag);


      // A missing model or flag leaves the value false, so the bar is hidden. For example, a model
      // whose flag is true gives View.VISIBLE. When the flag later turns false, bit 0x1 is set and
      // the next pass gives View.GONE.
      if (flag != null) {
             javaLangBooleanViewModelFlag0 = flag.get();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(javaLangBooleanViewModelFlag0) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
      }

          // shown while the flag is set, gone otherwise
          mVmFlag01UtilsUtilsExtensionsBooleanExtentionAndroidViewViewG00 = ((javaLangBooleanViewModelFlag0) ? (View.VISIBLE) : (View.GONE));


    }
    // setVisibility runs only in passes where one of the three input bits was set, the same passes
    // that compute the visibility value above.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(mVmFlag01UtilsUtilsExtensionsBooleanExtentionAndroidViewViewG00);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel flag changed
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): flag is false
      flag 4 (0x10L): flag is true
    flag mapping end*/
}
