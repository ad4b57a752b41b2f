package unnamed

import android.content.DialogInterface

/**
 * A no-op implementation of [DialogInterface.OnClickListener].
 */
object NoOpClickListener : DialogInterface.OnClickListener {
    /**
     * Ignores both the dialog and the pressed button index entirely.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Do nothing
    }
}
