/*
 * Runs a PIN sign-in screen. It reads member id, client id and password from its arguments,
 * watches the PIN field, and on verify builds a LoginWithPin request for the view model's
 * verifyPin. The view model answers through the PinView callbacks here, which reset the input,
 * show a message, or move to another fragment or to MainActivity. A remembered password can be
 * kept RSA-encrypted in private shared preferences, under a key pair in the Android keystore. The
 * verifying flag is shared by the text watcher, onResume and the callbacks, and it decides whether
 * a full PIN calls startVerification.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.security.KeyPairGeneratorSpec
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import kotlinx.android.synthetic.main.fragment_enter_pin.*
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.inject.Inject
import javax.security.auth.x500.X500Principal

/**
 * Acts as the PinView attached to EnterPinViewModel and as the click listener for its own buttons.
 */
class EnterPinFragment : BaseFragment<EnterPinBinding, EnterPinViewModel>(), PinView, View.OnClickListener {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var enterPinViewModel: EnterPinViewModel

    /**
     * Taken from the "MemberId" argument and passed on to the forgot-PIN, change-password and
     * confirm-password screens.
     */
    private var memberId: String? = null

    /**
     * Starts as the "PASSWORD" argument. When that is empty, the verify click replaces it with the
     * password decrypted from preferences.
     */
    private var password: String? = null
    private var clientId: String? = null

    private val handler = Handler()
    /**
     * Set true only by startVerification. It is reset to false by onResume, onPinError,
     * onLoginSuccess, showChangePassword and the default onLoginError dialog action.
     */
    var verifying = false
    /**
     * Initialised in onViewCreated. deleteKey and the verify click read it, so both need
     * onViewCreated to have run first.
     */
    lateinit var keyStore: KeyStore

    override fun onResume() {
        super.onResume()
        // Re-arms the text watcher so that a six-digit entry can start verification again after
        // returning to this screen.
        verifying = false
        editPin?.requestFocus()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createViewModel assigns enterPinViewModel, which the setup call and the session reads
        // below depend on.
        createViewModel().attachView(this)
        // Any exception in this block is only printed, and every step after the failing one is
        // skipped. For example, the click listeners are not attached if keystore loading fails.
        try {
            activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE

            val bundle = arguments
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore must be loaded before getKey or deleteEntry can be called on it.
            keyStore.load(null)
            enterPinViewModel.setup(requireContext())
            OrderValidator(requireContext())
            watchPinInput()
            val block2: ConstraintLayout = view.findViewById(R.id.block_2)
            txtForgetPin.setOnClickListener { onClick(txtForgetPin) }
            txtSwitchAccount.setOnClickListener { onClick(txtSwitchAccount) }
            btnVerifyPin.setOnClickListener { onClick(btnVerifyPin) }
            // Pressing Done on the keyboard routes to the same verify branch of onClick. Returning
            // false lets the editor keep its default handling as well.
            editPin.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnVerifyPin.performClick()
                }
                false
            })
            // Without arguments, memberId, clientId and password stay null and the name labels are
            // left unchanged.
            if (bundle == null) {
                return
            }
            // A missing key yields the "" default rather than null, so these non-null assertions
            // hold.
            memberId = bundle.getString("MemberId", "")!!
            clientId = bundle.getString("ClientID", "")!!
            password = bundle.getString("PASSWORD", "")!!

            // When the client id matches the session's user, the session's member name is shown;
            // otherwise the client id itself is shown. The first character fills the suffix label.
            // An empty name makes substring(0, 1) throw, and the outer catch prints it.
            if (clientId == enterPinViewModel.session.userId) {
                val name = enterPinViewModel.session.memberName
                txtMemberNameSuffix.text = name.substring(0, 1)
                txtMemberName.text = enterPinViewModel.session.memberName
            } else {
                val name = clientId
                txtMemberNameSuffix.text = name!!.substring(0, 1)
                txtMemberName.text = clientId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun watchPinInput() {
        editPin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Acts only at exactly six characters while not verifying. Typing the sixth digit
            // calls startVerification; clearing the field with setText("") does nothing.
            override fun afterTextChanged(s: Editable) {
                if (!verifying) {
                    if (editPin.text!!.isNotEmpty()) {
                        if (editPin.text!!.length == 6) {
                            startVerification()
                        }
                    }
                }
            }
        })
    }

    override fun getBindingVariable(): Int {
        return 18
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_pin
    }

    override fun createViewModel(): EnterPinViewModel {
        // The view model is scoped to this fragment and built by the injected factory, so
        // injection must have happened before this call.
        enterPinViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EnterPinViewModel::class.java)
        return enterPinViewModel
    }

    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        // The click lambdas set in onViewCreated pass their own view here, so dispatch is by view
        // id.
        when (v?.id) {
            // Opens ForgotPasswordFragment in the login container. The client id is passed under
            // "UserID" with forgotType "pin".
            R.id.txtForgetPin -> {
                val bundle = Bundle()
                bundle.putString("MemberId", memberId)
                bundle.putString("UserID", clientId)
                bundle.putString("forgotType", "pin")
                val fragment = ForgotPasswordFragment()
                fragment.arguments = bundle
                replaceFragment(
                    R.id.containerLogin,
                    fragment,
                    ForgotPasswordFragment::class.java.name,
                    true
                )
            }

            R.id.txtSwitchAccount -> {
                enterPinViewModel.restart()
            }
            R.id.btnVerifyPin -> {
                // An empty PIN shows errorPin. Any other length besides six, for example "1234",
                // shows invalid_pin_try_again and returns before the button is disabled.
                if (editPin.text.toString().isEmpty()) {
                    editTextPin.isErrorEnabled = true
                    editTextPin.error = resources.getString(R.string.errorPin)
                    editTextPin.requestFocus()
                } else {
                    if (editPin.text!!.isNotEmpty()) {
                        if (editPin.text!!.length != 6) {
                            editTextPin?.isErrorEnabled = true
                            editTextPin?.error = resources.getString(R.string.invalid_pin_try_again)
                            return
                        }
                    }
                    // Stays disabled until onPinError or onLoginError re-enables it.
                    btnVerifyPin.isEnabled = false

                    // Fall back to the remembered password, decrypted with the keystore's key, when none was passed in
                    if (password.isNullOrEmpty()) {
                        try {
                            // The stored value is Base64 ciphertext. It is decrypted with the
                            // private key saved under the same alias by createKey. On any failure
                            // the exception is printed and password keeps its previous value.
                            val stored = pinLoginPreferences().getString(KEY_ALIAS, null)
                            if (stored != null) {
                                val cipher = Cipher.getInstance(CIPHER)
                                cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(KEY_ALIAS, null))
                                password = String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    // Arguments are positional. The PIN is sent as typed, and the password is sent
                    // via toString, so a null password becomes the text "null".
                    val pin =
                        LoginWithPin(
                            "MOBILE",
                            memberId!!.trim(),
                            password.toString(),
                            clientId!!,
                            "MobileAndroid",
                            editPin.text.toString(),
                            "1.1.7",
                            enterPinViewModel.deviceInfo
                        )
                    enterPinViewModel.verifyPin(pin)
                }
            }
        }
    }

    /**
     * Generates an RSA pair in the AndroidKeyStore under KEY_ALIAS with a one-year certificate,
     * which replaces any earlier entry with that alias. The public key encrypts the password's
     * bytes, and the Base64 result is stored in preferences under the same alias. Errors are
     * printed and nothing is written.
     */
    override fun createKey(password: String) {
        try {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 1)
            val spec = KeyPairGeneratorSpec.Builder(activity!!)
                .setAlias(KEY_ALIAS)
                .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time).setEndDate(end.time)
                .build()

            val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            generator.initialize(spec)

            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.ENCRYPT_MODE, generator.generateKeyPair().public)
            pinLoginPreferences().edit()
                .putString(KEY_ALIAS, Base64.encodeToString(cipher.doFinal(password.toByteArray()), Base64.NO_WRAP)).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes both the keystore entry and the stored ciphertext. This is not wrapped in a try, so
     * a keystore exception reaches the caller.
     */
    override fun deleteKey(password: String) {
        keyStore.deleteEntry(KEY_ALIAS)
        pinLoginPreferences().edit().remove(KEY_ALIAS).apply()
    }

    /** Where the remembered password is kept, encrypted with the keystore's [KEY_ALIAS] key. */
    private fun pinLoginPreferences() = requireContext().getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE)

    override fun onLoginSuccess(validateAnswerResponse: ValidateAnswerResponse) {
        try {
            verifying = false
            // Hides the soft keyboard from whichever view currently has focus before the screen
            // changes.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

            // Assumes the host is LoginActivity; any other host throws, and the outer catch prints
            // it.
            val loginBundle = (activity as LoginActivity).getLoginExtras()

            // A remaining-days value of exactly "0" uses the "today" wording. Any other value, for
            // example "5", is inserted before the days string. Both messages end with the last
            // login time.
            if (validateAnswerResponse.showPasswordExpiryMessage) {
                if (validateAnswerResponse.passwordExpiryRemainingDays == "0") {
                    val message = "${resources.getString(R.string.password_will_expire_in)} " + "${resources.getString(
                        R.string.today
                    )} ${resources.getString(
                        R.string.your_last_login_at
                    )}" + validateAnswerResponse.lastLoginTime
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                } else {
                    val message = "${resources.getString(R.string.password_will_expire_in)} " + "${validateAnswerResponse.passwordExpiryRemainingDays} ${resources.getString(
                        R.string.days
                    )} ${resources.getString(
                        R.string.your_last_login_at
                    )}" + validateAnswerResponse.lastLoginTime
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

            // Takes the navigation path only when extras exist, PIN login is allowed,
            // "selectedLoginFragment" is absent, and "navigationScreenName" is one of the listed
            // class names. In that case LoginActivity returns RESULT_OK with an intent carrying
            // the extras and finishes, without starting MainActivity itself.
            if (loginBundle != null) {
                if (enterPinViewModel.isPinLoginAllowed()) {
                    val screenNavigation = loginBundle.getString("selectedLoginFragment")
                    if (screenNavigation == null) {
                        val navigationScreenName = loginBundle.getString("navigationScreenName")
                        val className = listOf(
                            OrderFragment::class.java.name,
                            CallTradeFragment::class.java.name,
                            MarketWatchFragment::class.java.name,
                            PositionFragment::class.java.name,
                            OrderBookFragment::class.java.name,
                            AddScripContractFragment::class.java.name,
                            TriggerOrderFragment::class.java.name,
                            AnnouncementMessageFragment::class.java.name,
                            PortfolioFragment::class.java.name,
                            LimitsFragment::class.java.name,
                            FundTransferFragment::class.java.name,
                            AddSchedulerFragment::class.java.name,
                            TodaySchedulerFragment::class.java.name,
                            TradeBookFragment::class.java.name,
                            SmartOrderFragment::class.java.name,
                            CancelOrderFragment::class.java.name,
                            SmartOrderAgeConfigFragment::class.java.name,
                            MaxPageConfigFragment::class.java.name,
                            AlertsFragment::class.java.name,
                            LadderFragment::class.java.name,
                            OptionOrderFragment::class.java.name
                        )
                        if (navigationScreenName in className) {
                            // Screen Navigation and LoginFlow
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtras(loginBundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            (activity as LoginActivity).setResult(Activity.RESULT_OK, intent)
                            (activity as LoginActivity).overridePendingTransition(0, 0)
                            (activity as LoginActivity).finish()
                            return
                        }
                    }
                }
            }

            // Normal Login Flow
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (loginBundle != null) {
                intent.putExtras(loginBundle)
            }
            startActivity(intent)
            (activity as LoginActivity).overridePendingTransition(0, 0)
            (activity as LoginActivity).finish()
            return

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the PIN, re-enables verify and resets verifying so the user can retry. The snackbar
     * is shown only if the coordinator layout is present.
     */
    override fun onPinError(message: String) {
        editPin?.setText("")
        btnVerifyPin.isEnabled = true
        editPin?.requestFocus()
        coordinatorLayoutEnterPinScreen?.let { SnackbarHelper.showSnackbar(requireContext(), it, message) }
        verifying = false
    }

    /**
     * Only moves focus to the verify button. The request is sent solely from the btnVerifyPin
     * branch of onClick.
     */
    fun startVerification() {
        if (!verifying) {
            verifying = true
            btnVerifyPin.requestFocus()
        }
    }

    /**
     * Replaces the login container with LoginScreenFragment without adding a back-stack entry,
     * tagged with LoginActivity's class name.
     */
    override fun showLoginScreen() {
        val fragment = LoginScreenFragment()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.containerLogin, fragment, LoginActivity::class.java.name)
        transaction.commit()
    }

    /**
     * Opens ChangePasswordFragment with the member and client ids and the response's
     * isPasswordReset flag.
     */
    override fun showChangePassword(validateAnswerResponse: ValidateAnswerResponse) {

        try {
            verifying = false
            val bundle = Bundle()
            bundle.putString("MemberId", memberId)
            bundle.putString("ClientID", clientId)
            bundle.putBoolean(
                "IS_PASSWORD_RESET",
                validateAnswerResponse.isPasswordReset
            )
            val fragment = ChangePasswordFragment()
            fragment.arguments = bundle
            replaceFragment(
                R.id.containerLogin,
                fragment,
                ChangePasswordFragment::class.java.name,
                true
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Input is reset for every code. For "e-login-00003", dismissing the dialog opens
     * ConfirmPasswordFragment with the ids and password on the back stack. For "e-login-0006", a
     * dialog leading to restart appears unless the message is exactly "Invalid answers for 2FA.",
     * in which case nothing is shown. Only the default branch resets verifying.
     */
    override fun onLoginError(message: String, code: String) {
        editPin?.setText("")
        btnVerifyPin.isEnabled = true
        editPin?.requestFocus()
        when (code) {
            "e-login-00003" -> {
                DialogHelper.showDialog(
                    requireContext(),
                    0,
                    resources.getString(R.string.wentWrong), message,
                    resources.getString(R.string.btnOk),
                    false,
                    callback = object : DialogHelper.Callback {
                        override fun onAction(action: DialogHelper.Action, vararg data: Any?) {
                            val fragment = ConfirmPasswordFragment()
                            val bundle = Bundle()
                            bundle.putString("MemberId", memberId)
                            bundle.putString("ClientID", clientId)
                            bundle.putString("PASSWORD", password)
                            fragment.arguments = bundle
                            this@EnterPinFragment.activity!!.supportFragmentManager.beginTransaction()
                                .replace(R.id.containerLogin, fragment).addToBackStack(null).commit()
                        }
                    })
            }
            "e-login-0006" -> if ("Invalid answers for 2FA." != message) {
                DialogHelper.showDialog(
                    requireContext(),
                    0,
                    resources.getString(R.string.wentWrong), message,
                    resources.getString(R.string.btnOk),
                    false,
                    callback = object : DialogHelper.Callback {
                        override fun onAction(action: DialogHelper.Action, vararg data: Any?) {
                          enterPinViewModel.restart()
                        }
                    })
            }
            else -> {
                DialogHelper.showDialog(
                    requireContext(),
                    0,
                    resources.getString(R.string.wentWrong), message,
                    resources.getString(R.string.btnOk),
                    false,
                    callback = object : DialogHelper.Callback {
                        override fun onAction(action: DialogHelper.Action, vararg data: Any?) {
                            verifying = false
                        }
                    })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Serves as the keystore alias, the preferences file name and the preference key at once.
         */
        private const val KEY_ALIAS = "PinLogin"
        /**
         * The same transformation is used to encrypt in createKey and to decrypt in onClick, and
         * the two must match.
         */
        private const val CIPHER = "RSA/ECB/PKCS1Padding"
    }
}
