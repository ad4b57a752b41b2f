package unnamed

/**
 * Ignores every action and its data, for places needing a listener.
 */
class NoOpActionListener: DialogHelper.ActionListener {
    override fun onAction(action: DialogHelper.Action, vararg data: Any?) {

    }
}
