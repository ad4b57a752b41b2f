/*
 * Dialog button listener that ignores every click; NOOP is a shared instance.
 */
package unnamed

import android.content.DialogInterface

class DoNothingClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {}

companion object {
    @JvmField val NOOP = DoNothingClickListener()
}
}
