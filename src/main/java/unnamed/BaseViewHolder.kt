/*
 * Base RecyclerView holder; each subclass fills its item view for an adapter position through
 * bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder constructor(itemView : View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position : Int)
}
