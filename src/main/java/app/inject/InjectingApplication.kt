package app.inject

import android.app.Application
import io.branch.referral.Branch
import app.injection.ActivityTracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The base of App, as dagger.android's DaggerApplication: on create it has AppInjectorInitializer
 * set androidInjector, which the activities, fragments and services are injected from, and
 * registers ActivityTracker for every activity of the process.
 */
abstract class InjectingApplication : Application(), HasAndroidInjector {
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun onCreate() {
        super.onCreate()
        AppInjectorInitializer(this).inject(this)
        // The deep-link SDK's instance, which LandingActivity's session builder reads.
        Branch.getAutoInstance(this)
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!
}
