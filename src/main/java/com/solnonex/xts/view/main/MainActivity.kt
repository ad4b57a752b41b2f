package com.solnonex.xts.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rrfinance.xts.R
import com.solnonex.xts.view.login.LoginActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.AddScripContractFragment
import unnamed.BaseActivity
import unnamed.MainViewModel
import unnamed.MarketOverviewFragment

/**
 * The signed-in app, opening on the market overview: its toolbars and tabs, which the screens shown
 * in [R.id.container] set up for themselves, and the injector of those screens.
 */
class MainActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModel: MainViewModel

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MarketOverviewFragment(), MarketOverviewFragment::class.java.name)
                .commit()
        }
        // The toolbar's search opens the scrip search.
        findViewById<View>(R.id.icon_search).setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AddScripContractFragment(), AddScripContractFragment::class.java.name)
                .addToBackStack(null)
                .commit()
        }
    }

    /** The session has ended: says why and goes back to the login screen. */
    fun showErrorAndLogout(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
