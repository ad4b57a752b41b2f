package unnamed

/**
 * The view model of a list's empty row (empty_view, item_manage_empty_view); the row's holder is
 * its listener.
 */
class EmptyItemViewModel(val listener: Listener) {

    interface Listener
}
