package app.injection

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Sets the @Inject fields of each fragment as it attaches, from the injector of the nearest
 * parent fragment or activity that has one. Fragments that no injector knows get them from the
 * app's graph by type (dialogs and navigation hosts have none).
 */
class AccessEndedFragmentSubcomponent : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        var parent = f.parentFragment
        while (parent != null && parent !is HasAndroidInjector) parent = parent.parentFragment
        val host = (parent ?: f.activity) as? HasAndroidInjector ?: return
        @Suppress("UNCHECKED_CAST")
        if ((host.androidInjector() as? DispatchingAndroidInjector<Any>)?.maybeInject(f) != true)
            members?.invoke(f)
    }

    companion object {
        /** The app's graph's injector by type ([AppComponent.injectMembers]), set as the app starts. */
        var members: ((Any) -> Unit)? = null
    }
}
