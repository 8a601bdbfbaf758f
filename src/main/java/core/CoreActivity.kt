package core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Base of the test screens' activities, as dagger.android's DaggerAppCompatActivity: the
 * activity's fields are injected before onCreate goes on, and its fragments are injected from
 * [dispatchingAndroidInjector].
 */
abstract class CoreActivity : AppCompatActivity(), HasAndroidInjector {
    @javax.inject.Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
