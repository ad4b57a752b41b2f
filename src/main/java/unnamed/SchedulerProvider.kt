package unnamed

import io.reactivex.Scheduler

/**
 * Where the presenters run their work (io) and deliver results (mainThread).
 */
interface SchedulerProvider {
    fun mainThread(): Scheduler
    fun io(): Scheduler
}
