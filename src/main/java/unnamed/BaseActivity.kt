package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the host activities that the screens (BaseFragment) reach through getBaseActivity().
 */
open class BaseActivity : AppCompatActivity() {

    /** Opens the soft keyboard for the view that has the focus. */
    fun showKeyboard() {
        val focused = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }
}
