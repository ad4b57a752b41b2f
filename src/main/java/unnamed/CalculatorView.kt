package unnamed

import android.os.Bundle

/**
 * A calculator's search screen as its view model drives it: a chosen contract's data goes to the
 * calculator; problems are shown as messages.
 */
interface CalculatorView {
    fun openCalculator(bundle: Bundle)
    fun showMessage(message: String)
}
