/*
 * Supplies the two RxJava schedulers that presenters use. The Android main thread delivers
 * results, and the shared IO pool runs background work.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class AppSchedulerProvider : SchedulerProvider {

    public override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    public override fun io(): Scheduler {
        return Schedulers.io()
    }
}
