package unnamed

import android.content.Context
import androidx.appcompat.widget.ListPopupWindow

/**
 * A menu list that pops up at an anchor view and closes on a touch outside.
 */
class BasePopup(context: Context) : ListPopupWindow(context) {
    init {
        isModal = true
    }
}
