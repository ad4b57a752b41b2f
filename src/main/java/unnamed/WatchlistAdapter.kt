/*
 * Shows the manage-watchlist list in a RecyclerView and routes row actions to
 * ManageWatchlistViewModel. A null or empty list is drawn as a single placeholder row whose add
 * button calls onAddClicked. Otherwise each LatestItem gets an ItemViewHolder bound to a new
 * ManageItemViewModel. onBindViewHolder wires the select, rename, cancel, clear and delete
 * listeners for every row, and the view model's edit mode decides which of its methods each tap
 * calls. Renaming happens in place in the row's scripTitle field, with save and cancel controls
 * visible only while editing.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.ui.textView.IconTextView

/**
 * getItemCount and getItemViewType tolerate a null items list. clearItems, addItems,
 * ItemViewHolder.bind and the save, delete and cancel listeners use !! and throw on null.
 */
class WatchlistAdapter(private val items: MutableList<LatestItem>?, private val context: Context, private val viewModel: ManageWatchlistViewModel) :  RecyclerView.Adapter<BaseViewHolder>() {

     /**
      * Clears without notifying the adapter, so the RecyclerView keeps its old rows until
      * something calls a notify method, such as addItems.
      */
     fun clearItems() {
        items!!.clear()
    }

    /**
     * The type depends on the list, not on the position. Every row is ITEM when there are items,
     * and the single row shown for an empty list is EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items != null && items.isNotEmpty()) {
            ITEM
        } else EMPTY

    }

     /**
      * Appends rather than replaces. To swap the list, call clearItems first; the
      * notifyDataSetChanged here then redraws both changes.
      */
     fun addItems(list: List<LatestItem>) {
        items!!.addAll(list)
        notifyDataSetChanged()
    }

    interface AdapterListener {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
    if (viewType == ITEM) {
        val binding = ItemManageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ItemViewHolder(binding)
    } else {
        val binding = ItemManageEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        EmptyViewHolder(binding)
    }

    /**
     * Listeners are set on every bind and capture this bind's position, so a click acts on
     * whatever item sat at that index when the row was last bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)

        try {
            if (holder.itemViewType == ITEM) {
                // A tap on the row itself is ignored at position 0, while the
                // defaultSelectedLayout listener below has no such check. Both send the item to
                // onEditItem in edit mode and to onItemSelected otherwise.
                holder.itemView.setOnClickListener {
                    if (position != 0 && items != null && items.size > position) {
                        if (viewModel.isEditMode()) {
                            viewModel.onEditItem(items[position])
                        } else {
                            viewModel.onItemSelected(items[position])
                        }
                    }
                }

                holder.itemView.findViewById<ConstraintLayout>(R.id.defaultSelectedLayout).setOnClickListener { v ->
                    if (items != null && items.size > position) {
                        if (viewModel.isEditMode()) {
                            viewModel.onEditItem(items[position])
                        } else {
                            viewModel.onItemSelected(items[position])
                        }
                    }
                }
                // Enters rename mode. The field accepts at most 15 characters, upper-cased and
                // passed through TextInputFilters.nameFilter. The cursor moves to the end and the
                // keyboard is requested implicitly before the edit controls appear.
                holder.itemView.findViewById<IconTextView>(R.id.icon_edit_manage_wl).setOnClickListener { v ->
                    holder.itemView.findViewById<IconTextView>(R.id.icon_edit_manage_wl).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    holder.itemView.findViewById<EditText>(R.id.scripTitle).setFilters(arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(15), TextInputFilters.nameFilter))
                    holder.itemView.findViewById<EditText>(R.id.scripTitle).isEnabled = true
                    holder.itemView.findViewById<EditText>(R.id.scripTitle).requestFocus()
                    Selection.setSelection(holder.itemView.findViewById<EditText>(R.id.scripTitle).text, holder.itemView.findViewById<EditText>(R.id.scripTitle).length())
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.showSoftInput(holder.itemView.findViewById<EditText>(R.id.scripTitle), InputMethodManager.SHOW_IMPLICIT)
                    setEditControlsVisibility(holder, View.VISIBLE)
                }
                holder.itemView.findViewById<IconTextView>(R.id.icon_close).setOnClickListener(ClearTextClickListener(holder))

                // A blank name (empty or only whitespace) shows a toast and leaves edit mode on.
                // Otherwise renameGroup gets the item's current name and the typed text, after
                // which the field is disabled and the edit icon returns to its theme colour.
                holder.itemView.findViewById<TextView>(R.id.btnSaveEditScripName).setOnClickListener { v ->
                    if (holder.itemView.findViewById<EditText>(R.id.scripTitle).text!!.isBlank()) {
                        Toast.makeText(context, context.resources.getString(R.string.enter_group_name), Toast.LENGTH_SHORT).show()
                    } else {

                        notifyDataSetChanged()
                        viewModel.renameGroup(items!![position].name!!, holder.itemView.findViewById<EditText>(R.id.scripTitle).text.toString())
                        holder.itemView.findViewById<EditText>(R.id.scripTitle).isEnabled = false
                        holder.itemView.findViewById<IconTextView>(R.id.icon_edit_manage_wl).setTextColor( QuoteFormatter.getThemeColor(context,R.attr.textColorIconSort))

                        setEditControlsVisibility(holder, View.GONE)

                    }
                }
                // In edit mode removeItemAt receives both the name and the position; outside it,
                // deleteItem receives only the name. The refresh is requested before either call,
                // and this adapter's list is not changed here.
                holder.itemView.findViewById<IconTextView>(R.id.icon_delete_manage_wl).setOnClickListener {

                    notifyDataSetChanged()
                    if (viewModel.isEditMode()) {
                        viewModel.removeItemAt(items!![position].name!!, position)
                    } else {
                        viewModel.deleteItem(items!![position].name!!)
                    }
                }
                // Restores the stored item name only if the text differs, then leaves rename mode
                // as a save does, without calling the view model.
                holder.itemView.findViewById<TextView>(R.id.btnCancelEditScripName).setOnClickListener { v ->
                    if (holder.itemView.findViewById<EditText>(R.id.scripTitle).text.toString() != items!![position].name) {
                        holder.itemView.findViewById<EditText>(R.id.scripTitle).setText(items!![position].name)
                    }
                    holder.itemView.findViewById<EditText>(R.id.scripTitle).isEnabled = false
                    setEditControlsVisibility(holder, View.GONE)
                    holder.itemView.findViewById<IconTextView>(R.id.icon_edit_manage_wl).setTextColor( QuoteFormatter.getThemeColor(context,R.attr.textColorIconSort))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Never returns less than 1: for a null or empty list, the one row is the EMPTY placeholder.
     * For example, 0 items gives a count of 1 and 3 items gives 3.
     */
    override fun getItemCount(): Int {
        return if (items != null && items.size> 0) items.size else 1
    }

    /**
     * Empties only the rename field; the field stays enabled and the edit controls stay visible.
     */
    class ClearTextClickListener(private val holder: BaseViewHolder) : View.OnClickListener {

        override fun onClick(v: View) {

            holder.itemView.findViewById<EditText>(R.id.scripTitle).setText("")

        }
    }

    /**
     * The save, cancel, divider and clear controls always change together, so edit mode shows or
     * hides all four at once.
     */
    private fun setEditControlsVisibility(holder: BaseViewHolder, visibility: Int) {
        holder.itemView.findViewById<TextView>(R.id.btnSaveEditScripName).visibility = visibility
        holder.itemView.findViewById<TextView>(R.id.btnCancelEditScripName).visibility = visibility
        holder.itemView.findViewById<View>(R.id.div).visibility = visibility
        holder.itemView.findViewById<TextView>(R.id.icon_close).visibility = visibility
    }

    fun setItemListener(listener: AdapterListener) {

    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        private val ITEM = 1
        private val EMPTY = 0
    }

    inner class EmptyViewHolder(private val binding: ItemManageEmptyViewBinding) : BaseViewHolder(binding.root), EmptyItemViewModel.Listener {
        override fun bind(position: Int) {
            // A new EmptyItemViewModel is created on every bind, with this holder as its listener.
            val emptyViewModel = EmptyItemViewModel(this)
            binding.setViewModel(emptyViewModel)
            binding.addButton.setOnClickListener {
                viewModel.onAddClicked()
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemManageViewBinding) :
            BaseViewHolder(binding.root), ManageItemViewModel.Listener {
        internal var itemViewModel: ManageItemViewModel? = null
        /**
         * Each bind builds a new ManageItemViewModel and stores it in itemViewModel, replacing the
         * one from the holder's previous item.
         */
        override fun bind(position: Int) {

            val watchListItem = items!![position]
            val latestItemViewModel = ManageItemViewModel(watchListItem, this)
            itemViewModel = latestItemViewModel
            binding.setViewModel(latestItemViewModel)

            // Applies the data binding immediately, so the manual view changes below are made
            // after the bound values are set.
            binding.executePendingBindings()
            // Both branches set every view they touch, because a recycled holder keeps the state
            // of its previous item. A default item shows the tick on the active background, hides
            // the delete icon and dividers, and disables its select area.
            if (watchListItem.isDefault){
                binding.root.findViewById<IconTextView>(R.id.icon_tick).text = context.resources.getString(R.string.font_tick)
                binding.root.findViewById<IconTextView>(R.id.icon_delete_manage_wl).visibility = View.GONE
                binding.root.findViewById<ConstraintLayout>(R.id.defaultSelectedLayout).isEnabled = false
                binding.root.findViewById<IconTextView>(R.id.icon_tick).setBackgroundResource(R.drawable.default_table_active)
                binding.root.findViewById<View>(R.id.div_left).visibility = View.GONE
                binding.root.findViewById<View>(R.id.div_right).visibility = View.GONE
            }else{
                binding.root.findViewById<IconTextView>(R.id.icon_tick).text = ""
                binding.root.findViewById<ConstraintLayout>(R.id.defaultSelectedLayout).isEnabled = true
                binding.root.findViewById<IconTextView>(R.id.icon_delete_manage_wl).visibility = View.VISIBLE
                binding.root.findViewById<IconTextView>(R.id.icon_tick).setBackgroundResource(R.drawable.default_table)
                binding.root.findViewById<View>(R.id.div_left).visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.div_right).visibility = View.VISIBLE
            }
        }
    }
}
