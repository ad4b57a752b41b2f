/*
 * Tells whether a whole string matches Android's EMAIL_ADDRESS pattern.
 */
package unnamed

import android.util.Patterns

object EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
