/*
 * Shows a message as a short toast in the given context.
 */
package unnamed

import android.content.Context
import android.widget.Toast

object ToastMessenger {
    fun show(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
