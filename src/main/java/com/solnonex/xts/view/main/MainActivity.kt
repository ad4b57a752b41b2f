package com.solnonex.xts.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.view.login.LoginActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.AddScripContractFragment
import unnamed.BaseActivity
import unnamed.IndexAlertFragment
import unnamed.MainViewModel
import unnamed.MarketOverviewFragment
import unnamed.MarketSocketService
import unnamed.StreamingDataSource

/**
 * The signed-in app, opening on the market overview: its toolbars and tabs, which the screens shown
 * in [R.id.container] set up for themselves, and the injector of those screens. A signed-in session
 * runs the account stream and the market-data stream while it lasts.
 */
class MainActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var streamingDataSource: StreamingDataSource

    @Inject
    lateinit var marketSocketService: MarketSocketService

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The screens name themselves in the basic toolbar's own title view.
        title = ""
        findViewById<View>(R.id.icon_alert).setOnClickListener { openIndexAlert() }
        supportFragmentManager.registerFragmentLifecycleCallbacks(overviewToolbar, false)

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
        // The account stream's logout ends the session, as an ended session does on the screens.
        viewModel.compositeDisposable.add(
            Observable.merge(streamingDataSource.getLoginTokenStream(), streamingDataSource.getOrderUpdateStream())
                .observeOn(viewModel.schedulerProvider.mainThread())
                .subscribe { viewModel.dataManager.clearSession(); showErrorAndLogout(it) })
        startStreams()
    }

    /** Once signed in: the session's account stream and market-data stream. */
    private fun startStreams() {
        val dataManager = viewModel.dataManager
        if (dataManager.getAccessToken().isEmpty()) return
        val session = QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken())
        streamingDataSource.subscribe(session)
        marketSocketService.connect(session)
    }

    private fun stopStreams() {
        streamingDataSource.stop()
        marketSocketService.closeSocket()
    }

    override fun onDestroy() {
        viewModel.compositeDisposable.clear()
        stopStreams()
        super.onDestroy()
    }

    /**
     * Back from the login a screen sent the user to: the session's streams, and the screen it names
     * with what it handed over.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        startStreams()
        val screenName = data?.getStringExtra("navigationScreenName") ?: return
        val screen = supportFragmentManager.fragmentFactory.instantiate(classLoader, screenName)
        screen.arguments = data.extras
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, screen)
            .addToBackStack(null)
            .commit()
    }

    /** The toolbar's alert icon: the index alert form, over the screen shown. */
    private fun openIndexAlert() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, IndexAlertFragment(), IndexAlertFragment::class.java.name)
            .addToBackStack(IndexAlertFragment::class.java.name)
            .commit()
    }

    /** The market overview shows under the main toolbar, whichever screen switched to the basic one. */
    private val overviewToolbar = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f !is MarketOverviewFragment) return
            findViewById<View>(R.id.toolbarBasic).visibility = View.GONE
            findViewById<View>(R.id.tab_layout_dashboard).visibility = View.GONE
            findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            findViewById<View>(R.id.icon_MarketStatus).visibility = View.VISIBLE
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        }
    }

    /** A detail screen's bar: the basic toolbar, with the up arrow and [title], in place of the main one. */
    fun showBasicToolbar(title: String) {
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        val toolbar = findViewById<Toolbar>(R.id.toolbarBasic)
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbar_title_basic).text = title
    }

    /** The basic toolbar's up arrow: back to the screen before, or to the market overview when none is kept. */
    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MarketOverviewFragment(), MarketOverviewFragment::class.java.name)
                .commit()
        }
        return true
    }

    /** The session has ended: stops its streams, says why and goes back to the login screen. */
    fun showErrorAndLogout(message: String) {
        stopStreams()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
