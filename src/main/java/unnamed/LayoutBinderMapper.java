/*
 * Maps Android layout resource ids to binding objects for the data binding framework this class
 * extends. getDataBinder turns a layout id into a small internal id through layoutIds, splits the
 * internal ids into blocks of fifty and passes the call to one of four group methods. Each group
 * method checks the root view's tag string and constructs the matching binding class, or throws.
 * getLayoutId runs the other way, from a tag string to a layout id, and convertBrIdToString gives
 * the name of a binding variable id; both read tables in nested classes that are filled when first
 * touched. The three tables and the four switches must be kept in step whenever a layout is added
 * or renamed.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.rrfinance.xts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id; the value is an internal id from 1 to 152 that picks both the
     * group method and the switch case inside it. SparseIntArray.get yields 0 for an absent key,
     * so 0 means an unknown layout and must never be used as an internal id. The field is public,
     * static and mutable, so a put made elsewhere would send a layout to a different case, whose
     * tag check would then throw. The initial capacity of 152 equals the number of entries put
     * below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(152);
    static {
        // Filled once when the class is initialized, before any getDataBinder call can read it.
        // Internal ids run from 1 to 152 without gaps, in the order the layouts are listed, and
        // the dispatch splits them into blocks of fifty: 1 to 50, 51 to 100, 101 to 150 and 151 to
        // 152. Inserting a layout in the middle would renumber everything after it and move cases
        // across group methods. Appending it as 153 keeps it in the fourth block, since (153 - 1)
        // / 50 = 3.
        layoutIds.put(R.layout.activity_full_chart_iq, 1);
        layoutIds.put(R.layout.activity_login, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_sci_chart, 4);
        layoutIds.put(R.layout.activity_splash, 5);
        layoutIds.put(R.layout.activity_trading_view, 6);
        // The layout name is spelled as it stands in R.layout. The same spelling appears in the
        // tag string of case 7 and in its InnerLayoutIdLookup key, and all three must match for
        // the lookup and the tag check to agree.
        layoutIds.put(R.layout.actvity_chart_deafult_landscape, 7);
        layoutIds.put(R.layout.app_bar_main, 8);
        layoutIds.put(R.layout.empty_view, 9);
        layoutIds.put(R.layout.fragment_about_us, 10);
        layoutIds.put(R.layout.fragment_add_script, 11);
        layoutIds.put(R.layout.fragment_add_script_contract, 12);
        layoutIds.put(R.layout.fragment_alert_list, 13);
        layoutIds.put(R.layout.fragment_alert_tab, 14);
        layoutIds.put(R.layout.fragment_balance, 15);
        layoutIds.put(R.layout.fragment_broker_subscription, 16);
        layoutIds.put(R.layout.fragment_change_password, 17);
        layoutIds.put(R.layout.fragment_change_password_tab, 18);
        layoutIds.put(R.layout.fragment_change_two_fa_ans, 19);
        layoutIds.put(R.layout.fragment_completed, 20);
        layoutIds.put(R.layout.fragment_dashboard, 21);
        layoutIds.put(R.layout.fragment_default_setting, 22);
        layoutIds.put(R.layout.fragment_edit_watchlist, 23);
        layoutIds.put(R.layout.fragment_enter_pin, 24);
        layoutIds.put(R.layout.fragment_events, 25);
        layoutIds.put(R.layout.fragment_exchange_message, 26);
        layoutIds.put(R.layout.fragment_feedback, 27);
        layoutIds.put(R.layout.fragment_financials, 28);
        layoutIds.put(R.layout.fragment_forgot_password, 29);
        layoutIds.put(R.layout.fragment_fund_transfer, 30);
        layoutIds.put(R.layout.fragment_future_cal, 31);
        layoutIds.put(R.layout.fragment_future_search_calculator, 32);
        layoutIds.put(R.layout.fragment_holding, 33);
        layoutIds.put(R.layout.fragment_holiday_calendar, 34);
        layoutIds.put(R.layout.fragment_imp_links, 35);
        layoutIds.put(R.layout.fragment_index_alert, 36);
        layoutIds.put(R.layout.fragment_indices, 37);
        layoutIds.put(R.layout.fragment_indices_manage, 38);
        layoutIds.put(R.layout.fragment_key_fundamentals, 39);
        layoutIds.put(R.layout.fragment_ladder, 40);
        layoutIds.put(R.layout.fragment_login_help, 41);
        layoutIds.put(R.layout.fragment_login_screen, 42);
        layoutIds.put(R.layout.fragment_logs, 43);
        layoutIds.put(R.layout.fragment_main_tab, 44);
        layoutIds.put(R.layout.fragment_manage_watchlist, 45);
        layoutIds.put(R.layout.fragment_market, 46);
        layoutIds.put(R.layout.fragment_market_indices, 47);
        layoutIds.put(R.layout.fragment_market_mover, 48);
        layoutIds.put(R.layout.fragment_market_overview, 49);
        // Internal id 50 is the last one in the first block, and fragment_news_feed on the next
        // line starts the second. Blocks are cut purely by number, so layouts with related names
        // can end up in different group methods.
        layoutIds.put(R.layout.fragment_market_tab, 50);
        layoutIds.put(R.layout.fragment_news_feed, 51);
        layoutIds.put(R.layout.fragment_news_feed_small, 52);
        layoutIds.put(R.layout.fragment_notification, 53);
        layoutIds.put(R.layout.fragment_open_account, 54);
        layoutIds.put(R.layout.fragment_option_cal, 55);
        layoutIds.put(R.layout.fragment_option_calculator, 56);
        layoutIds.put(R.layout.fragment_option_chain, 57);
        layoutIds.put(R.layout.fragment_order_book, 58);
        layoutIds.put(R.layout.fragment_order_history, 59);
        layoutIds.put(R.layout.fragment_order_status, 60);
        layoutIds.put(R.layout.fragment_pay_off, 61);
        layoutIds.put(R.layout.fragment_payin, 62);
        layoutIds.put(R.layout.fragment_payment, 63);
        layoutIds.put(R.layout.fragment_payout, 64);
        // fragment_place_order gets one internal id even though two tags exist for it. Case 65
        // tells the two apart by the tag, not by the id, because both share the single
        // R.layout.fragment_place_order value used as the key here.
        layoutIds.put(R.layout.fragment_place_order, 65);
        layoutIds.put(R.layout.fragment_position, 66);
        layoutIds.put(R.layout.fragment_quotes, 67);
        layoutIds.put(R.layout.fragment_recover_password, 68);
        layoutIds.put(R.layout.fragment_redeem_referral_code, 69);
        layoutIds.put(R.layout.fragment_redeem_referral_rewards, 70);
        layoutIds.put(R.layout.fragment_refer_earn, 71);
        layoutIds.put(R.layout.fragment_research, 72);
        layoutIds.put(R.layout.fragment_rss_news_feed, 73);
        layoutIds.put(R.layout.fragment_save_image, 74);
        layoutIds.put(R.layout.fragment_scanner, 75);
        layoutIds.put(R.layout.fragment_scanner_detail, 76);
        layoutIds.put(R.layout.fragment_scanner_tabs, 77);
        layoutIds.put(R.layout.fragment_sector, 78);
        layoutIds.put(R.layout.fragment_security_alert, 79);
        layoutIds.put(R.layout.fragment_selected_question, 80);
        layoutIds.put(R.layout.fragment_set_pin, 81);
        layoutIds.put(R.layout.fragment_share_holding, 82);
        layoutIds.put(R.layout.fragment_sip_order, 83);
        layoutIds.put(R.layout.fragment_sip_order_book, 84);
        layoutIds.put(R.layout.fragment_span_cal, 85);
        layoutIds.put(R.layout.fragment_spread_order, 86);
        layoutIds.put(R.layout.fragment_spread_order_book, 87);
        layoutIds.put(R.layout.fragment_status, 88);
        layoutIds.put(R.layout.fragment_success_forgot_user_id, 89);
        layoutIds.put(R.layout.fragment_technical, 90);
        layoutIds.put(R.layout.fragment_trade_book, 91);
        layoutIds.put(R.layout.fragment_twenty_question, 92);
        layoutIds.put(R.layout.fragment_twofa_ques, 93);
        layoutIds.put(R.layout.fragment_user_profile, 94);
        layoutIds.put(R.layout.fragment_watchlist, 95);
        layoutIds.put(R.layout.fragment_write_to_us, 96);
        // Layouts named item_ and row_ start at 97 and run past the boundary at 100. They are
        // therefore split between createGroupTwoBinding and createGroupThreeBinding, because the
        // boundary follows the numbering, not the kind of layout.
        layoutIds.put(R.layout.item_add_empty_view, 97);
        layoutIds.put(R.layout.item_add_view, 98);
        layoutIds.put(R.layout.item_alert_detail, 99);
        layoutIds.put(R.layout.item_child_market_mover, 100);
        layoutIds.put(R.layout.item_child_scanner_detail, 101);
        layoutIds.put(R.layout.item_custom_news, 102);
        layoutIds.put(R.layout.item_default_setting, 103);
        layoutIds.put(R.layout.item_exchange_message, 104);
        layoutIds.put(R.layout.item_fund_history_detail, 105);
        layoutIds.put(R.layout.item_global_currency_commodity_indices, 106);
        layoutIds.put(R.layout.item_grid_heat_map_watchlist, 107);
        layoutIds.put(R.layout.item_grid_watchlist, 108);
        layoutIds.put(R.layout.item_holiday, 109);
        layoutIds.put(R.layout.item_holiday_header, 110);
        layoutIds.put(R.layout.item_imp_links, 111);
        layoutIds.put(R.layout.item_indian_indices, 112);
        layoutIds.put(R.layout.item_indices_grid, 113);
        layoutIds.put(R.layout.item_indices_manage, 114);
        layoutIds.put(R.layout.item_logs, 115);
        layoutIds.put(R.layout.item_manage_blank_view, 116);
        layoutIds.put(R.layout.item_manage_empty_view, 117);
        layoutIds.put(R.layout.item_manage_view, 118);
        layoutIds.put(R.layout.item_news, 119);
        layoutIds.put(R.layout.item_notification_alert, 120);
        layoutIds.put(R.layout.item_notification_general, 121);
        layoutIds.put(R.layout.item_notification_news, 122);
        layoutIds.put(R.layout.item_notification_order, 123);
        layoutIds.put(R.layout.item_notification_tip, 124);
        layoutIds.put(R.layout.item_notification_trade, 125);
        layoutIds.put(R.layout.item_notification_trade_conversion, 126);
        layoutIds.put(R.layout.item_options_chain, 127);
        layoutIds.put(R.layout.item_order_history, 128);
        layoutIds.put(R.layout.item_parent_market_mover, 129);
        layoutIds.put(R.layout.item_parent_scanner_detail, 130);
        layoutIds.put(R.layout.item_rewards, 131);
        layoutIds.put(R.layout.item_scanner, 132);
        layoutIds.put(R.layout.item_sector, 133);
        layoutIds.put(R.layout.item_sip_order_book, 134);
        layoutIds.put(R.layout.item_spread_order_book, 135);
        layoutIds.put(R.layout.row_add_watchlist, 136);
        layoutIds.put(R.layout.row_child_holding, 137);
        layoutIds.put(R.layout.row_child_order_book, 138);
        layoutIds.put(R.layout.row_child_position, 139);
        layoutIds.put(R.layout.row_child_trade_book, 140);
        layoutIds.put(R.layout.row_child_watchlist, 141);
        layoutIds.put(R.layout.row_edit_watchlist, 142);
        layoutIds.put(R.layout.row_fund_transfer_status, 143);
        layoutIds.put(R.layout.row_manage_watchlist, 144);
        layoutIds.put(R.layout.row_parent_holding, 145);
        layoutIds.put(R.layout.row_parent_order_trade_book, 146);
        layoutIds.put(R.layout.row_parent_portfolio, 147);
        layoutIds.put(R.layout.row_parent_position, 148);
        layoutIds.put(R.layout.row_parent_trade_book, 149);
        layoutIds.put(R.layout.row_watchlist, 150);
        // Only two layouts lie beyond 150, which is why the fourth group method has just two
        // cases.
        layoutIds.put(R.layout.spinner_toolbar_watchlist, 151);
        // 152 is the highest internal id. It is the largest value a case in createGroupFourBinding
        // has to handle, and it matches the capacity given to the array above.
        layoutIds.put(R.layout.watchlist_grid_popup, 152);
    }

    /**
     * Builds the binding for internal ids 1 to 50. A case compares the fixed tag string of its
     * layout with the tag read from the root view. On a match it constructs the binding from the
     * given component and view. On a mismatch it throws IllegalArgumentException naming the layout
     * and echoing the received tag. An id outside 1 to 50 matches no case and reaches the null
     * return. Because equals is called on the literal, a null tag or a tag that is not a String
     * fails the match and leads to that exception rather than a NullPointerException.
     */
    public final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        // internalId is the value stored in layoutIds, not an R.layout id. The cases here are
        // keyed only by 1 to 50, so the caller must translate the resource id first.
        switch(internalId) {
            // Worked example: getDataBinder receives R.layout.activity_full_chart_iq and layoutIds
            // yields 1. Then (1 - 1) / 50 = 0 selects this method, and a root view tagged
            // "layout/activity_full_chart_iq_0" produces an ActivityFullChartIqBindingImpl.
            case  1:{
                // The layout/ folder prefix and the _0 suffix are both part of the expected
                // string. A tag with a different folder prefix fails this comparison even when the
                // layout name is the same.
                if ("layout/activity_full_chart_iq_0".equals(tag)) {
                    return new ActivityFullChartIqBindingImpl(component, view);
                }
                // The message is built by string concatenation, so a null tag prints as "null" and
                // any other object prints through its toString. No binding is created, and the
                // view is left as it was.
                throw new IllegalArgumentException("The tag for activity_full_chart_iq is invalid. Received: " + tag);
            }
            case  2:{
                if ("layout/activity_login_0".equals(tag)) {
                    // This case constructs a class without the Impl suffix. The call takes the
                    // same two arguments and the result is returned as a ViewDataBinding, so the
                    // mapper treats it like the Impl classes.
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  3:{
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  4:{
                if ("layout/activity_sci_chart_0".equals(tag)) {
                    return new ActivitySciChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sci_chart is invalid. Received: " + tag);
            }
            case  5:{
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  6:{
                if ("layout/activity_trading_view_0".equals(tag)) {
                    return new ActivityTradingViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trading_view is invalid. Received: " + tag);
            }
            case  7:{
                // The tag and the class name reuse the layout name's spelling exactly. Changing
                // the spelling in only one of the tag, the layoutIds entry and the
                // InnerLayoutIdLookup key would make the lookups disagree at runtime.
                if ("layout/actvity_chart_deafult_landscape_0".equals(tag)) {
                    return new ActvityChartDeafultLandscapeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for actvity_chart_deafult_landscape is invalid. Received: " + tag);
            }
            case  8:{
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new AppBarMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            }
            case  9:{
                if ("layout/empty_view_0".equals(tag)) {
                    // Like case 2, this case creates a class without the Impl suffix. The mapper
                    // only requires a class that accepts the component and the view and is a
                    // ViewDataBinding.
                    return new EmptyViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
            }
            case  10:{
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case  11:{
                if ("layout/fragment_add_script_0".equals(tag)) {
                    return new FragmentAddScriptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_script is invalid. Received: " + tag);
            }
            case  12:{
                if ("layout/fragment_add_script_contract_0".equals(tag)) {
                    return new FragmentAddScripContractBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_script_contract is invalid. Received: " + tag);
            }
            case  13:{
                if ("layout/fragment_alert_list_0".equals(tag)) {
                    return new FragmentAlertListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
            }
            case  14:{
                if ("layout/fragment_alert_tab_0".equals(tag)) {
                    return new FragmentAlertTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_tab is invalid. Received: " + tag);
            }
            case  15:{
                if ("layout/fragment_balance_0".equals(tag)) {
                    return new FragmentBalanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
            }
            case  16:{
                if ("layout/fragment_broker_subscription_0".equals(tag)) {
                    return new FragmentBrokerSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broker_subscription is invalid. Received: " + tag);
            }
            case  17:{
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  18:{
                if ("layout/fragment_change_password_tab_0".equals(tag)) {
                    return new FragmentChangePasswordTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_tab is invalid. Received: " + tag);
            }
            case  19:{
                if ("layout/fragment_change_two_fa_ans_0".equals(tag)) {
                    return new FragmentChangeTwoFaAnsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_two_fa_ans is invalid. Received: " + tag);
            }
            case  20:{
                if ("layout/fragment_completed_0".equals(tag)) {
                    return new FragmentCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
            }
            case  21:{
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case  22:{
                if ("layout/fragment_default_setting_0".equals(tag)) {
                    return new FragmentDefaultSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_default_setting is invalid. Received: " + tag);
            }
            case  23:{
                if ("layout/fragment_edit_watchlist_0".equals(tag)) {
                    return new FragmentEditWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_watchlist is invalid. Received: " + tag);
            }
            case  24:{
                if ("layout/fragment_enter_pin_0".equals(tag)) {
                    // The binding class name does not follow the layout name here. What ties them
                    // together is internal id 24 in layoutIds and this tag literal, so renaming
                    // the class means changing only this constructor call.
                    return new EnterPinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
            }
            case  25:{
                if ("layout/fragment_events_0".equals(tag)) {
                    return new FragmentEventsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
            }
            case  26:{
                if ("layout/fragment_exchange_message_0".equals(tag)) {
                    return new FragmentExchangeMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_message is invalid. Received: " + tag);
            }
            case  27:{
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case  28:{
                if ("layout/fragment_financials_0".equals(tag)) {
                    return new FragmentFinancialsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_financials is invalid. Received: " + tag);
            }
            case  29:{
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            case  30:{
                if ("layout/fragment_fund_transfer_0".equals(tag)) {
                    return new FragmentFundTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fund_transfer is invalid. Received: " + tag);
            }
            case  31:{
                if ("layout/fragment_future_cal_0".equals(tag)) {
                    return new FragmentFutureCalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_cal is invalid. Received: " + tag);
            }
            case  32:{
                if ("layout/fragment_future_search_calculator_0".equals(tag)) {
                    return new FragmentFutureSearchCalculatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_search_calculator is invalid. Received: " + tag);
            }
            case  33:{
                if ("layout/fragment_holding_0".equals(tag)) {
                    return new FragmentHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_holding is invalid. Received: " + tag);
            }
            case  34:{
                if ("layout/fragment_holiday_calendar_0".equals(tag)) {
                    return new FragmentHolidayCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_holiday_calendar is invalid. Received: " + tag);
            }
            case  35:{
                if ("layout/fragment_imp_links_0".equals(tag)) {
                    return new FragmentImpLinksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_imp_links is invalid. Received: " + tag);
            }
            case  36:{
                if ("layout/fragment_index_alert_0".equals(tag)) {
                    // Cases 36 to 38 construct classes whose names differ from their layout names.
                    // This switch is the one place linking them, so a search by layout name will
                    // not find where these classes are created.
                    return new IndexAlertBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_index_alert is invalid. Received: " + tag);
            }
            case  37:{
                if ("layout/fragment_indices_0".equals(tag)) {
                    return new IndicesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_indices is invalid. Received: " + tag);
            }
            case  38:{
                if ("layout/fragment_indices_manage_0".equals(tag)) {
                    return new FragmentIndicesManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_indices_manage is invalid. Received: " + tag);
            }
            case  39:{
                if ("layout/fragment_key_fundamentals_0".equals(tag)) {
                    return new FragmentKeyFundamentalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_key_fundamentals is invalid. Received: " + tag);
            }
            case  40:{
                if ("layout/fragment_ladder_0".equals(tag)) {
                    return new FragmentLadderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ladder is invalid. Received: " + tag);
            }
            case  41:{
                if ("layout/fragment_login_help_0".equals(tag)) {
                    return new FragmentLoginHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_help is invalid. Received: " + tag);
            }
            case  42:{
                if ("layout/fragment_login_screen_0".equals(tag)) {
                    return new FragmentLoginScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_screen is invalid. Received: " + tag);
            }
            case  43:{
                if ("layout/fragment_logs_0".equals(tag)) {
                    return new FragmentLogsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
            }
            case  44:{
                if ("layout/fragment_main_tab_0".equals(tag)) {
                    return new FragmentMainTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
            }
            case  45:{
                if ("layout/fragment_manage_watchlist_0".equals(tag)) {
                    return new FragmentManageWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_watchlist is invalid. Received: " + tag);
            }
            case  46:{
                if ("layout/fragment_market_0".equals(tag)) {
                    return new FragmentMarketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
            }
            case  47:{
                if ("layout/fragment_market_indices_0".equals(tag)) {
                    return new FragmentMarketIndicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_indices is invalid. Received: " + tag);
            }
            case  48:{
                if ("layout/fragment_market_mover_0".equals(tag)) {
                    return new FragmentMarketMoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_mover is invalid. Received: " + tag);
            }
            case  49:{
                if ("layout/fragment_market_overview_0".equals(tag)) {
                    return new MarketOverviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_overview is invalid. Received: " + tag);
            }
            // Case 50 is the last id this method handles: (50 - 1) / 50 = 0 still routes here,
            // while 51 gives 1 and goes to createGroupTwoBinding.
            case  50:{
                if ("layout/fragment_market_tab_0".equals(tag)) {
                    return new FragmentMarketTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_tab is invalid. Received: " + tag);
            }
        }
        // Reached when internalId belongs to another block or to no layout at all. getDataBinder
        // passes this null straight back to its caller, which then gets no binding for the view.
        return null;
    }

    /**
     * Same pattern as the first group method, for internal ids 51 to 100. It differs in case 65,
     * which accepts two tags for one layout and chooses the binding class by which of the two the
     * view carries.
     */
    public final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Case 51 is the first id of this block, because (51 - 1) / 50 = 1 routes it here.
            case  51:{
                if ("layout/fragment_news_feed_0".equals(tag)) {
                    return new FragmentNewsFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
            }
            case  52:{
                if ("layout/fragment_news_feed_small_0".equals(tag)) {
                    return new FragmentNewsFeedSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_feed_small is invalid. Received: " + tag);
            }
            case  53:{
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case  54:{
                if ("layout/fragment_open_account_0".equals(tag)) {
                    return new FragmentOpenAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
            }
            case  55:{
                if ("layout/fragment_option_cal_0".equals(tag)) {
                    return new FragmentOptionCalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_option_cal is invalid. Received: " + tag);
            }
            case  56:{
                if ("layout/fragment_option_calculator_0".equals(tag)) {
                    return new FragmentOptionCalculatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_option_calculator is invalid. Received: " + tag);
            }
            case  57:{
                if ("layout/fragment_option_chain_0".equals(tag)) {
                    return new FragmentOptionChainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_option_chain is invalid. Received: " + tag);
            }
            case  58:{
                if ("layout/fragment_order_book_0".equals(tag)) {
                    return new FragmentOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_book is invalid. Received: " + tag);
            }
            case  59:{
                if ("layout/fragment_order_history_0".equals(tag)) {
                    return new FragmentOrderHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
            }
            case  60:{
                if ("layout/fragment_order_status_0".equals(tag)) {
                    return new FragmentOrderStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
            }
            case  61:{
                if ("layout/fragment_pay_off_0".equals(tag)) {
                    return new FragmentPayOffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_off is invalid. Received: " + tag);
            }
            case  62:{
                if ("layout/fragment_payin_0".equals(tag)) {
                    return new FragmentPayinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payin is invalid. Received: " + tag);
            }
            case  63:{
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new FragmentPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case  64:{
                if ("layout/fragment_payout_0".equals(tag)) {
                    return new FragmentPayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payout is invalid. Received: " + tag);
            }
            case  65:{
                // The layout-v21 prefix names the v21 resource folder, which Android selects on
                // API level 21 and above. This tag builds FragmentPlaceOrderBindingV21Impl. The
                // two checks compare distinct strings, so at most one can match and their order
                // does not change the result.
                if ("layout-v21/fragment_place_order_0".equals(tag)) {
                    return new FragmentPlaceOrderBindingV21Impl(component, view);
                }
                // Covers the plain layout folder. Both tags give a binding for the same internal
                // id 65, and getLayoutId maps both back to the one R.layout.fragment_place_order
                // value.
                if ("layout/fragment_place_order_0".equals(tag)) {
                    return new FragmentPlaceOrderBindingImpl(component, view);
                }
                // Reached only by a tag that matches neither folder's string, including a null tag
                // when this method is called directly.
                throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
            }
            case  66:{
                if ("layout/fragment_position_0".equals(tag)) {
                    return new FragmentPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
            }
            case  67:{
                if ("layout/fragment_quotes_0".equals(tag)) {
                    // The fragment_quotes layout is created through a class whose name differs
                    // from the layout name. The match still depends only on internal id 67 and
                    // this tag string.
                    return new MarketQuoteDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
            }
            case  68:{
                if ("layout/fragment_recover_password_0".equals(tag)) {
                    return new FragmentRecoverPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
            }
            case  69:{
                if ("layout/fragment_redeem_referral_code_0".equals(tag)) {
                    return new FragmentRedeemReferralCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redeem_referral_code is invalid. Received: " + tag);
            }
            case  70:{
                if ("layout/fragment_redeem_referral_rewards_0".equals(tag)) {
                    return new FragmentRedeemReferralRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redeem_referral_rewards is invalid. Received: " + tag);
            }
            case  71:{
                if ("layout/fragment_refer_earn_0".equals(tag)) {
                    return new FragmentReferEarnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refer_earn is invalid. Received: " + tag);
            }
            case  72:{
                if ("layout/fragment_research_0".equals(tag)) {
                    return new FragmentResearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_research is invalid. Received: " + tag);
            }
            case  73:{
                if ("layout/fragment_rss_news_feed_0".equals(tag)) {
                    return new FragmentRssNewsFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rss_news_feed is invalid. Received: " + tag);
            }
            case  74:{
                if ("layout/fragment_save_image_0".equals(tag)) {
                    return new FragmentSaveImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_image is invalid. Received: " + tag);
            }
            case  75:{
                if ("layout/fragment_scanner_0".equals(tag)) {
                    return new FragmentScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
            }
            case  76:{
                if ("layout/fragment_scanner_detail_0".equals(tag)) {
                    return new FragmentScannerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scanner_detail is invalid. Received: " + tag);
            }
            case  77:{
                if ("layout/fragment_scanner_tabs_0".equals(tag)) {
                    return new FragmentScannerTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scanner_tabs is invalid. Received: " + tag);
            }
            case  78:{
                if ("layout/fragment_sector_0".equals(tag)) {
                    return new FragmentSectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sector is invalid. Received: " + tag);
            }
            case  79:{
                if ("layout/fragment_security_alert_0".equals(tag)) {
                    return new FragmentSecurityAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_security_alert is invalid. Received: " + tag);
            }
            case  80:{
                if ("layout/fragment_selected_question_0".equals(tag)) {
                    return new FragmentSelectedQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selected_question is invalid. Received: " + tag);
            }
            case  81:{
                if ("layout/fragment_set_pin_0".equals(tag)) {
                    return new FragmentSetPinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
            }
            case  82:{
                if ("layout/fragment_share_holding_0".equals(tag)) {
                    return new FragmentShareHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_holding is invalid. Received: " + tag);
            }
            case  83:{
                if ("layout/fragment_sip_order_0".equals(tag)) {
                    return new FragmentSipOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sip_order is invalid. Received: " + tag);
            }
            case  84:{
                if ("layout/fragment_sip_order_book_0".equals(tag)) {
                    return new FragmentSipOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sip_order_book is invalid. Received: " + tag);
            }
            case  85:{
                if ("layout/fragment_span_cal_0".equals(tag)) {
                    return new FragmentSpanCalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_span_cal is invalid. Received: " + tag);
            }
            case  86:{
                if ("layout/fragment_spread_order_0".equals(tag)) {
                    return new FragmentSpreadOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spread_order is invalid. Received: " + tag);
            }
            case  87:{
                if ("layout/fragment_spread_order_book_0".equals(tag)) {
                    return new FragmentSpreadOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spread_order_book is invalid. Received: " + tag);
            }
            case  88:{
                if ("layout/fragment_status_0".equals(tag)) {
                    return new FragmentStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
            }
            case  89:{
                if ("layout/fragment_success_forgot_user_id_0".equals(tag)) {
                    return new FragmentSuccessForgotUserIdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success_forgot_user_id is invalid. Received: " + tag);
            }
            case  90:{
                if ("layout/fragment_technical_0".equals(tag)) {
                    return new FragmentTechnicalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_technical is invalid. Received: " + tag);
            }
            case  91:{
                if ("layout/fragment_trade_book_0".equals(tag)) {
                    return new FragmentTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_book is invalid. Received: " + tag);
            }
            case  92:{
                if ("layout/fragment_twenty_question_0".equals(tag)) {
                    return new FragmentTwentyQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_twenty_question is invalid. Received: " + tag);
            }
            case  93:{
                if ("layout/fragment_twofa_ques_0".equals(tag)) {
                    return new FragmentTwofaQuesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_twofa_ques is invalid. Received: " + tag);
            }
            case  94:{
                if ("layout/fragment_user_profile_0".equals(tag)) {
                    return new FragmentUserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
            }
            case  95:{
                if ("layout/fragment_watchlist_0".equals(tag)) {
                    return new FragmentWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
            }
            case  96:{
                if ("layout/fragment_write_to_us_0".equals(tag)) {
                    return new FragmentWriteToUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_write_to_us is invalid. Received: " + tag);
            }
            case  97:{
                if ("layout/item_add_empty_view_0".equals(tag)) {
                    return new ItemAddEmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_empty_view is invalid. Received: " + tag);
            }
            case  98:{
                if ("layout/item_add_view_0".equals(tag)) {
                    return new ItemAddViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_view is invalid. Received: " + tag);
            }
            case  99:{
                if ("layout/item_alert_detail_0".equals(tag)) {
                    return new ItemAlertDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alert_detail is invalid. Received: " + tag);
            }
            // Case 100 closes this block, since (100 - 1) / 50 = 1, while 101 moves on to
            // createGroupThreeBinding.
            case  100:{
                if ("layout/item_child_market_mover_0".equals(tag)) {
                    return new ItemChildMarketMoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_child_market_mover is invalid. Received: " + tag);
            }
        }
        // Returns null for ids outside 51 to 100, just as the first group method does for its
        // range.
        return null;
    }

    /**
     * Covers internal ids 101 to 150 with one tag check per case; no layout in this block has a
     * second folder tag. Like the other group methods, it relies on the caller choosing it by
     * (internalId - 1) / 50. Called with an id from another block, it returns null without looking
     * at the tag.
     */
    public final ViewDataBinding createGroupThreeBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // 101 is the first id routed here, because (101 - 1) / 50 = 2.
            case  101:{
                if ("layout/item_child_scanner_detail_0".equals(tag)) {
                    return new ItemChildScannerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_child_scanner_detail is invalid. Received: " + tag);
            }
            case  102:{
                if ("layout/item_custom_news_0".equals(tag)) {
                    return new ItemCustomNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_custom_news is invalid. Received: " + tag);
            }
            case  103:{
                if ("layout/item_default_setting_0".equals(tag)) {
                    return new ItemDefaultSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_default_setting is invalid. Received: " + tag);
            }
            case  104:{
                if ("layout/item_exchange_message_0".equals(tag)) {
                    return new ItemExchangeMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exchange_message is invalid. Received: " + tag);
            }
            case  105:{
                if ("layout/item_fund_history_detail_0".equals(tag)) {
                    return new ItemFundHistoryDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fund_history_detail is invalid. Received: " + tag);
            }
            case  106:{
                if ("layout/item_global_currency_commodity_indices_0".equals(tag)) {
                    return new ItemGlobalCurrencyCommodityIndicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_global_currency_commodity_indices is invalid. Received: " + tag);
            }
            case  107:{
                if ("layout/item_grid_heat_map_watchlist_0".equals(tag)) {
                    return new ItemGridHeatMapWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid_heat_map_watchlist is invalid. Received: " + tag);
            }
            case  108:{
                if ("layout/item_grid_watchlist_0".equals(tag)) {
                    return new ItemGridWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid_watchlist is invalid. Received: " + tag);
            }
            case  109:{
                if ("layout/item_holiday_0".equals(tag)) {
                    return new ItemHolidayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
            }
            case  110:{
                if ("layout/item_holiday_header_0".equals(tag)) {
                    return new ItemHolidayHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_holiday_header is invalid. Received: " + tag);
            }
            case  111:{
                if ("layout/item_imp_links_0".equals(tag)) {
                    return new ItemImpLinksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_imp_links is invalid. Received: " + tag);
            }
            case  112:{
                if ("layout/item_indian_indices_0".equals(tag)) {
                    return new ItemIndianIndicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_indian_indices is invalid. Received: " + tag);
            }
            case  113:{
                if ("layout/item_indices_grid_0".equals(tag)) {
                    return new ItemIndicesGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_indices_grid is invalid. Received: " + tag);
            }
            case  114:{
                if ("layout/item_indices_manage_0".equals(tag)) {
                    // Ids 114, 117 and 118 in this block use classes without the Impl suffix. They
                    // are constructed the same way as the Impl classes around them.
                    return new ItemIndicesManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_indices_manage is invalid. Received: " + tag);
            }
            case  115:{
                if ("layout/item_logs_0".equals(tag)) {
                    return new ItemLogsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logs is invalid. Received: " + tag);
            }
            case  116:{
                if ("layout/item_manage_blank_view_0".equals(tag)) {
                    return new ItemManageBlankViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_blank_view is invalid. Received: " + tag);
            }
            case  117:{
                if ("layout/item_manage_empty_view_0".equals(tag)) {
                    return new ItemManageEmptyViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_empty_view is invalid. Received: " + tag);
            }
            case  118:{
                if ("layout/item_manage_view_0".equals(tag)) {
                    return new ItemManageViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_view is invalid. Received: " + tag);
            }
            case  119:{
                if ("layout/item_news_0".equals(tag)) {
                    return new ItemNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
            }
            case  120:{
                if ("layout/item_notification_alert_0".equals(tag)) {
                    return new ItemNotificationAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_alert is invalid. Received: " + tag);
            }
            case  121:{
                if ("layout/item_notification_general_0".equals(tag)) {
                    return new ItemNotificationGeneralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_general is invalid. Received: " + tag);
            }
            case  122:{
                if ("layout/item_notification_news_0".equals(tag)) {
                    return new ItemNotificationNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_news is invalid. Received: " + tag);
            }
            case  123:{
                if ("layout/item_notification_order_0".equals(tag)) {
                    return new ItemNotificationOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_order is invalid. Received: " + tag);
            }
            case  124:{
                if ("layout/item_notification_tip_0".equals(tag)) {
                    return new ItemNotificationTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_tip is invalid. Received: " + tag);
            }
            case  125:{
                if ("layout/item_notification_trade_0".equals(tag)) {
                    return new ItemNotificationTradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_trade is invalid. Received: " + tag);
            }
            case  126:{
                if ("layout/item_notification_trade_conversion_0".equals(tag)) {
                    return new ItemNotificationTradeConversionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_trade_conversion is invalid. Received: " + tag);
            }
            case  127:{
                if ("layout/item_options_chain_0".equals(tag)) {
                    return new ItemOptionsChainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_options_chain is invalid. Received: " + tag);
            }
            case  128:{
                if ("layout/item_order_history_0".equals(tag)) {
                    return new ItemOrderHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
            }
            case  129:{
                if ("layout/item_parent_market_mover_0".equals(tag)) {
                    return new ItemParentMarketMoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_parent_market_mover is invalid. Received: " + tag);
            }
            case  130:{
                if ("layout/item_parent_scanner_detail_0".equals(tag)) {
                    return new ItemParentScannerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_parent_scanner_detail is invalid. Received: " + tag);
            }
            case  131:{
                if ("layout/item_rewards_0".equals(tag)) {
                    return new ItemRewardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
            }
            case  132:{
                if ("layout/item_scanner_0".equals(tag)) {
                    return new ItemScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_scanner is invalid. Received: " + tag);
            }
            case  133:{
                if ("layout/item_sector_0".equals(tag)) {
                    return new ItemSectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sector is invalid. Received: " + tag);
            }
            case  134:{
                if ("layout/item_sip_order_book_0".equals(tag)) {
                    return new ItemSipOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sip_order_book is invalid. Received: " + tag);
            }
            case  135:{
                if ("layout/item_spread_order_book_0".equals(tag)) {
                    return new ItemSpreadOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spread_order_book is invalid. Received: " + tag);
            }
            // The row_ layouts take ids 136 to 150, the tail of this block. Their tags use the
            // same layout/ prefix and _0 suffix as every other case here.
            case  136:{
                if ("layout/row_add_watchlist_0".equals(tag)) {
                    return new RowAddWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_add_watchlist is invalid. Received: " + tag);
            }
            case  137:{
                if ("layout/row_child_holding_0".equals(tag)) {
                    return new RowChildHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_holding is invalid. Received: " + tag);
            }
            case  138:{
                if ("layout/row_child_order_book_0".equals(tag)) {
                    return new RowChildOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_order_book is invalid. Received: " + tag);
            }
            case  139:{
                if ("layout/row_child_position_0".equals(tag)) {
                    return new RowChildPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_position is invalid. Received: " + tag);
            }
            case  140:{
                if ("layout/row_child_trade_book_0".equals(tag)) {
                    return new RowChildTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_trade_book is invalid. Received: " + tag);
            }
            case  141:{
                if ("layout/row_child_watchlist_0".equals(tag)) {
                    return new RowChildWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_watchlist is invalid. Received: " + tag);
            }
            case  142:{
                if ("layout/row_edit_watchlist_0".equals(tag)) {
                    return new RowEditWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_edit_watchlist is invalid. Received: " + tag);
            }
            case  143:{
                if ("layout/row_fund_transfer_status_0".equals(tag)) {
                    return new RowFundTransferStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_fund_transfer_status is invalid. Received: " + tag);
            }
            case  144:{
                if ("layout/row_manage_watchlist_0".equals(tag)) {
                    return new RowManageWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_manage_watchlist is invalid. Received: " + tag);
            }
            case  145:{
                if ("layout/row_parent_holding_0".equals(tag)) {
                    return new RowParentHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_holding is invalid. Received: " + tag);
            }
            case  146:{
                if ("layout/row_parent_order_trade_book_0".equals(tag)) {
                    return new RowParentOrderTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_order_trade_book is invalid. Received: " + tag);
            }
            case  147:{
                if ("layout/row_parent_portfolio_0".equals(tag)) {
                    return new RowParentPortfolioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_portfolio is invalid. Received: " + tag);
            }
            case  148:{
                if ("layout/row_parent_position_0".equals(tag)) {
                    return new RowParentPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_position is invalid. Received: " + tag);
            }
            case  149:{
                if ("layout/row_parent_trade_book_0".equals(tag)) {
                    return new RowParentTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_trade_book is invalid. Received: " + tag);
            }
            // Case 150 is the last id of the third block, since (150 - 1) / 50 = 2; 151 begins the
            // fourth.
            case  150:{
                if ("layout/row_watchlist_0".equals(tag)) {
                    return new RowWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watchlist is invalid. Received: " + tag);
            }
        }
        // Returns null when internalId lies outside 101 to 150.
        return null;
    }

    /**
     * Holds the last, partial block: only ids 151 and 152 exist in layoutIds. A layout appended as
     * 153 to 200 would also land here by the block arithmetic and needs a case added, or
     * getDataBinder returns null for it. An id of 201 gives (201 - 1) / 50 = 4, and getDataBinder
     * has no branch for that.
     */
    public final ViewDataBinding createGroupFourBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // (151 - 1) / 50 = 3 routes the first id of this block here.
            case  151:{
                if ("layout/spinner_toolbar_watchlist_0".equals(tag)) {
                    return new SpinnerToolbarWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_toolbar_watchlist is invalid. Received: " + tag);
            }
            // 152 is the highest id in layoutIds, so this is the last case in the whole mapper.
            case  152:{
                if ("layout/watchlist_grid_popup_0".equals(tag)) {
                    return new WatchlistGridPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_grid_popup is invalid. Received: " + tag);
            }
        }
        // Returns null for any internal id other than 151 or 152.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. It resolves the internal id, insists on a
     * non-null tag and then dispatches by block. Each successful call constructs a new binding
     * object from the given component and view. An unknown layout gives null. A known layout with
     * no tag throws RuntimeException, and a known layout with a tag that does not match throws
     * IllegalArgumentException from the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that is not in the table, so layouts this
        // mapper does not know come out as 0 rather than raising an error.
        int internalId = layoutIds.get(layoutId);
        // Testing for a value above 0 sends unknown layouts straight to the null return without
        // reading the view's tag. A view without a tag therefore passes here when its layout is
        // not in the table.
        if(internalId > 0) {
            // The tag is read once here so the null check can run before dispatch. The group
            // method then compares this same object with strings such as
            // "layout/fragment_watchlist_0".
            Object tag = view.getTag();
            // A missing tag is reported here, before dispatch, as a plain RuntimeException.
            // Without this check, the group method would report it as an IllegalArgumentException
            // ending in "Received: null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are handled in groups of 50
            switch((internalId - 1) / 50) {
                // Worked example of the block arithmetic: id 1 gives 0 / 50 = 0, id 50 gives 49 /
                // 50 = 0 and id 51 gives 50 / 50 = 1. Subtracting 1 before dividing keeps each
                // block exactly fifty ids wide, because internal ids start at 1 rather than 0.
                case 0:
                    // The group method receives the tag as read. A non-String tag on a known
                    // layout's view therefore reaches the string comparison there and ends in an
                    // IllegalArgumentException.
                    return createGroupOneBinding(component, view, internalId, tag);
                case 1:
                    return createGroupTwoBinding(component, view, internalId, tag);
                case 2:
                    return createGroupThreeBinding(component, view, internalId, tag);
                case 3:
                    // Block 3 is the last branch. Any larger quotient, meaning an internal id
                    // above 200, leaves the switch and returns null below.
                    return createGroupFourBinding(component, view, internalId, tag);
            }
        }
        // Returned for a layout missing from layoutIds, and also when the quotient matches no
        // branch.
        return null;
    }

    /**
     * Variant for a layout whose binding is built over several root views. It returns null on
     * every path. The table lookup and tag read serve only to throw RuntimeException when a known
     * layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 for a layout that is not in layoutIds, which
        // skips the tag check below.
        int internalId = layoutIds.get(layoutId);
        if(internalId > 0) {
            // Only the first view's tag is read; later elements of the array are not examined.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that gets past the empty-array check and does not throw ends here, including
        // known layouts whose first view has a tag.
        return null;
    }

    /**
     * Returns further mappers to be consulted alongside this one. The list holds a single
     * DataBinderMapperImpl from the androidx.databinding.library.baseAdapters package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added. The list is new on every call, so a caller
        // may change it without affecting later calls.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh instance is created on every call; nothing here caches it.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * The layout id for a root view's tag, the reverse of the group methods' tag checks; 0 for a
     * tag this mapper does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup. That is the same value returned for a tag
        // not in the table, so a caller cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block. The 153-entry map is
        // therefore built on the first lookup with a non-null tag, not when LayoutBinderMapper
        // itself loads.
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // before the value is unboxed. A hit returns the R.layout id stored for that tag.
        return id == null ? 0 : id;
    }

    /**
     * The name of a binding variable id: the ids the screens pass to setVariable, each named after
     * the screen's view model (ids are given in the names' alphabetical order).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so ids between the listed ones,
        // such as 1 or 3, give null rather than a name. The first call triggers InnerBrLookup's
        // static block.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the names of variable ids in a nested class, so the table is built on the first call
     * to convertBrIdToString rather than when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Ten entries: id 0 plus nine names. The keys are sparse, from 0 up to 73, so a
         * SparseArray keeps them in sorted order and finds them by binary search instead of
         * reserving 74 slots.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Id 0 is stored under "_all", the one key in this table whose string is not a view
            // model name.
            sKeys.put(0, "_all");
            // The integers are used only as keys. convertBrIdToString returns whatever string is
            // stored under the id it receives, so renaming a variable means editing its string
            // here under the same id.
            sKeys.put(2, "addScriptViewModel");
            sKeys.put(6, "balanceViewModel");
            sKeys.put(18, "enterPinViewModel");
            sKeys.put(32, "indexAlertViewModel");
            sKeys.put(34, "indicesViewModel");
            sKeys.put(41, "loginViewModel");
            sKeys.put(45, "manageIndicesViewModel");
            sKeys.put(50, "marketOverviewViewModel");
            // 73 is the largest key in the table, so any id above it returns null.
            sKeys.put(73, "quoteViewModel");
        }
    }

    /**
     * The reverse of the tag checks: maps the tag string a root view carries to the R.layout id of
     * its layout. getLayoutId reads it. It must list the same tag strings the group methods
     * compare against, or the two directions disagree.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 153 entries: one for each layout in layoutIds plus a second tag for
         * fragment_place_order. A HashMap given 153 as its capacity rounds the table up to 256
         * buckets. With the default 0.75 load factor, that holds up to 192 keys before it resizes.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

        static {
            // Keys carry the folder prefix and the _0 suffix exactly as the group methods compare
            // them, and values are R.layout ids. A lookup for "layout/activity_full_chart_iq_0"
            // therefore returns the very id that layoutIds maps to internal id 1.
            sKeys.put("layout/activity_full_chart_iq_0", R.layout.activity_full_chart_iq);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_sci_chart_0", R.layout.activity_sci_chart);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_trading_view_0", R.layout.activity_trading_view);
            sKeys.put("layout/actvity_chart_deafult_landscape_0", R.layout.actvity_chart_deafult_landscape);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/empty_view_0", R.layout.empty_view);
            sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            sKeys.put("layout/fragment_add_script_0", R.layout.fragment_add_script);
            sKeys.put("layout/fragment_add_script_contract_0", R.layout.fragment_add_script_contract);
            sKeys.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
            sKeys.put("layout/fragment_alert_tab_0", R.layout.fragment_alert_tab);
            sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
            sKeys.put("layout/fragment_broker_subscription_0", R.layout.fragment_broker_subscription);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_password_tab_0", R.layout.fragment_change_password_tab);
            sKeys.put("layout/fragment_change_two_fa_ans_0", R.layout.fragment_change_two_fa_ans);
            sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_default_setting_0", R.layout.fragment_default_setting);
            sKeys.put("layout/fragment_edit_watchlist_0", R.layout.fragment_edit_watchlist);
            sKeys.put("layout/fragment_enter_pin_0", R.layout.fragment_enter_pin);
            sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
            sKeys.put("layout/fragment_exchange_message_0", R.layout.fragment_exchange_message);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_financials_0", R.layout.fragment_financials);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_fund_transfer_0", R.layout.fragment_fund_transfer);
            sKeys.put("layout/fragment_future_cal_0", R.layout.fragment_future_cal);
            sKeys.put("layout/fragment_future_search_calculator_0", R.layout.fragment_future_search_calculator);
            sKeys.put("layout/fragment_holding_0", R.layout.fragment_holding);
            sKeys.put("layout/fragment_holiday_calendar_0", R.layout.fragment_holiday_calendar);
            sKeys.put("layout/fragment_imp_links_0", R.layout.fragment_imp_links);
            sKeys.put("layout/fragment_index_alert_0", R.layout.fragment_index_alert);
            sKeys.put("layout/fragment_indices_0", R.layout.fragment_indices);
            sKeys.put("layout/fragment_indices_manage_0", R.layout.fragment_indices_manage);
            sKeys.put("layout/fragment_key_fundamentals_0", R.layout.fragment_key_fundamentals);
            sKeys.put("layout/fragment_ladder_0", R.layout.fragment_ladder);
            sKeys.put("layout/fragment_login_help_0", R.layout.fragment_login_help);
            sKeys.put("layout/fragment_login_screen_0", R.layout.fragment_login_screen);
            sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
            sKeys.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
            sKeys.put("layout/fragment_manage_watchlist_0", R.layout.fragment_manage_watchlist);
            sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
            sKeys.put("layout/fragment_market_indices_0", R.layout.fragment_market_indices);
            sKeys.put("layout/fragment_market_mover_0", R.layout.fragment_market_mover);
            sKeys.put("layout/fragment_market_overview_0", R.layout.fragment_market_overview);
            sKeys.put("layout/fragment_market_tab_0", R.layout.fragment_market_tab);
            sKeys.put("layout/fragment_news_feed_0", R.layout.fragment_news_feed);
            sKeys.put("layout/fragment_news_feed_small_0", R.layout.fragment_news_feed_small);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_open_account_0", R.layout.fragment_open_account);
            sKeys.put("layout/fragment_option_cal_0", R.layout.fragment_option_cal);
            sKeys.put("layout/fragment_option_calculator_0", R.layout.fragment_option_calculator);
            sKeys.put("layout/fragment_option_chain_0", R.layout.fragment_option_chain);
            sKeys.put("layout/fragment_order_book_0", R.layout.fragment_order_book);
            sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
            sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
            sKeys.put("layout/fragment_pay_off_0", R.layout.fragment_pay_off);
            sKeys.put("layout/fragment_payin_0", R.layout.fragment_payin);
            sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
            sKeys.put("layout/fragment_payout_0", R.layout.fragment_payout);
            // Two keys map to one value here: the v21 tag and the plain tag both return
            // R.layout.fragment_place_order. getLayoutId is therefore many-to-one, and the folder
            // prefix is lost on the way back.
            sKeys.put("layout-v21/fragment_place_order_0", R.layout.fragment_place_order);
            // A separate key from the v21 one, so neither put overwrites the other and both stay
            // in the map.
            sKeys.put("layout/fragment_place_order_0", R.layout.fragment_place_order);
            sKeys.put("layout/fragment_position_0", R.layout.fragment_position);
            sKeys.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
            sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
            sKeys.put("layout/fragment_redeem_referral_code_0", R.layout.fragment_redeem_referral_code);
            sKeys.put("layout/fragment_redeem_referral_rewards_0", R.layout.fragment_redeem_referral_rewards);
            sKeys.put("layout/fragment_refer_earn_0", R.layout.fragment_refer_earn);
            sKeys.put("layout/fragment_research_0", R.layout.fragment_research);
            sKeys.put("layout/fragment_rss_news_feed_0", R.layout.fragment_rss_news_feed);
            sKeys.put("layout/fragment_save_image_0", R.layout.fragment_save_image);
            sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
            sKeys.put("layout/fragment_scanner_detail_0", R.layout.fragment_scanner_detail);
            sKeys.put("layout/fragment_scanner_tabs_0", R.layout.fragment_scanner_tabs);
            sKeys.put("layout/fragment_sector_0", R.layout.fragment_sector);
            sKeys.put("layout/fragment_security_alert_0", R.layout.fragment_security_alert);
            sKeys.put("layout/fragment_selected_question_0", R.layout.fragment_selected_question);
            sKeys.put("layout/fragment_set_pin_0", R.layout.fragment_set_pin);
            sKeys.put("layout/fragment_share_holding_0", R.layout.fragment_share_holding);
            sKeys.put("layout/fragment_sip_order_0", R.layout.fragment_sip_order);
            sKeys.put("layout/fragment_sip_order_book_0", R.layout.fragment_sip_order_book);
            sKeys.put("layout/fragment_span_cal_0", R.layout.fragment_span_cal);
            sKeys.put("layout/fragment_spread_order_0", R.layout.fragment_spread_order);
            sKeys.put("layout/fragment_spread_order_book_0", R.layout.fragment_spread_order_book);
            sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
            sKeys.put("layout/fragment_success_forgot_user_id_0", R.layout.fragment_success_forgot_user_id);
            sKeys.put("layout/fragment_technical_0", R.layout.fragment_technical);
            sKeys.put("layout/fragment_trade_book_0", R.layout.fragment_trade_book);
            sKeys.put("layout/fragment_twenty_question_0", R.layout.fragment_twenty_question);
            sKeys.put("layout/fragment_twofa_ques_0", R.layout.fragment_twofa_ques);
            sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
            sKeys.put("layout/fragment_watchlist_0", R.layout.fragment_watchlist);
            sKeys.put("layout/fragment_write_to_us_0", R.layout.fragment_write_to_us);
            sKeys.put("layout/item_add_empty_view_0", R.layout.item_add_empty_view);
            sKeys.put("layout/item_add_view_0", R.layout.item_add_view);
            sKeys.put("layout/item_alert_detail_0", R.layout.item_alert_detail);
            sKeys.put("layout/item_child_market_mover_0", R.layout.item_child_market_mover);
            sKeys.put("layout/item_child_scanner_detail_0", R.layout.item_child_scanner_detail);
            sKeys.put("layout/item_custom_news_0", R.layout.item_custom_news);
            sKeys.put("layout/item_default_setting_0", R.layout.item_default_setting);
            sKeys.put("layout/item_exchange_message_0", R.layout.item_exchange_message);
            sKeys.put("layout/item_fund_history_detail_0", R.layout.item_fund_history_detail);
            sKeys.put("layout/item_global_currency_commodity_indices_0", R.layout.item_global_currency_commodity_indices);
            sKeys.put("layout/item_grid_heat_map_watchlist_0", R.layout.item_grid_heat_map_watchlist);
            sKeys.put("layout/item_grid_watchlist_0", R.layout.item_grid_watchlist);
            sKeys.put("layout/item_holiday_0", R.layout.item_holiday);
            sKeys.put("layout/item_holiday_header_0", R.layout.item_holiday_header);
            sKeys.put("layout/item_imp_links_0", R.layout.item_imp_links);
            sKeys.put("layout/item_indian_indices_0", R.layout.item_indian_indices);
            sKeys.put("layout/item_indices_grid_0", R.layout.item_indices_grid);
            sKeys.put("layout/item_indices_manage_0", R.layout.item_indices_manage);
            sKeys.put("layout/item_logs_0", R.layout.item_logs);
            sKeys.put("layout/item_manage_blank_view_0", R.layout.item_manage_blank_view);
            sKeys.put("layout/item_manage_empty_view_0", R.layout.item_manage_empty_view);
            sKeys.put("layout/item_manage_view_0", R.layout.item_manage_view);
            sKeys.put("layout/item_news_0", R.layout.item_news);
            sKeys.put("layout/item_notification_alert_0", R.layout.item_notification_alert);
            sKeys.put("layout/item_notification_general_0", R.layout.item_notification_general);
            sKeys.put("layout/item_notification_news_0", R.layout.item_notification_news);
            sKeys.put("layout/item_notification_order_0", R.layout.item_notification_order);
            sKeys.put("layout/item_notification_tip_0", R.layout.item_notification_tip);
            sKeys.put("layout/item_notification_trade_0", R.layout.item_notification_trade);
            sKeys.put("layout/item_notification_trade_conversion_0", R.layout.item_notification_trade_conversion);
            sKeys.put("layout/item_options_chain_0", R.layout.item_options_chain);
            sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
            sKeys.put("layout/item_parent_market_mover_0", R.layout.item_parent_market_mover);
            sKeys.put("layout/item_parent_scanner_detail_0", R.layout.item_parent_scanner_detail);
            sKeys.put("layout/item_rewards_0", R.layout.item_rewards);
            sKeys.put("layout/item_scanner_0", R.layout.item_scanner);
            sKeys.put("layout/item_sector_0", R.layout.item_sector);
            sKeys.put("layout/item_sip_order_book_0", R.layout.item_sip_order_book);
            sKeys.put("layout/item_spread_order_book_0", R.layout.item_spread_order_book);
            sKeys.put("layout/row_add_watchlist_0", R.layout.row_add_watchlist);
            sKeys.put("layout/row_child_holding_0", R.layout.row_child_holding);
            sKeys.put("layout/row_child_order_book_0", R.layout.row_child_order_book);
            sKeys.put("layout/row_child_position_0", R.layout.row_child_position);
            sKeys.put("layout/row_child_trade_book_0", R.layout.row_child_trade_book);
            sKeys.put("layout/row_child_watchlist_0", R.layout.row_child_watchlist);
            sKeys.put("layout/row_edit_watchlist_0", R.layout.row_edit_watchlist);
            sKeys.put("layout/row_fund_transfer_status_0", R.layout.row_fund_transfer_status);
            sKeys.put("layout/row_manage_watchlist_0", R.layout.row_manage_watchlist);
            sKeys.put("layout/row_parent_holding_0", R.layout.row_parent_holding);
            sKeys.put("layout/row_parent_order_trade_book_0", R.layout.row_parent_order_trade_book);
            sKeys.put("layout/row_parent_portfolio_0", R.layout.row_parent_portfolio);
            sKeys.put("layout/row_parent_position_0", R.layout.row_parent_position);
            sKeys.put("layout/row_parent_trade_book_0", R.layout.row_parent_trade_book);
            sKeys.put("layout/row_watchlist_0", R.layout.row_watchlist);
            sKeys.put("layout/spinner_toolbar_watchlist_0", R.layout.spinner_toolbar_watchlist);
            // The last of the 153 keys. Its value, R.layout.watchlist_grid_popup, is the key that
            // layoutIds maps to internal id 152, which closes the loop between the two tables.
            sKeys.put("layout/watchlist_grid_popup_0", R.layout.watchlist_grid_popup);
        }
    }
}
