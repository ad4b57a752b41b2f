/*
 * Wires the index alert form. AlertModule builds the presenter, a ViewModelProvider.Factory
 * wrapping a given presenter, and the alert list adapter. The factory objects forward to the
 * module, and AlertInjector writes the results into the fragment's fields. The adapter keeps its
 * own copy of the rows, rebuilt by clearList then addItems, and reports a tapped alert to
 * whichever form is set in selection.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.alert.AlertDetails
import dagger.android.AndroidInjector

/**
 * The user's stored alerts, one row each (item_alert_detail); tapping a row hands the alert to the
 * form shown with them ([selection], set by the form's binding) to modify it.
 * RecyclerViewAdapters.setAlerts replaces its rows.
 */
class AlertAdapter(val viewModel: IndexAlertPresenter, val context: Context) : RecyclerView.Adapter<AlertAdapter.Holder>() {

    /**
     * Private backing rows, changed solely by clearList and addItems, each of which redraws the
     * whole list.
     */
    private val alerts = ArrayList<AlertDetails>()

    /**
     * While null, taps on rows do nothing.
     */
    var selection: IndexAlertView? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txtAlertName)
        val condition: TextView = view.findViewById(R.id.txtAlertCondition)
        val expiry: TextView = view.findViewById(R.id.txtAlertExpiry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_alert_detail, parent, false))

    override fun getItemCount() = alerts.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val alert = alerts[position]
        holder.name.text = alert.description
        // Joins the when-price text and the price with a space, so ABOVE and 250 show as "ABOVE
        // 250".
        holder.condition.text = "${alert.marketAlertWhenPrice} ${alert.alertPrice}"
        holder.expiry.text = DateUtils.isoToDashMonthYear(alert.expiryDate)
        // Each bind sets a fresh listener that captures this row's alert, so a recycled holder
        // never reports an earlier alert.
        holder.itemView.setOnClickListener { selection?.showAlertDetails(alert) }
    }

    fun clearList() {
        alerts.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so calling it twice with the same list shows every alert twice;
     * call clearList first to replace the rows.
     */
    fun addItems(list: List<AlertDetails>) {
        alerts.addAll(list)
        notifyDataSetChanged()
    }
}

// The graph's Alert subcomponent: the index alert form with its presenter, the presenter's factory and the
// list of the user's alerts.

interface AlertSubcomponent : AndroidInjector<IndexAlertFragment> {
    abstract class Builder : AndroidInjector.Builder<IndexAlertFragment>()
}

class AlertModule {
    fun provideAdapter(viewModel: IndexAlertPresenter, context: Context) = AlertAdapter(viewModel, context)
    fun provideViewModel(context: Context, dataManager: DataManager, schedulerProvider: SchedulerProvider) = IndexAlertPresenter(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: IndexAlertPresenter): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object AlertInjector {
    /**
     * Each method assigns one injected member of IndexAlertFragment, so those fields must stay
     * writable from this package.
     */
    @JvmStatic fun injectViewModel(target: IndexAlertFragment, value: IndexAlertPresenter) { target.indexAlertViewModel = value }
    @JvmStatic fun injectViewModelFactory(target: IndexAlertFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: IndexAlertFragment, value: AlertAdapter) { target.adapter = value }
}

object AlertAdapterFactory {
    /**
     * Passes its arguments straight to the matching AlertModule method.
     */
    @JvmStatic fun provideAdapter(module: AlertModule, viewModel: IndexAlertPresenter, context: Context) = module.provideAdapter(viewModel, context)
}

object AlertFactory {
    /**
     * Passes its arguments straight to the matching AlertModule method.
     */
    @JvmStatic fun provideViewModel(module: AlertModule, context: Context, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(context, dataManager, schedulerProvider)
}

object AlertViewFactory {
    /**
     * Passes its arguments straight to the matching AlertModule method.
     */
    @JvmStatic fun provideViewModelFactory(module: AlertModule, viewModel: IndexAlertPresenter) = module.provideViewModelFactory(viewModel)
}
