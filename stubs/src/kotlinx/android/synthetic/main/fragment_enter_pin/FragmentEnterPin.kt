// Stand-in for the accessors the Kotlin Android Extensions plugin generates for fragment_enter_pin
// (kotlinx.android.synthetic), which does not run in this build: each is a findViewById in the
// fragment's view and, like the plugin's, gives null once the view is gone.
package kotlinx.android.synthetic.main.fragment_enter_pin

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rrfinance.xts.R

@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.editPin: TextInputEditText get() = find(R.id.editPin)
val Fragment.editTextPin: TextInputLayout get() = find(R.id.editTextPin)
val Fragment.txtForgetPin: TextView get() = find(R.id.txtForgetPin)
val Fragment.txtSwitchAccount: TextView get() = find(R.id.txtSwitchAccount)
val Fragment.btnVerifyPin: Button get() = find(R.id.btnVerifyPin)
val Fragment.txtMemberNameSuffix: TextView get() = find(R.id.txtMemberNameSuffix)
val Fragment.txtMemberName: TextView get() = find(R.id.txtMemberName)
val Fragment.coordinatorLayoutEnterPinScreen: CoordinatorLayout get() = find(R.id.coordinatorLayoutEnterPinScreen)
