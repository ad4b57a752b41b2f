package unnamed

import android.app.Application
import android.content.Context

/**
 * The app-wide bindings DaggerAppComponent's factories take from a module.
 */
class AppModule {
    fun provideContext(application: Application): Context = application

    fun provideDatabaseName(): String = "xts.db"

    fun providePreferenceName(): String = "xts_prefs"

    fun provideUserSettings(appPreferences: AppPreferences): UserSettings = appPreferences

    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()
}
