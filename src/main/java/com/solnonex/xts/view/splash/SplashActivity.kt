package com.solnonex.xts.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.rrfinance.xts.R
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.SplashViewModel

/**
 * The launcher screen: shown for a moment, then the app goes on to the login screen, or straight
 * to the main screen when a signed-in session is stored.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Handler(Looper.getMainLooper()).postDelayed({ openNextScreen() }, SPLASH_MILLIS)
    }

    private fun openNextScreen() {
        if (isFinishing) return
        val next = if (viewModel.isLoggedIn()) MainActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
