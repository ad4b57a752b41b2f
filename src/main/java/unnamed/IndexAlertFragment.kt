/*
 * A form screen for setting and modifying price alerts on market indices, with the user's stored
 * alerts listed below it. onViewCreated gets the presenter from viewModelFactory, attaches itself
 * as the view, asks for index names, and then wires the form in setupViews. The set button runs
 * validateInput and then builds a SetIndexAlert for the presenter. The alertDetail field picks the
 * kind of request: showAlertDetails fills it from a stored alert, showMessage replaces it with a
 * fresh AlertDetails, and onClick reads it. The presenter reports back through showMessage,
 * showError and showAlertDetails, and onStartScreen attaches the list adapter and loads the
 * alerts.
 */
package unnamed

import android.app.DatePickerDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.data.models.alert.SetIndexAlert
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class IndexAlertFragment : BaseFragment<IndexAlertBinding, IndexAlertPresenter>(),
    IndexAlertView, View.OnClickListener {

    /**
     * Assigned in onViewCreated from createViewModel. Holds the allIndexNames list used for
     * suggestions and validation, and the secondIndexNames list used to choose the segment.
     */
    lateinit var indexAlertViewModel: IndexAlertPresenter
    /**
     * Being lateinit, it must be assigned before onViewCreated. Otherwise createViewModel throws,
     * the try in onViewCreated only prints the error, and setupViews never runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built in setupViews, and every validateInput error goes out through its showMessage.
     */
    lateinit var tValidations: OrderValidator
    /**
     * showAlertDetails finds the stored option's spinner position in this adapter.
     */
    lateinit var whenPriceAdapter: ArrayAdapter<String>
    lateinit var scripNameAdapter: ArrayAdapter<String>
    /**
     * Unset until showAlertDetails or showMessage runs. onClick treats the form as an edit of an
     * existing alert only when this is initialized and its ID is not -1.
     */
    lateinit var alertDetail: AlertDetails
    /** The user's stored alerts, listed under the form; a tap fills the form to modify that alert. */
    lateinit var adapter: AlertAdapter

    companion object {

    }

    override fun getBindingVariable(): Int {
        return 32
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_index_alert
    }


    /**
     * An exception in any of the steps below is only printed, and the form stays as far as it got.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            indexAlertViewModel = this.createViewModel()
            indexAlertViewModel.attachView(this)
            // Index names are requested before setupViews, which builds the suggestion adapter
            // from allIndexNames.
            indexAlertViewModel.loadIndexNames()
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun showMessage(message: String) {
        // view?. turns the call into a no-op when the fragment has no view, because each
        // requireView call below would throw in that case.
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorSetAlertLayout) != null) {
            // Every message shown here also clears the symbol, value and remark fields, and sets
            // the form back to a new alert.
            alertDetail = AlertDetails()
            requireView().findViewById<Button>(R.id.setAlertBtn).text = resources.getString(R.string.set_alert)
            requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName).setText("")
            requireView().findViewById<EditText>(R.id.txtValue).setText("")
            requireView().findViewById<EditText>(R.id.txtRemark).setText("")
            SnackbarHelper.showSnackbar(requireContext(), requireView().findViewById<CoordinatorLayout>(R.id.coordinatorSetAlertLayout), message)
        }
    }

    /**
     * The typed text is uppercased in the default locale and must exactly equal an entry of
     * allIndexNames. If the list holds "NIFTY", then typing "nifty" passes, while "nif" fails even
     * though it is a suggestion prefix.
     */
    fun isScripNameValid(): Boolean {
        val symbol = requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName).text.toString()
                .uppercase(Locale.getDefault())
        return indexAlertViewModel.allIndexNames.contains(symbol)
    }

    fun setupViews() {
        val whenPriceOptions = AppConfig.whenPriceOptions()
        val appContext = requireContext()
        scripNameAdapter = ArrayAdapter(
            appContext,
            R.layout.spinner_item_selected,
            indexAlertViewModel.allIndexNames
        )
        // Suggestions from allIndexNames appear only once two characters have been typed.
        requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName)
            .setThreshold(2)
        requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName)
            .setAdapter(scripNameAdapter)
        // The expiry date starts as today. showDatePicker can replace it, and onClick sends this
        // text as expiryDate.
        requireView().findViewById<TextView>(R.id.txtValidityDate).text =
            DateUtils.currentDate()
        tValidations = OrderValidator(appContext)
        whenPriceAdapter = ArrayAdapter(
            appContext,
            R.layout.spinner_item_selected,
            ArrayList(whenPriceOptions)
        )
        requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).adapter = whenPriceAdapter
        requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).background.setColorFilter(QuoteFormatter.getThemeColor(appContext, R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP)
        whenPriceAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        // The key listener accepts only digits and '.', and the DecimalInputFilter below further
        // limits what the field accepts.
        requireView().findViewById<EditText>(R.id.txtValue).keyListener =
            DigitsKeyListener.getInstance("0123456789.")
        requireView().findViewById<EditText>(R.id.txtValue).filters = arrayOf<InputFilter>(
            DecimalInputFilter(
                requireView().findViewById<EditText>(R.id.txtValue), 7, 2
            )
        )
        // Routing the button through onClick lets the same when branch handle it as the date icon,
        // which registers this fragment directly.
        requireView().findViewById<Button>(R.id.setAlertBtn).setOnClickListener { onClick(requireView().findViewById<Button>(R.id.setAlertBtn)) }
        requireView().findViewById<View>(R.id.iconValidityDate).setOnClickListener(this)
        // Both contact fields start with the configured defaults, which stay in place until
        // showAlertDetails overwrites them.
        requireView().findViewById<EditText>(R.id.txtSMS).setText(AppConfig.defaultSmsNumber())
        requireView().findViewById<EditText>(R.id.txtEmail).setText(AppConfig.defaultEmail())
        // Unchecking only disables the field. Its text is kept, and onClick sends it only while
        // the checkbox is ticked.
        requireView().findViewById<CheckBox>(R.id.smsCheck).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<EditText>(R.id.txtSMS).setEnabled(true)
                requireView().findViewById<EditText>(R.id.txtSMS).setSelection(requireView().findViewById<EditText>(R.id.txtSMS).text.length)
            } else {
                requireView().findViewById<EditText>(R.id.txtSMS).setEnabled(false)
            }
        }
        requireView().findViewById<CheckBox>(R.id.emailCheck).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<EditText>(R.id.txtEmail).setEnabled(true)
                requireView().findViewById<EditText>(R.id.txtEmail).setSelection(requireView().findViewById<EditText>(R.id.txtEmail).text.length)
            } else {
                requireView().findViewById<EditText>(R.id.txtEmail).setEnabled(false)
            }
        }
    }

    /**
     * Opens a date dialog on today, and minDate set to the current time stops earlier days from
     * being picked.
     */
    fun showDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener {
                    view, year, monthOfYear, dayOfMonth ->
                try {
                    var dateFmt = SimpleDateFormat("dd/MM/yyyy")
                    // The picker's month is zero-based, so monthOfYear 2 becomes 3 here, which is
                    // March.
                    val dateTxt = "$dayOfMonth/${monthOfYear + 1}/$year"
                    // The dd/MM/yyyy pattern also parses single-digit days and months such as
                    // "5/3/…". A parse failure is caught below, and the field then keeps its old
                    // text.
                    val date = dateFmt.parse(dateTxt)
                    // The date is re-formatted with a month abbreviation. Because no Locale is
                    // passed, the abbreviation follows the device's default locale.
                    dateFmt = SimpleDateFormat("dd-MMM-yyyy")
                    requireView().findViewById<TextView>(R.id.txtValidityDate).text = dateFmt.format(date).toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val datePicker: DatePicker = datePickerDialog.datePicker
        datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is shown through
     * tValidations before returning false. The order is: the symbol must be present and known, the
     * value must be set, each ticked channel must be non-blank, the mobile number's length is
     * checked, and last the email format.
     */
    fun validateInput(): Boolean {
        val rate = requireView().findViewById<EditText>(R.id.txtValue).text.toString()
        val email = requireView().findViewById<EditText>(R.id.txtEmail).text.toString()
        val smsNumber = requireView().findViewById<EditText>(R.id.txtSMS).text.toString()
        if (StringUtils.hasText(requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName).text.toString())
            && isScripNameValid()
        ) {
            // Only an empty value and the exact strings "." and "0" are rejected here, so "0.5"
            // passes.
            if (rate.isNotEmpty() && StringUtils.hasText(rate) && rate != "." && rate != "0") {
                if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked && !StringUtils.hasText(smsNumber)) {
                    val errorMsg: String = resources.getString(R.string.please_enter_mobile)
                    tValidations.showMessage(errorMsg)
                    return false
                }
                if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked && !StringUtils.hasText(email)) {
                    val errorMsg: String = resources.getString(R.string.please_enter_email)
                    tValidations.showMessage(errorMsg)
                    return false
                }
                // Blank numbers were rejected above, so this catches short ones. A five-digit
                // number fails, while ten or more digits pass.
                if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked && smsNumber.length in 1..9) {
                    val errorMsg: String = resources.getString(R.string.please_enter_10_digit_mobile)
                    tValidations.showMessage(errorMsg)
                    return false
                }
                if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked && !EmailValidator.isValid(
                        email
                    )
                ) {
                    val errorMsg: String = resources.getString(R.string.please_enter_valid_email)
                    tValidations.showMessage(errorMsg)
                    return false
                }

                return true
            } else {
                val errorMsg: String = resources.getString(R.string.please_enter_value)
                tValidations.showMessage(errorMsg)
                return false
            }
        } else {
            val errorMsg: String = resources.getString(R.string.please_select_symbol)
            tValidations.showMessage(errorMsg)
            return false
        }
    }

    /**
     * A null view is ignored, and clicks on views other than these two ids fall through the when
     * without effect.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when {
                view.id == R.id.iconValidityDate -> {
                    showDatePicker()
                }
                view.id == R.id.setAlertBtn -> {
                    if (validateInput()) {
                        // The id looked up for "ALL" is sent as marketAlertActive in both
                        // branches.
                        val segment = AppConfig.exchangeSegmentId("ALL")
                        // This is the path for editing a stored alert. It reuses the stored ID,
                        // exchangeSegment and exchangeInstrumentID, so editing the symbol text
                        // does not change the scrip that is sent. Unticked SMS or email channels
                        // are sent as empty strings, and !! throws a NullPointerException,
                        // uncaught here, when exchangeSegmentName returns null for the stored
                        // segment.
                        if (::alertDetail.isInitialized && alertDetail.ID != -1L) {
                            val updateAlertModel = SetIndexAlert(
                                ApiName = "Index",
                                id = alertDetail.ID,
                                ClientCode = "MobileAndroid",
                                userID = indexAlertViewModel.getSession().getUserId(),
                                expiryDate = requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString(),
                                marketAlertActive = segment,
                                marketAlertEmailAddress = if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked) requireView().findViewById<EditText>(R.id.txtEmail).text.toString() else "",
                                marketAlertExchangeSegment = AppConfig.exchangeSegmentName(alertDetail.exchangeSegment.toString())!!,
                                marketAlertRemarks = requireView().findViewById<EditText>(R.id.txtRemark).text.toString(),
                                marketAlertMobileNumber = if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked) requireView().findViewById<EditText>(R.id.txtSMS).text.toString() else "",
                                marketAlertScripID = alertDetail.exchangeInstrumentID,
                                marketAlertWhenPrice = requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).selectedItem.toString(),
                                marketAlertPrice = requireView().findViewById<EditText>(R.id.txtValue).text.toString()
                            )
                            indexAlertViewModel.createIndexAlert(updateAlertModel)
                        } else {
                            // Indices from the second list belong to segment 11, the rest to segment 1
                            var segmentValue = 1
                            // The name is compared after uppercasing, the same way
                            // isScripNameValid compares it, so lowercase input still finds its
                            // segment.
                            if (indexAlertViewModel.secondIndexNames.contains(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName).text.toString().uppercase(Locale.getDefault())
                                )
                            )
                                segmentValue=11

                            // This is the path for a new alert. It uses id 0 and the uppercased
                            // typed name as the scrip ID, so "nifty" is sent as "NIFTY". The
                            // segment name comes from "1" or "11", and !! throws when no name is
                            // found for that value.
                            val setAlertModel = SetIndexAlert(
                                ApiName = "Index",
                                id = 0L,
                                ClientCode = "MobileAndroid",
                                userID = indexAlertViewModel.getSession().getUserId(),
                                expiryDate = requireView().findViewById<TextView>(R.id.txtValidityDate).text.toString(),
                                marketAlertActive = segment,
                                marketAlertEmailAddress = if (requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked) requireView().findViewById<EditText>(R.id.txtEmail).text.toString() else "",
                                marketAlertExchangeSegment =  AppConfig.exchangeSegmentName(segmentValue.toString())!!,
                                marketAlertRemarks = requireView().findViewById<EditText>(R.id.txtRemark).text.toString(),
                                marketAlertMobileNumber = if (requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked) requireView().findViewById<EditText>(R.id.txtSMS).text.toString() else "",
                                marketAlertScripID = requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName).text.toString().uppercase(Locale.getDefault()),
                                marketAlertWhenPrice = requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).selectedItem.toString(),
                                marketAlertPrice = requireView().findViewById<EditText>(R.id.txtValue).text.toString()
                            )
                            indexAlertViewModel.updateIndexAlert(setAlertModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * adapter is lateinit and must be assigned before this runs. loadAlerts then fills the list
     * that it backs.
     */
    override fun onStartScreen() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAlerts).adapter = adapter
        indexAlertViewModel.loadAlerts()
    }

    /**
     * Scoping the provider to this fragment makes repeated calls return the same
     * IndexAlertPresenter instance while the fragment's ViewModel store lives. The field is also
     * assigned here, not only by the caller.
     */
    override fun createViewModel(): IndexAlertPresenter {
        val viewModelProvider =
            ViewModelProviders.of(this, viewModelFactory)
        indexAlertViewModel =
            viewModelProvider.get(IndexAlertPresenter::class.java)
        return indexAlertViewModel
    }


    /**
     * Fills the form from a stored alert and relabels the button as modify, so that the next set
     * click takes the edit path in onClick. The symbol field shows the alert's description, while
     * onClick sends the stored instrument ID.
     */
    override fun showAlertDetails(alertDetails: AlertDetails) {
        try {
            alertDetail = alertDetails
            requireView().findViewById<AutoCompleteTextView>(R.id.searchScripName).setText(alertDetails.description)
            requireView().findViewById<Button>(R.id.setAlertBtn).text =
                resources.getString(R.string.modify_alert)
            // The stored value is mapped to its label and looked up by exact text in
            // whenPriceAdapter. ArrayAdapter.getPosition returns -1 when the label is not one of
            // its options.
            val selectedWhenPriceOption =
                AppConfig.whenPriceLabel(alertDetails.marketAlertWhenPrice)
            val position = whenPriceAdapter.getPosition(selectedWhenPriceOption)
            requireView().findViewById<Spinner>(R.id.spinnerAlertIfValue).setSelection(position)
            requireView().findViewById<EditText>(R.id.txtValue).setText(alertDetails.alertPrice.toString())
            requireView().findViewById<TextView>(R.id.txtValidityDate).text =
                DateUtils.isoToDashMonthYear(alertDetails.expiryDate)
            // Setting isChecked fires the listeners from setupViews when the state changes, so
            // each channel's text field is enabled or disabled along with its checkbox.
            val mobileNumber: String? = alertDetails.mobileNumber
            if (!mobileNumber.isNullOrEmpty()) {
                requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked = true
                requireView().findViewById<EditText>(R.id.txtSMS).setText(mobileNumber)
            } else {
                requireView().findViewById<CheckBox>(R.id.smsCheck).isChecked = false
                requireView().findViewById<EditText>(R.id.txtSMS).setText("")
            }
            val email: String? = alertDetails.email
            if (!email.isNullOrEmpty()) {
                requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked = true
                requireView().findViewById<EditText>(R.id.txtEmail).setText(email)
            } else {
                requireView().findViewById<CheckBox>(R.id.emailCheck).isChecked = false
                requireView().findViewById<EditText>(R.id.txtEmail).setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * code is not used, and unlike showMessage the form fields are left as they are.
     */
    override fun showError(message: String, code: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorSetAlertLayout) != null) {
            SnackbarHelper.showSnackbar(requireContext(), requireView().findViewById<CoordinatorLayout>(R.id.coordinatorSetAlertLayout), message)
        }
    }

}
