package app.binding

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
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

    /**
     * Alpha 0 shows the Embi pop-up: its overlay fades by [alphaBy] over 1000 ms, with [topText] and
     * [bottomText] ([embiums] in place of "XXX"). Any other alpha hides it.
     */
    fun handleAnimationEnd(alpha: Float, alphaBy: Float, topText: String, bottomText: String, embiums: String) {
        val visibility = if (alpha == 0f) View.VISIBLE else View.GONE
        embiPopupOverlayFL.alpha = alpha
        embiPopupOverlayFL.animate().alphaBy(alphaBy).setDuration(1000L)
        embiPopupOverlayFL.visibility = visibility
        embiPopupRL.visibility = visibility
        findViewById<TextView>(R.id.embiPopupTVTop)?.text = topText
        findViewById<TextView>(R.id.embiPopupTVBottom)?.text = bottomText.replace("XXX", embiums)
    }

    companion object {
        /** Read by the app's outlined listeners when they first load this class. */
        const val isInitialized = 0
    }

    /** Applies a changed locale and layout direction to this activity's resources. */
    fun updateLocaleConfiguration(configuration: Configuration) {
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
