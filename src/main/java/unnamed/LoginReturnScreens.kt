package unnamed

import androidx.fragment.app.Fragment

// Screens that may send the user to the PIN login and be returned to after it (EnterPinFragment's
// list of navigationScreenName values); only their class names are read.
class CallTradeFragment : Fragment()
class TriggerOrderFragment : Fragment()
class AnnouncementMessageFragment : Fragment()
class LimitsFragment : Fragment()
class FundTransferFragment : Fragment()
class AddSchedulerFragment : Fragment()
class TodaySchedulerFragment : Fragment()
class TradeBookFragment : Fragment()
class SmartOrderFragment : Fragment()
class CancelOrderFragment : Fragment()
class SmartOrderAgeConfigFragment : Fragment()
class MaxPageConfigFragment : Fragment()
class AlertsFragment : Fragment()
