package unnamed

import android.app.Activity
import android.app.Application
import com.solnonex.xts.App
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

/**
 * The app's object graph (DaggerAppComponent): it injects the App with the activities' injector.
 */
interface AppComponent : AndroidInjector<App> {
    interface Builder {
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}

object AppInjector {
    @JvmStatic fun injectActivityInjector(target: App, value: DispatchingAndroidInjector<Activity>) { target.activityInjector = value }
}
