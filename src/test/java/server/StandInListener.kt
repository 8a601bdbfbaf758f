package server

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Starts the stand-in server before the first test, so that AppConfig reads its address. */
class StandInListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        StandInServer.start()
    }
}
