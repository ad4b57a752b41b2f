package unnamed

import javax.inject.Scope

/** One instance for the life of a fragment's injector (LogsModule). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
