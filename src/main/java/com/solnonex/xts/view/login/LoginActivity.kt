package com.solnonex.xts.view.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.rrfinance.xts.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ActivityLoginBinding
import unnamed.BaseActivity
import unnamed.LoginScreenFragment
import unnamed.LoginViewModel

/**
 * Signing in: the login screens are shown in [R.id.containerLogin]. A screen that sends the user
 * here first hands over its own arguments, which [getLoginExtras] gives back.
 */
class LoginActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModel: LoginViewModel

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login).setViewModel(viewModel)
        // Signing in starts with the credentials, which lead on to the PIN.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerLogin, LoginScreenFragment(), LoginScreenFragment::class.java.name)
                .commit()
        }
    }

    fun getLoginExtras(): Bundle? = intent.extras
}
