// TEMPORARY until issue 6 is merged.
package com.solnonex.xts.view.login

class LoginActivity : unnamed.BaseActivity() {
    fun getLoginExtras(): android.os.Bundle? = intent.extras
}
