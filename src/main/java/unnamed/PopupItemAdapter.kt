package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import com.rrfinance.xts.R

/**
 * The rows of a popup menu: an icon and a name each, from the row layout given.
 */
class PopupItemAdapter(
    context: Context,
    private val layoutRes: Int,
    private val images: Array<Int>,
    names: Array<String>
) : ArrayAdapter<String>(context, layoutRes, names) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        view.findViewById<ImageView>(R.id.popup_image).setImageResource(images[position])
        view.findViewById<TextView>(R.id.popup_text).text = getItem(position)
        return view
    }

    /** The width of the widest row, for the popup's content width. */
    fun measureContentWidth(adapter: ListAdapter): Int {
        val parent = FrameLayout(context)
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        return (0 until adapter.count).maxOfOrNull {
            adapter.getView(it, null, parent).apply { measure(spec, spec) }.measuredWidth
        } ?: 0
    }
}
