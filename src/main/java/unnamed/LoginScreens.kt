package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rrfinance.xts.R

/**
 * The credential step of the login (fragment_login_screen): member id, user id and password; the
 * login activity's Next button hands them to the PIN screen. An empty password lets the PIN screen
 * use the one it remembers.
 */
class LoginScreenFragment : Fragment(R.layout.fragment_login_screen) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        val next = requireActivity().findViewById<Button>(R.id.btnNext) ?: return
        next.visibility = View.VISIBLE
        next.setOnClickListener {
            val pin = EnterPinFragment()
            pin.arguments = Bundle().apply {
                putString("MemberId", text(R.id.editMemberId).uppercase())
                putString("ClientID", text(R.id.editUserId).uppercase())
                putString("PASSWORD", text(R.id.editPassword))
            }
            parentFragmentManager.beginTransaction().replace(R.id.containerLogin, pin, EnterPinFragment::class.java.name)
                .addToBackStack(null).commit()
        }
    }

    private fun text(id: Int) = requireView().findViewById<EditText>(id).text.toString().trim()
}

/** Where "Forgot PIN" leads (arguments MemberId, UserID, forgotType). */
class ForgotPasswordFragment : Fragment()

/** Where a required password change leads (arguments MemberId, ClientID, IS_PASSWORD_RESET). */
class ChangePasswordFragment : Fragment()

/** Where an expired password leads (arguments MemberId, ClientID, PASSWORD). */
class ConfirmPasswordFragment : Fragment()
