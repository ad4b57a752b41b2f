package unnamed

import androidx.databinding.ObservableField

/**
 * The view model of one manage-watchlist row (item_manage_view): the group's name.
 */
class ManageItemViewModel(item: LatestItem, val listener: Listener) {

    val name = ObservableField<String>(item.name)

    interface Listener
}
