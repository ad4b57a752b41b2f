/*
 * RecyclerView adapter that lists indices with a checkbox each and allows at most four to be
 * checked at once. An empty list reports one row of the empty type, so an empty-state view appears
 * instead of nothing. Each holder binds its row through a view model and stores the row position
 * in the checkbox tag. The listener attached in onBindViewHolder reads that tag, updates the
 * item's isChecked and, when the count passes four, reverts the change and shows a message through
 * the shared IndicesManageViewModel.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.zbra.androidlinq.Linq
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import kotlinx.android.synthetic.main.item_indices_manage.view.*

class IndicesManageAdapter(
    val indexList: ArrayList<IndexMarketData?>,
    val context: Context,
    val viewModel: IndicesManageViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    // Does not notify the adapter, so follow it with addIndices or another refresh.
    fun clearList() {
        indexList.clear()
    }

    // The type depends only on whether the list is empty, never on position. Either every row is
    // an item, or the single row is the empty view.
    override fun getItemViewType(position: Int): Int {
        return if (!indexList.isEmpty()) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // bind runs first, so the tag and checked state are set before the new listener is
        // attached.
        holder.bind(position)
        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            try {
                // Setting a listener replaces the previous one, so a recycled holder keeps only
                // the listener from its latest bind.
                holder.itemView.checkboxQuestion1.setOnCheckedChangeListener { buttonView, isChecked ->
                    val position = holder.itemView.checkboxQuestion1.tag as Int
                    indexList[position]!!.isChecked = isChecked
                    // at most four indices may be checked at once
                    val size =
                        Linq.stream(indexList).where(CheckedIndexFilter).toList().size
                    // For example, with four already checked, checking a fifth gives a size of 5,
                    // so the box and the flag are set back to unchecked. Resetting the box calls
                    // this listener again with false; the count is then four, so it does not
                    // revert again.
                    if (size > 4) {
                        holder.itemView.checkboxQuestion1.isChecked = !isChecked
                        indexList[position]!!.isChecked = !isChecked
                        viewModel.showMessage(context.getString(R.string.Please_select_any_four_indices))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Appends without clearing, so call clearList first to replace the contents.
    fun addIndices(list: List<IndexMarketData>) {
        indexList.addAll(list)
        notifyDataSetChanged()
    }

    // Any unknown view type falls back to the empty holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            VIEW_TYPE_EMPTY -> {
                val v1: EmptyViewBinding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(v1)
            }
            VIEW_TYPE_ITEM -> {
                val v1: ItemIndicesManageBinding =
                    ItemIndicesManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return IndexViewHolder(v1)
            }
            else -> {
                val v1: EmptyViewBinding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(v1)
            }
        }
    }

    // Reports one row for an empty list so the empty-state holder is shown.
    override fun getItemCount(): Int {
        return if(indexList.size > 0){
            indexList.size
        }else  {
            1
        }

    }

    inner class EmptyViewHolder(val binding: EmptyViewBinding) :
        BaseViewHolder(binding.root),
        EmptyItemViewModel.Listener {

        override fun bind(position: Int) {
            // The holder acts as the listener for its own empty view model.
            val viewModel = EmptyItemViewModel(this)
            binding.viewModel = viewModel
        }
    }

    inner class IndexViewHolder(val binding: ItemIndicesManageBinding) :
        BaseViewHolder(binding.root),
        IndexNameViewModel.Listener {
        var itemViewModel: IndexNameViewModel? = null


        override fun bind(position: Int) {
          try{
              // A null entry or other exception is printed, and binding stops partway for that
              // row.
              var item: IndexMarketData = indexList[position]!!
              val viewModel = IndexNameViewModel(item, this)
              this.itemViewModel = viewModel
              binding.viewModel = viewModel
              // Runs pending bindings at once so the row reflects the new item before it is drawn.
              binding.executePendingBindings()
              binding.checkboxQuestion1.tag = position
              binding.txtIndexName.tag = position
              binding.checkboxQuestion1.isChecked = item.isChecked

          }catch (e:Exception){
              e.printStackTrace()
          }
        }
    }
}
