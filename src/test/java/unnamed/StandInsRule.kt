package unnamed

import org.junit.rules.ExternalResource
import standins.StandIns

/** Starts the broker's stand-ins for a test class and points the app's server settings at them. */
class StandInsRule : ExternalResource() {
    private lateinit var standIns: StandIns

    override fun before() {
        standIns = StandIns.start()
        System.setProperty("xts.rest.url", standIns.restUrl)
        System.setProperty("xts.socket.url", standIns.socketUrl)
        System.setProperty("xts.market.socket.url", standIns.marketSocketUrl)
    }

    override fun after() = standIns.stop()
}
