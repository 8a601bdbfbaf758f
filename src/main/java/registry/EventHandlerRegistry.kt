package registry

import android.app.Activity
import app.binding.BaseActivity
import dagger.android.AndroidInjection

/**
 * Takes each event-handling activity that ActivityTracker hands on as it is created into the
 * app's injection: its @Inject fields are set from the Application's injector. A BaseActivity
 * has injected itself already.
 */
object EventHandlerRegistry {
    fun register(activity: Activity) {
        if (activity !is BaseActivity) AndroidInjection.inject(activity)
    }
}
