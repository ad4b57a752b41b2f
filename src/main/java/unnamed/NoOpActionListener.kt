/*
 * DialogHelper callback that ignores every action and any data sent with it.
 */
package unnamed

class NoOpActionListener: DialogHelper.Callback {
    override fun onAction(action: DialogHelper.Action, vararg data: Any?) {

    }
}
