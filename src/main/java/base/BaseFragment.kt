package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's plain fragments: the view comes from bindView, which subclasses override to
 * inflate their layout (a fragment that overrides onCreateView itself needs none).
 */
abstract class BaseFragment : Fragment() {

    open fun bindView(inflater: LayoutInflater, viewGroup: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindView(inflater, container)
}
