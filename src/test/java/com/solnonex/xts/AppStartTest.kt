package com.solnonex.xts

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rrfinance.xts.R
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.splash.SplashActivity
import dagger.android.support.AndroidSupportInjection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlertFragment
import unnamed.AppDataManager
import unnamed.BottomSheetFragment
import unnamed.InputFragment
import unnamed.InputViewModel
import unnamed.MarketOverviewFragment
import unnamed.NoteFragment
import unnamed.PositionFragment
import unnamed.ScreenFragment
import unnamed.TradeListFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun <F : Fragment> MainActivity.inject(fragment: F): F {
        supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        AndroidSupportInjection.inject(fragment)
        return fragment
    }

    @Test
    fun graphInjectsMainActivityAndEachKindOfScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, (activity.viewModel.dataManager as AppDataManager).context)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MarketOverviewFragment)

        assertSame(activity.viewModel.dataManager, activity.inject(NoteFragment()).viewModel.dataManager)
        val input = activity.inject(InputFragment())
        assertTrue(ViewModelProvider(input, input.viewModelFactory).get(InputViewModel::class.java) is InputViewModel)
        val list = activity.inject(TradeListFragment())
        assertSame(app, list.adapter.context)
        assertEquals(LinearLayoutManager.VERTICAL, list.layoutManager.orientation)
        val screen = activity.inject(ScreenFragment())
        assertSame(screen, screen.footerAdapter.fragment)
        val position = activity.inject(PositionFragment())
        assertSame(position, position.adapter.fragment)
        val sheet = activity.inject(BottomSheetFragment())
        assertSame(app, sheet.pagerAdapter.context)
        assertSame(app, activity.inject(AlertFragment()).viewModel.context)
    }

    @Test
    fun appStartsAtItsLauncherAndReachesLogin() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals("Login", login.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun storedSessionTakesTheSplashToTheMainScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("xts_prefs", Context.MODE_PRIVATE).edit()
            .putString("PREF_KEY_ACCESS_TOKEN", "token").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
