package app.binding

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.zalnonia.homework.R
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

/**
 * Base of the app's activities, as dagger.android's DaggerAppCompatActivity: its @Inject fields
 * are set before onCreate goes on, and each subclass hands out its injector for its fragments.
 */
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    /** Set when a screen of this activity has changed what the others show. */
    var isUpdated = false

    /** Turns true when the running activity is brought back with a new intent. */
    val isReactivated = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    open fun isNotUserFeedbackActivity(): Boolean = true

    /** The Embi pop-up of the activities whose layout holds one: its overlay and its card. */
    val embiPopupOverlayFL: View get() = findViewById(R.id.embiPopupOverlayFL)
    val embiPopupRL: View get() = findViewById(R.id.embiPopupRL)

    /** Applies a changed locale and layout direction to this activity's resources. */
    fun updateLocaleConfiguration(configuration: Configuration) {
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
