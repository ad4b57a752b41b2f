// TEMPORARY until issue 6 is merged: stand-ins of its classes so this branch compiles.
package unnamed

import androidx.fragment.app.Fragment

class OrderFragment : Fragment()
class MarketWatchFragment : Fragment()
class PositionFragment : Fragment()
class OrderBookFragment : Fragment()
class PortfolioFragment : Fragment()
class IndexAlertFragment : Fragment() // TEMPORARY until issue 8 is merged
